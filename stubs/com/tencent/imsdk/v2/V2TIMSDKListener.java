// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2; the served imsdk 5.1.62 lacks the members used here): written from this project's callers; in-memory IM state, no network.
package com.tencent.imsdk.v2;

/** SDK events; the stand-in fires onConnectSuccess (initSDK) and onKickedOffline (the test hook fireKickedOffline). */
public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}

// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2; the served imsdk 5.1.62 lacks the members used here): written from this project's callers; in-memory IM state, no network.
package com.tencent.imsdk.v2;

/** A user's profile; the stand-in has none to give (it never fires onSelfInfoUpdated). */
public class V2TIMUserFullInfo {
    public String getNickName() {
        return null;
    }

    public String getFaceUrl() {
        return null;
    }
}

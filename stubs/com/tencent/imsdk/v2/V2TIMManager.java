// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2; the served imsdk 5.1.62 lacks the members used here): written from this project's callers; in-memory IM state, no network.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-memory IM: the logged-in user, SDK listeners and sent messages. Callbacks arrive on the main looper.
 * Test hooks: getSentMessages(), fireKickedOffline(), fireUserSigExpired(), fireSelfInfoUpdated(info),
 * failNextLogin(code, desc), reset(); unread count and incoming messages: see V2TIMConversationManager
 * (setTotalUnreadMessageCount) and V2TIMMessageManager (receive).
 */
public class V2TIMManager {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMMessage> sentMessages = new CopyOnWriteArrayList<>();
    private Context context;
    private int sdkAppID;
    private boolean initialized;
    private String loginUser;
    private String userSig;
    private Integer nextLoginErrorCode;
    private String nextLoginErrorDesc;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.sdkAppID = sdkAppID;
        this.initialized = true;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Succeeds when both userID and userSig are non-empty (or fails once after failNextLogin). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        final Integer code = nextLoginErrorCode;
        final String desc = nextLoginErrorDesc;
        nextLoginErrorCode = null;
        nextLoginErrorDesc = null;
        if (code == null && !isEmpty(userID) && !isEmpty(userSig)) {
            loginUser = userID;
            this.userSig = userSig;
        }
        post(() -> {
            if (callback == null) return;
            if (code != null) callback.onError(code, desc);
            else if (isEmpty(userID) || isEmpty(userSig)) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            else callback.onSuccess();
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        userSig = null;
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? 1 : 3;
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(V2TIMMessage.custom(loginUser, userID, customData), callback);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(V2TIMMessage.text(loginUser, userID, text), callback);
    }

    private String send(V2TIMMessage msg, V2TIMValueCallback<V2TIMMessage> callback) {
        final int code;
        final String desc;
        if (loginUser == null) {
            code = ERR_SDK_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if (isEmpty(msg.getUserID())) {
            code = ERR_INVALID_PARAMETERS;
            desc = "userID is empty";
        } else {
            code = 0;
            desc = null;
            sentMessages.add(msg);
        }
        post(() -> {
            if (callback == null) return;
            if (code == 0) callback.onSuccess(msg);
            else callback.onError(code, desc);
        });
        return code == 0 ? msg.getMsgID() : null;
    }

    Context getContext() {
        return context;
    }

    // ---- test hooks ----

    public List<V2TIMMessage> getSentMessages() {
        return new ArrayList<>(sentMessages);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getSdkAppID() {
        return sdkAppID;
    }

    public String getUserSig() {
        return userSig;
    }

    /** The next login reports this error instead of succeeding. */
    public void failNextLogin(int code, String desc) {
        nextLoginErrorCode = code;
        nextLoginErrorDesc = desc;
    }

    /** Another device logged in: the user is logged out and listeners get onKickedOffline. */
    public void fireKickedOffline() {
        loginUser = null;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
        });
    }

    public void fireUserSigExpired() {
        loginUser = null;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onUserSigExpired();
        });
    }

    public void fireSelfInfoUpdated(V2TIMUserFullInfo info) {
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onSelfInfoUpdated(info);
        });
    }

    /** Clears all IM state (user, listeners, messages, unread count). */
    public static void reset() {
        INSTANCE.sdkListeners.clear();
        INSTANCE.sentMessages.clear();
        INSTANCE.loginUser = null;
        INSTANCE.userSig = null;
        INSTANCE.initialized = false;
        INSTANCE.nextLoginErrorCode = null;
        V2TIMMessageManager.INSTANCE.clear();
        V2TIMConversationManager.INSTANCE.clear();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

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
 * Test hooks: getSentMessages(), fireKickedOffline(), reset(); unread count: see V2TIMConversationManager
 * (setTotalUnreadMessageCount).
 */
public class V2TIMManager {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMMessage> sentMessages = new CopyOnWriteArrayList<>();
    private boolean initialized;
    private String loginUser;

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
        this.initialized = true;
        // Unlike the real SDK, which reports onConnectSuccess only after it reaches the IM server,
        // this stub connects to nothing: it ignores the context, app ID and config, and queues
        // onConnectSuccess at once.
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

    /** Succeeds when both userID and userSig are non-empty. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // The stub accepts any non-empty userID and userSig pair and never checks the signature,
        // while the real SDK has the IM service verify the userSig and fails the login when it is
        // invalid.
        if (!isEmpty(userID) && !isEmpty(userSig)) loginUser = userID;
        post(() -> {
            if (callback == null) return;
            if (isEmpty(userID) || isEmpty(userSig)) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            else callback.onSuccess();
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public boolean isInitialized() {
        return initialized;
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

    // ---- test hooks ----

    public List<V2TIMMessage> getSentMessages() {
        return new ArrayList<>(sentMessages);
    }

    /** Another device logged in: the user is logged out and listeners get onKickedOffline. */
    public void fireKickedOffline() {
        loginUser = null;
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
        });
    }

    /** Clears all IM state (user, listeners, messages, unread count). */
    public static void reset() {
        INSTANCE.sdkListeners.clear();
        INSTANCE.sentMessages.clear();
        INSTANCE.loginUser = null;
        INSTANCE.initialized = false;
        V2TIMConversationManager.INSTANCE.clear();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}

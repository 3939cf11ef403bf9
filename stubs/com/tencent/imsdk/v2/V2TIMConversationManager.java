// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2; the served imsdk 5.1.62 lacks the members used here): written from this project's callers; in-memory IM state, no network.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test hook: setTotalUnreadMessageCount(n) stores the count and fires onTotalUnreadMessageCountChanged. */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private volatile long totalUnread;

    private V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        final long count = totalUnread;
        final boolean loggedIn = V2TIMManager.getInstance().getLoginUser() != null;
        V2TIMManager.post(() -> {
            if (callback == null) return;
            if (loggedIn) callback.onSuccess(count);
            else callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        });
    }

    // ---- test hooks ----

    public void setTotalUnreadMessageCount(long count) {
        totalUnread = count;
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) l.onTotalUnreadMessageCountChanged(count);
        });
    }

    void clear() {
        listeners.clear();
        totalUnread = 0;
    }
}

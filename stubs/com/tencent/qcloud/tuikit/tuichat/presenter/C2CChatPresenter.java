// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import java.util.ArrayList;
import java.util.List;

/** Holds one C2C chat's message list: the messages sent in it (the IM stand-in delivers no incoming ones). Hook: getMessages(). */
public class C2CChatPresenter {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private ChatInfo chatInfo;
    private Runnable onMessagesChanged;

    public void initListener() {
    }

    public void destroy() {
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void addMessage(TUIMessageBean message) {
        if (message == null) return;
        messages.add(message);
        if (onMessagesChanged != null) onMessagesChanged.run();
    }

    public void sendTextMessage(String text) {
        if (chatInfo == null || text == null || text.isEmpty()) return;
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                addMessage(TUIChatConfigs.createMessageBean(msg));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public List<TUIMessageBean> getMessages() {
        return new ArrayList<>(messages);
    }

    public void setOnMessagesChanged(Runnable onMessagesChanged) {
        this.onMessagesChanged = onMessagesChanged;
    }
}

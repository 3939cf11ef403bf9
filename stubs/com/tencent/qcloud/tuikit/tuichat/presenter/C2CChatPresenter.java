// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import java.util.ArrayList;
import java.util.List;

/** Holds one C2C chat's message list; after initListener, messages received from the peer join it. Hook: getMessages(). */
public class C2CChatPresenter {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private ChatInfo chatInfo;
    private Runnable onMessagesChanged;
    private V2TIMAdvancedMsgListener msgListener;

    public void initListener() {
        if (msgListener != null) return;
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (chatInfo != null && msg != null && chatInfo.getId() != null
                    && chatInfo.getId().equals(msg.getUserID())) {
                    addMessage(TUIChatConfigs.createMessageBean(msg));
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void destroy() {
        if (msgListener != null) V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        msgListener = null;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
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

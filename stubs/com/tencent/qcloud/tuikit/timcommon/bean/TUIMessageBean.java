// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import java.nio.charset.StandardCharsets;

/** A chat message as the chat list shows it. Subclasses may read their payload in onProcessMessage. */
public class TUIMessageBean {
    private String id;
    private V2TIMMessage v2TIMMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        if (v2TIMMessage != null) {
            if (id == null) id = v2TIMMessage.getMsgID();
            onProcessMessage(v2TIMMessage);
        }
    }

    /** The message's custom data as UTF-8 text; null when it has none. */
    public static String customData(V2TIMMessage message) {
        if (message.getCustomElem() == null || message.getCustomElem().getData() == null) return null;
        return new String(message.getCustomElem().getData(), StandardCharsets.UTF_8);
    }

    /** Called when the IM message is attached. */
    public void onProcessMessage(V2TIMMessage message) {
    }

    /** The text the chat list shows for this message. */
    public String onGetDisplayString() {
        if (v2TIMMessage == null) return "";
        if (v2TIMMessage.getTextElem() != null) return v2TIMMessage.getTextElem().getText();
        String data = customData(v2TIMMessage);
        return data == null ? "" : data;
    }

    /** True when the logged-in user sent this message. */
    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.getSender() != null
            && v2TIMMessage.getSender().equals(com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser());
    }
}

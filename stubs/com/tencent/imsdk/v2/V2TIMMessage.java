// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2; the served imsdk 5.1.62 lacks the members used here): written from this project's callers; in-memory IM state, no network.
package com.tencent.imsdk.v2;

import java.util.UUID;

/** A C2C message: text or custom bytes, built with text(...) or custom(...). */
public class V2TIMMessage {
    private final String msgID = UUID.randomUUID().toString();
    private final String sender;
    private final String userID;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;

    private V2TIMMessage(String sender, String userID, V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.sender = sender;
        this.userID = userID;
        this.textElem = textElem;
        this.customElem = customElem;
    }

    public static V2TIMMessage text(String sender, String userID, String text) {
        return new V2TIMMessage(sender, userID, new V2TIMTextElem(text), null);
    }

    public static V2TIMMessage custom(String sender, String userID, byte[] data) {
        return new V2TIMMessage(sender, userID, null, new V2TIMCustomElem(data));
    }

    public String getMsgID() {
        return msgID;
    }

    /** Sender's user ID. */
    public String getSender() {
        return sender;
    }

    /** The other party of this C2C message (the receiver for sent messages, the sender for received ones). */
    public String getUserID() {
        return userID;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}

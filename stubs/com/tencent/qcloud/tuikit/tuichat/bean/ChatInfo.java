// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/** The chat a page shows. haoyoutype is this app's addition to TUIChat. */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;

    private String id;
    private String chatName;
    private int type = TYPE_C2C;
    private String haoyoutype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHaoyoutype() {
        return haoyoutype;
    }

    public void setHaoyoutype(String haoyoutype) {
        this.haoyoutype = haoyoutype;
    }

    @Override
    public String toString() {
        return "ChatInfo{id=" + id + ", chatName=" + chatName + ", type=" + type + ", haoyoutype=" + haoyoutype + "}";
    }
}

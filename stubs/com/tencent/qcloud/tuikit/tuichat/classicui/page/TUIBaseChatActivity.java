// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/**
 * Content view: one FrameLayout with the app's id "empty_view" (looked up by name) for the chat fragment.
 * initChat gets the ChatInfo from extra "chatInfo", else one built from extras chatId, chatName,
 * chatType (default C2C) and haoyoutype.
 */
public abstract class TUIBaseChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        int id = getResources().getIdentifier("empty_view", "id", getPackageName());
        container.setId(id != 0 ? id : View.generateViewId());
        setContentView(container);
        initChat(chatInfoFrom(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initChat(chatInfoFrom(intent));
    }

    public abstract void initChat(ChatInfo chatInfo);

    static ChatInfo chatInfoFrom(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) return new ChatInfo();
        Object given = extras.getSerializable("chatInfo");
        if (given instanceof ChatInfo) return (ChatInfo) given;
        ChatInfo info = new ChatInfo();
        info.setId(extras.getString("chatId"));
        info.setChatName(extras.getString("chatName"));
        info.setType(extras.getInt("chatType", ChatInfo.TYPE_C2C));
        info.setHaoyoutype(extras.getString("haoyoutype"));
        return info;
    }
}

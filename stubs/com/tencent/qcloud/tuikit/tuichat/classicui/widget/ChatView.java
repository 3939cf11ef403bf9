// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/** A plain chat page: the chat name, the presenter's messages as text rows, and the input bar. */
public class ChatView extends LinearLayout {
    private final TextView title;
    private final ScrollView scrollView;
    private final LinearLayout messageList;
    private final InputView inputLayout;
    private C2CChatPresenter presenter;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        scrollView.addView(messageList);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputView(context, text -> {
            if (presenter != null) presenter.sendTextMessage(text);
        });
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) presenter.setOnMessagesChanged(this::refresh);
        refresh();
    }

    public void setChatInfo(ChatInfo chatInfo) {
        title.setText(chatInfo == null || chatInfo.getChatName() == null ? "" : chatInfo.getChatName());
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    /** The rows shown, one TextView per message. */
    public LinearLayout getMessageList() {
        return messageList;
    }

    public void scrollToEnd() {
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    private void refresh() {
        messageList.removeAllViews();
        if (presenter == null) return;
        for (TUIMessageBean message : presenter.getMessages()) {
            TextView row = new TextView(getContext());
            // Each message becomes one plain text row from onGetDisplayString, so custom message
            // holders are never used here, unlike TUIKit, which draws each message through its
            // registered holder.
            row.setText(message.onGetDisplayString());
            row.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            row.setPadding(24, 12, 24, 12);
            messageList.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}

// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

/** The input bar: a text field, a send button and the TUIChatConfigs input-more actions. */
public class InputView extends LinearLayout {
    private final EditText editText;

    public InputView(Context context, SendListener sendListener) {
        super(context);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            if (!text.isEmpty()) {
                sendListener.onSend(text);
                editText.setText("");
            }
        });
        addView(send);
        for (TUIChatConfigs.InputMoreAction action : TUIChatConfigs.getInputMoreActions()) {
            Button button = new Button(context);
            button.setText(action.title);
            button.setOnClickListener(v -> action.action.run());
            addView(button);
        }
    }

    public interface SendListener {
        void onSend(String text);
    }

    /** Closes the keyboard and drops the input focus. */
    public void onEmptyClick() {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}

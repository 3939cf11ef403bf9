// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/** Shows a ChatView for the ChatInfo in arguments["chatInfo"]. */
public class TUIC2CChatFragment extends Fragment {
    private C2CChatPresenter presenter;
    private ChatView chatView;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null && getChatInfo() != null) presenter.setChatInfo(getChatInfo());
        if (chatView != null) chatView.setPresenter(presenter);
    }

    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    public ChatInfo getChatInfo() {
        Bundle args = getArguments();
        return args == null ? null : (ChatInfo) args.getSerializable("chatInfo");
    }

    public ChatView getChatView() {
        if (chatView == null) {
            // In TUIKit the chat view comes from the layout the fragment inflates, but this stub
            // builds it on the first call, so getChatView works before onCreateView has run.
            chatView = new ChatView(requireContext());
            chatView.setChatInfo(getChatInfo());
            if (presenter != null) {
                presenter.setChatInfo(getChatInfo());
                chatView.setPresenter(presenter);
            }
        }
        return chatView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChatView view = getChatView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        chatView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.destroy();
    }
}

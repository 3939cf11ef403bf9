// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.widget.Toast;
import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {
    private ToastUtil() {
    }

    public static void toastShortMessage(String message) {
        Context context = TUILogin.getAppContext();
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

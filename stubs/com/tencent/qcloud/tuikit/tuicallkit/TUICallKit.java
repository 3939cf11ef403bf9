// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import com.tencent.qcloud.tuikit.TUICommonDefine;

/** No calls are placed; the self info it is given is not kept. */
public class TUICallKit {
    private static TUICallKit instance;

    private TUICallKit() {
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) instance = new TUICallKit();
        return instance;
    }

    public void setSelfInfo(String nickname, String avatar, TUICommonDefine.Callback callback) {
        if (callback != null) callback.onSuccess();
    }
}

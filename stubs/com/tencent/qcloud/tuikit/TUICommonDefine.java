// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }
}

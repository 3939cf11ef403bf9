// Stand-in for the Alipay identity check (com.alipay.mobile.android.verify.sdk, not served by any registry here): written from this project's callers; never verifies by itself, a test supplies the result.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import java.util.Map;

public class ServiceFactory {
    private ServiceFactory() {
    }

    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    public IService build() {
        return new IService() {
            @Override
            public void startService(Map<String, String> params, boolean showLoading, ICallback callback) {
                MPVerifyService.start(params, callback);
            }
        };
    }
}

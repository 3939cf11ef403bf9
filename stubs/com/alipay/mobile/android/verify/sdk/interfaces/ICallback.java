// Stand-in for the Alipay identity check (com.alipay.mobile.android.verify.sdk, not served by any registry here): written from this project's callers; never verifies by itself, a test supplies the result.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}

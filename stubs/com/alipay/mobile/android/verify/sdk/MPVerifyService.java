// Stand-in for the Alipay identity check (com.alipay.mobile.android.verify.sdk, not served by any registry here): written from this project's callers; never verifies by itself, a test supplies the result.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the check's state. Test hooks: setNextResult(map) - the next startService reports this map
 * (e.g. resultStatus "9000"); getRequests() - the params of every startService; reset().
 * With no result set, startService reports nothing (as when the user never finishes the face check).
 */
public class MPVerifyService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Map<String, String> nextResult;
    private static final List<Map<String, String>> REQUESTS = new ArrayList<>();

    private MPVerifyService() {
    }

    public static void markUserAgreedPrivacyPolicy(Context context) {
    }

    static void start(Map<String, String> params, ICallback callback) {
        REQUESTS.add(params == null ? new HashMap<>() : new HashMap<>(params));
        if (nextResult != null) {
            Map<String, String> result = nextResult;
            nextResult = null;
            MAIN.post(() -> callback.onResponse(result));
        }
    }

    // ---- test hooks ----

    public static void setNextResult(Map<String, String> result) {
        nextResult = result == null ? null : new HashMap<>(result);
    }

    public static List<Map<String, String>> getRequests() {
        return new ArrayList<>(REQUESTS);
    }

    public static void reset() {
        nextResult = null;
        REQUESTS.clear();
    }
}

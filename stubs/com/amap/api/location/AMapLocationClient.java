// Stand-in for AMap location (com.amap.api.location; the served jar reaches outside hosts): written from this project's callers; reports only the locations a run or a test feeds it.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * As with the real SDK, the constructor throws until updatePrivacyShow(ctx, true, true) and
 * updatePrivacyAgree(ctx, true) were called. A started client gets the last fed location at once (if any)
 * and every later one; a once-location client stops after one. Delivery is on the main looper.
 * Test hooks (static): feed(location) - sets the last location and delivers it to started clients;
 * setLastLocation(location) - sets it without delivering; reset().
 */
public class AMapLocationClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<AMapLocationClient> STARTED = new CopyOnWriteArrayList<>();
    private static volatile AMapLocation lastLocation;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap privacy compliance: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!STARTED.contains(this)) STARTED.add(this);
        AMapLocation last = lastLocation;
        if (last != null) deliver(last);
    }

    public void stopLocation() {
        STARTED.remove(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(AMapLocation location) {
        if (option.isOnceLocation()) STARTED.remove(this);
        MAIN.post(() -> {
            AMapLocationListener l = listener;
            if (l != null) l.onLocationChanged(location);
        });
    }

    // ---- test hooks ----

    public static void feed(AMapLocation location) {
        lastLocation = location;
        for (AMapLocationClient c : STARTED) c.deliver(location);
    }

    public static void setLastLocation(AMapLocation location) {
        lastLocation = location;
    }

    public static void reset() {
        STARTED.clear();
        lastLocation = null;
        privacyShown = false;
        privacyAgreed = false;
    }
}

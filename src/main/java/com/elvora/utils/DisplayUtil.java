/*
 * Adjusts Android screen density. setCustomDensity rewrites the activity's display metrics so the
 * screen width equals 400 density-independent units while keeping the user's font scale ratio.
 * setDefaultDisplay puts the configuration's densityDpi back to the device's initial value, which
 * getDefaultDisplayDensity reads through reflection on a hidden window-manager class. The two
 * static fields hold the first system density and scaled density seen, and are shared by every
 * activity that calls setCustomDensity.
 */
package com.elvora.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;

public class DisplayUtil {
    private static final String TAG = "DisplayUtil";
    private static float sNoncompatDensity;
    private static float sNoncompatScaledDensity;

    /**
     * 恢复系统默认的 densityDpi
     */
    public static void setDefaultDisplay(Context ctx){
        // Runs only on API level 24 and above; on lower levels the method does nothing.
        if (Build.VERSION.SDK_INT>23){
            int defaultDensityDpi = getDefaultDisplayDensity();
            // getDefaultDisplayDensity returns -1 when reflection fails, so the configuration is
            // left as it is.
            if (defaultDensityDpi > 0) {
                Configuration configuration = ctx.getResources().getConfiguration();
                configuration.densityDpi = defaultDensityDpi;//恢复 densityDpi 为初始值
                ctx.getResources().updateConfiguration(configuration,ctx.getResources().getDisplayMetrics());
            }
        }
    }
    /**
     * 获取系统的 densityDpi 的值
     */
    public static int getDefaultDisplayDensity(){
        try {
            // getWindowManagerService is static, so the class passed as receiver to invoke is
            // ignored. The returned service object is then asked for getInitialDisplayDensity of
            // the default display. Any exception on the way gives -1.
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method getWindowManagerService = clazz.getMethod("getWindowManagerService");
            getWindowManagerService.setAccessible(true);
            Object iwm = getWindowManagerService.invoke(clazz);
            Method getInitialDisplayDensity = iwm.getClass().getMethod("getInitialDisplayDensity",int.class);
            getInitialDisplayDensity.setAccessible(true);
            Object densityDpi = getInitialDisplayDensity.invoke(iwm,Display.DEFAULT_DISPLAY);
            return (int)densityDpi;
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }
    public static void setCustomDensity(Activity activity, final Application application) {
        // 屏幕适配：按 400 的宽度重新计算 density
        DisplayMetrics activityDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(activityDisplayMetrics);

        // Zero means the system values are not yet recorded, so they are captured, and the
        // callback registered, only on the first call.
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = activityDisplayMetrics.density;
            sNoncompatScaledDensity = activityDisplayMetrics.scaledDensity;

            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // A font-scale change refreshes the saved scaled density, so the next
                    // setCustomDensity call carries the new font size into targetScaledDensity.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });

        }

        // Example: 1080 px wide gives density 2.7 and densityDpi 432. With original density 3.0
        // and scaled density 3.3 (font scale 1.1), targetScaledDensity is 2.7 × 1.1 = 2.97.
        float targetDensity = activityDisplayMetrics.widthPixels / 400.f;       //取了 400  ，就是压缩的宽度
        float targetScaledDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity);
        int targetDensityDpi = (int) (160 * targetDensity);

        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;

        // Only the activity's resource metrics are changed here; the application's metrics keep
        // their values.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        displayMetrics.density = activityDisplayMetrics.density;
        displayMetrics.scaledDensity = activityDisplayMetrics.scaledDensity;
        displayMetrics.densityDpi = activityDisplayMetrics.densityDpi;
    }

}

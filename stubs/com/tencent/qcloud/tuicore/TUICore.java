// Stand-in for Tencent TUIKit (not served by any registry here; the app used modified TUIKit modules): written from this project's callers; runs on the IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * startActivity(name, bundle) starts the class of that name (fully qualified or in the app's package),
 * else the app's manifest activity whose simple name equals or ends with the name
 * (e.g. "TUIC2CChatActivity" -> LiXinTUIC2CChatActivity).
 */
public class TUICore {
    private TUICore() {
    }

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null) return;
        String className = resolve(context, activityName);
        if (className == null) return;
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) intent.putExtras(param);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The activity class name startActivity would start, or null. */
    public static String resolve(Context context, String name) {
        for (String candidate : new String[] {name, context.getPackageName() + "." + name}) {
            try {
                Class.forName(candidate);
                return candidate;
            } catch (ClassNotFoundException ignored) {
            }
        }
        try {
            PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            String suffixMatch = null;
            for (ActivityInfo a : info.activities) {
                String simple = a.name.substring(a.name.lastIndexOf('.') + 1);
                if (simple.equals(name)) return a.name;
                if (suffixMatch == null && simple.endsWith(name)) suffixMatch = a.name;
            }
            return suffixMatch;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

// Stand-in for JPush/JCore (cn.jiguang.sdk jpush/jcore, not served by any registry here): written from this project's callers; keeps push state in memory, no network.
package cn.jiguang.api.utils;

import android.content.Context;

/** Whether the user allowed JCore's data collection (null = never set). */
public class JCollectionAuth {
    private static Boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean granted) {
        auth = granted;
    }

    public static boolean isRefused() {
        return Boolean.FALSE.equals(auth);
    }
}

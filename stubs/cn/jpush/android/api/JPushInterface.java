// Stand-in for JPush/JCore (cn.jiguang.sdk jpush/jcore, not served by any registry here): written from this project's callers; keeps push state in memory, no network.
package cn.jpush.android.api;

import android.content.Context;
import cn.jiguang.api.utils.JCollectionAuth;
import java.util.UUID;

/**
 * Push client state. The registration ID is "" until init(context) runs with collection auth not refused
 * (it is then a random ID kept for the process). Debug mode and aliases are not kept.
 */
public class JPushInterface {
    private static String registrationID = "";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        if (registrationID.isEmpty() && !JCollectionAuth.isRefused()) {
            registrationID = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static String getRegistrationID(Context context) {
        return registrationID;
    }
}

// Stand-in for JPush/JCore (cn.jiguang.sdk jpush/jcore, not served by any registry here): written from this project's callers; keeps push state in memory, no network.
package cn.jpush.android.api;

import android.content.Context;
import cn.jiguang.api.utils.JCollectionAuth;
import java.util.UUID;

/**
 * Push client state. The registration ID is "" until init(context) runs with collection auth not refused
 * (it is then a random ID kept for the process). Hooks: getAlias(), getAliasSequence(), isInitialized(),
 * isDebugMode(), setRegistrationIDForTest(id), reset().
 */
public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String registrationID = "";
    private static String alias;
    private static int aliasSequence;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
        if (registrationID.isEmpty() && !JCollectionAuth.isRefused()) {
            registrationID = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        aliasSequence = sequence;
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        aliasSequence = sequence;
        alias = null;
    }

    public static String getRegistrationID(Context context) {
        return registrationID;
    }

    // ---- test hooks ----

    public static String getAlias() {
        return alias;
    }

    public static int getAliasSequence() {
        return aliasSequence;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setRegistrationIDForTest(String id) {
        registrationID = id == null ? "" : id;
    }

    public static void reset() {
        debugMode = false;
        initialized = false;
        registrationID = "";
        alias = null;
        aliasSequence = 0;
        JCollectionAuth.reset();
    }
}

// Stand-in for Baidu TTS (com.baidu.tts / com.baidu.aipe, not served by any registry here): written from this project's callers; no audio engine, it keeps what it is asked to speak and reports the synthesis callbacks.
package com.baidu.tts.chainofresponsibility.logger;

/** Engine logging switches (recorded only). */
public class LoggerProxy {
    private static boolean printable;
    private static String nativeLogConfig;

    private LoggerProxy() {
    }

    public static void printable(boolean enable) {
        printable = enable;
    }

    public static void saveNativeLogFile(String config) {
        nativeLogConfig = config;
    }

    public static boolean isPrintable() {
        return printable;
    }

    public static String getNativeLogConfig() {
        return nativeLogConfig;
    }
}

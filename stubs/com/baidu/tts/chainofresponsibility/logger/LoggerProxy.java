// Stand-in for Baidu TTS (com.baidu.tts / com.baidu.aipe, not served by any registry here): written from this project's callers; no audio engine, it reports the synthesis callbacks.
package com.baidu.tts.chainofresponsibility.logger;

/** Engine logging switches (ignored). */
public class LoggerProxy {
    private LoggerProxy() {
    }

    public static void printable(boolean enable) {
    }

    public static void saveNativeLogFile(String config) {
    }
}

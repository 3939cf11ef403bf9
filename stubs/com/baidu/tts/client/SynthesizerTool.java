// Stand-in for Baidu TTS (com.baidu.tts / com.baidu.aipe, not served by any registry here): written from this project's callers; no audio engine, it reports the synthesis callbacks.
package com.baidu.tts.client;

/** Engine information; the stand-in has no native engine and says so. */
public class SynthesizerTool {
    private static final String NONE = "stand-in (no native engine)";

    private SynthesizerTool() {
    }

    public static String getEngineVersion() {
        return NONE;
    }

    public static String getEngineInfo() {
        return NONE;
    }

    public static String getEngineLibVersion() {
        return NONE;
    }

    public static String getLogLibVersion() {
        return NONE;
    }

    public static String getDecoderLibVersion() {
        return NONE;
    }
}

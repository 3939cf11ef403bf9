// Stand-in for Baidu TTS (com.baidu.tts / com.baidu.aipe, not served by any registry here): written from this project's callers; no audio engine, it reports the synthesis callbacks.
package com.baidu.tts.client;

/** Parameter names for AipeSpeechSynthesizer.setParam. */
public class SpeechSynthesizer {
    public static final String PARAM_API_KEY = "api_key";
    public static final String PARAM_SECRET_KEY = "secret_key";
    public static final String PARAM_ACCESS_TOKEN = "access_token";
    public static final String PARAM_ONLINE_SPEAKER = "online_speaker";
    public static final String PARAM_ONLINE_TIMEOUT = "online_timeout";
    public static final String PARAM_ONLINE_SPEED = "online_speed";

    private SpeechSynthesizer() {
    }
}

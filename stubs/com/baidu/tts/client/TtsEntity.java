// Stand-in for Baidu TTS (com.baidu.tts / com.baidu.aipe, not served by any registry here): written from this project's callers; no audio engine, it reports the synthesis callbacks.
package com.baidu.tts.client;

import java.util.concurrent.atomic.AtomicLong;

/** One text to speak; sn is a serial number unique in the process. */
public class TtsEntity {
    private static final AtomicLong NEXT_SN = new AtomicLong(1);

    private final String text;
    private final String sn = String.valueOf(NEXT_SN.getAndIncrement());

    public TtsEntity(String text, TtsMode ttsMode) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getSn() {
        return sn;
    }
}

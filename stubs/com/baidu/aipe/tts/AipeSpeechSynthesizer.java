// Stand-in for Baidu TTS (com.baidu.tts / com.baidu.aipe, not served by any registry here): written from this project's callers; no audio engine, it reports the synthesis callbacks.
package com.baidu.aipe.tts;

import android.content.Context;
import com.baidu.tts.client.ITtsError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.SynthesizerResponse;
import com.baidu.tts.client.SynthesizerResponse.SynthesizeType;
import com.baidu.tts.client.TtsEntity;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * speak(entity) reports SYNTHESIZE_START, SYNTHESIZE_FINISH, PLAY_START and PLAY_FINISH to the listener on
 * the calling thread; it fails (code -100) without api/secret keys, after release, or with empty text.
 */
public class AipeSpeechSynthesizer {
    private final String instanceId = UUID.randomUUID().toString();
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private boolean released;

    public AipeSpeechSynthesizer(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public ITtsError speak(TtsEntity entity) {
        if (released) return error(-100, "synthesizer released");
        if (isBlank(params.get(SpeechSynthesizer.PARAM_API_KEY)) || isBlank(params.get(SpeechSynthesizer.PARAM_SECRET_KEY))) {
            return error(-100, "api key or secret key not set");
        }
        if (entity == null || entity.getText() == null || entity.getText().isEmpty()) return error(-100, "empty text");
        // Every callback, through PLAY_FINISH, runs before speak returns and no audio is produced,
        // so a listener reacting to a callback runs nested inside the caller's own speak call.
        report(SynthesizeType.SYNTHESIZE_START, entity, null);
        report(SynthesizeType.SYNTHESIZE_FINISH, entity, null);
        report(SynthesizeType.PLAY_START, entity, null);
        report(SynthesizeType.PLAY_PROGRESS, entity, new SynthesizerResponse.SynthesizerData(100, 0));
        report(SynthesizeType.PLAY_FINISH, entity, null);
        return null;
    }

    public int pause() {
        return 0;
    }

    public int resume() {
        return 0;
    }

    /**
     * Like pause and resume, this does nothing and returns 0; in the real engine stop halts
     * ongoing playback.
     */
    public int stop() {
        return 0;
    }

    public int release() {
        released = true;
        listener = null;
        return 0;
    }

    private void report(SynthesizeType type, TtsEntity entity, SynthesizerResponse.SynthesizerData data) {
        SpeechSynthesizerListener l = listener;
        if (l != null) l.onSynthesizeResponse(new SynthesizerResponse(type, entity.getSn(), instanceId, data, null));
    }

    private static ITtsError error(int code, String message) {
        return new ITtsError() {
            @Override
            public int getDetailCode() {
                return code;
            }

            @Override
            public String getDetailMessage() {
                return message;
            }
        };
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}

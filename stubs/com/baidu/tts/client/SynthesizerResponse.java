// Stand-in for Baidu TTS (com.baidu.tts / com.baidu.aipe, not served by any registry here): written from this project's callers; no audio engine, it reports the synthesis callbacks.
package com.baidu.tts.client;

/** One synthesis / playback event for the entity with serial number sn. */
public class SynthesizerResponse {
    public enum SynthesizeType {
        SYNTHESIZE_START, SYNTHESIZE_DATA, SYNTHESIZE_FINISH, SYNTHESIZE_ERROR,
        AUDIO_INFO, PLAY_START, PLAY_PROGRESS, PLAY_FINISH
    }

    public static class SynthesizerData {
        private final int audioProgress;
        private final int allAudioMs;

        public SynthesizerData(int audioProgress, int allAudioMs) {
            this.audioProgress = audioProgress;
            this.allAudioMs = allAudioMs;
        }

        public int getAudioProgress() {
            return audioProgress;
        }

        public int getAllAudioMs() {
            return allAudioMs;
        }
    }

    public static class SynthesizerError {
        private final int code;
        private final String description;

        public SynthesizerError(int code, String description) {
            this.code = code;
            this.description = description;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }

    private final SynthesizeType synthesizeType;
    private final String sn;
    private final String instanceId;
    private final SynthesizerData synthesizerData;
    private final SynthesizerError synthesizerError;

    public SynthesizerResponse(SynthesizeType synthesizeType, String sn, String instanceId,
                               SynthesizerData synthesizerData, SynthesizerError synthesizerError) {
        this.synthesizeType = synthesizeType;
        this.sn = sn;
        this.instanceId = instanceId;
        this.synthesizerData = synthesizerData;
        this.synthesizerError = synthesizerError;
    }

    public SynthesizeType getSynthesizeType() {
        return synthesizeType;
    }

    public String getSn() {
        return sn;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public SynthesizerData getSynthesizerData() {
        return synthesizerData;
    }

    public SynthesizerError getSynthesizerError() {
        return synthesizerError;
    }
}

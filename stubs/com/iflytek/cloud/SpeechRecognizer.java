package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for iFlytek's speech recogniser. The speech service is not rebuilt: the engine starts,
 * but a listening session hears nothing, so it ends with the error "no speech recognised".
 */
public class SpeechRecognizer {

    /** The error code of a session in which no speech was recognised. */
    private static final int NO_SPEECH = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(() -> initListener.onInit(0));
        }
        return recognizer;
    }

    /** Taken; as the session hears nothing, no parameter changes its end. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public void startListening(RecognizerListener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (this.listener == listener) {
                listener.onBeginOfSpeech();
                listener.onEndOfSpeech();
                listener.onError(new SpeechError(NO_SPEECH, "没有识别到语音"));
                this.listener = null;
            }
        });
    }

    public void stopListening() {
    }

    public void cancel() {
        listener = null;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}

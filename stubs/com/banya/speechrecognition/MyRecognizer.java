// Stand-in for the banya speech recognition SDK (com.banya.speechrecognition), which no registry
// serves: only the members this app calls.
package com.banya.speechrecognition;

import android.content.Context;

import java.util.Map;

/**
 * A recogniser with no speech service behind it: it records and recognises nothing, so no
 * result ever arrives at its listener.
 */
public class MyRecognizer {

    /**
     * What the recogniser reports while it listens: recognised text so far, the final text, and
     * the input volume (0-100).
     */
    public interface IRecogListener {
        void onAsrPartialResult(String text);

        void onAsrFinalResult(String text);

        void onAsrVolume(int volumePercent);
    }

    public MyRecognizer() {
    }

    public MyRecognizer(Context context, IRecogListener listener) {
    }

    public void start(Map<String, Object> params) {
    }

    public void stop() {
    }

    public void release() {
    }
}

// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): see InputImage.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

/**
 * A recogniser with no model behind it: every image yields a successful result with no text.
 */
public class TextRecognizer implements Closeable {

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(Text.empty());
    }

    /**
     * Does nothing in this stub; ML Kit's close releases the recogniser.
     */
    @Override
    public void close() {
    }
}

// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): see InputImage.
package com.google.mlkit.vision.text;

public class TextRecognition {

    private TextRecognition() {
    }

    /**
     * The options are ignored in this stub; ML Kit uses them to choose the recogniser's model.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer();
    }
}

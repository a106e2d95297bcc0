// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): see InputImage.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/**
 * The Latin-script recogniser's options (the only model the registry serves).
 */
public class TextRecognizerOptions implements TextRecognizerOptionsInterface {

    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}

// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): see InputImage.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}

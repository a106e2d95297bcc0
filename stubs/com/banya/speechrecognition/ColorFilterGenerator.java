// Stand-in for the banya speech recognition SDK (com.banya.speechrecognition), which no registry
// serves: only the members this app calls.
package com.banya.speechrecognition;

import android.graphics.ColorMatrix;

/**
 * Builds a brightness, contrast, saturation and hue adjustment into a colour matrix.
 */
public final class ColorFilterGenerator {

    private ColorFilterGenerator() {
    }

    /**
     * Each value is clamped: brightness, contrast and saturation to -100..100, hue to -180..180
     * degrees. All zero leaves the matrix unchanged.
     */
    public static void adjustColor(ColorMatrix cm, int brightness, int contrast, int saturation, int hue) {
        adjustBrightness(cm, clamp(brightness, 100));
        adjustContrast(cm, clamp(contrast, 100));
        adjustSaturation(cm, clamp(saturation, 100));
        adjustHue(cm, clamp(hue, 180));
    }

    private static void adjustBrightness(ColorMatrix cm, int value) {
        if (value == 0) {
            return;
        }
        cm.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0}));
    }

    private static void adjustContrast(ColorMatrix cm, int value) {
        if (value == 0) {
            return;
        }
        // Scales each channel around the middle grey 127.5.
        float scale = 1f + value / 100f;
        float offset = 127.5f * (1f - scale);
        cm.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0}));
    }

    private static void adjustSaturation(ColorMatrix cm, int value) {
        if (value == 0) {
            return;
        }
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(1f + value / 100f);
        cm.postConcat(saturation);
    }

    private static void adjustHue(ColorMatrix cm, int degrees) {
        if (degrees == 0) {
            return;
        }
        // Rotation about the grey axis with the luminance weights 0.213, 0.715 and 0.072.
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float lr = 0.213f;
        float lg = 0.715f;
        float lb = 0.072f;
        cm.postConcat(new ColorMatrix(new float[]{
                lr + cos * (1 - lr) - sin * lr, lg - cos * lg - sin * lg, lb - cos * lb + sin * (1 - lb), 0, 0,
                lr - cos * lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb - cos * lb - sin * 0.283f, 0, 0,
                lr - cos * lr - sin * (1 - lr), lg - cos * lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0}));
    }

    private static int clamp(int value, int limit) {
        return Math.max(-limit, Math.min(limit, value));
    }
}

// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition): its recogniser runs
// native code through Google Play services, which the JVM host has not. Only the members this app
// calls.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image to recognise, decoded from a file; an unreadable file throws IOException.
 */
public class InputImage {

    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = is == null ? null : BitmapFactory.decodeStream(is);
            if (bitmap == null) {
                throw new IOException("Unable to decode " + uri);
            }
            return new InputImage(bitmap);
        }
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}

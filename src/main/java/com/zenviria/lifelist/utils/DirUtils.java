/*
 * Builds paths under the app's private files and cache folders. Only the diary lookups create
 * their folder, and the string variants end with a separator so a file name can be appended
 * directly.
 */
package com.zenviria.lifelist.utils;

import android.app.Activity;
import android.content.Context;

import java.io.File;

public class DirUtils {
    /**
     * Returns the path only; the bitmap folder is not created here.
     */
    public static String getHandPath(Activity activity) {
        return activity.getFilesDir().getAbsolutePath()
                + File.separator
                + "bitmap"
                + File.separator;
    }

    public static File getImageToShare(Activity activity) {
        return new File(activity.getCacheDir(), "images");
    }

    public static File getDiaryPath(Activity activity) {
        File path = new File(activity.getFilesDir(), "diary");
        try {
            // The result of mkdirs is ignored, so the path is returned whether or not the folder
            // exists.
            path.mkdirs();
        } catch (Exception e) {
        }
        return path;
    }

    public static File getDiaryPath(Context mContext) {
        File path = new File(mContext.getFilesDir(), "diary");
        try {
            path.mkdirs();
        } catch (Exception e) {
        }
        return path;
    }

    //涂鸦的本地路径
    public static String getTuYaPath(Activity activity) {
        return getDiaryPath(activity).getAbsolutePath() + File.separator;
    }
}

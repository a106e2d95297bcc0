/*
 * Keeps the selected notebook's id, name and image type in the shared SPUtils file. The defaults
 * used when reading match the values written by reset, so reading before any save gives the reset
 * state.
 */
package com.zenviria.lifelist.utils;

import android.content.Context;

import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.R;

public class NoteBookUtils {
    public static void resetNoteBookSpData(Context context) {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_ID, -1L);
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_NAME, context.getString(R.string.quanbudaiban));
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_imageType, 0);
    }

    public static void saveImageType(int imageType) {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_imageType, imageType);
    }

    public static long getNoteBookId() {
        return SPUtils.getLong(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_ID, -1);
    }

    public static int getNoteBookImageType() {
        return SPUtils.getInt(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_imageType, 0);
    }

    public static String getNoteBookName() {
        // The default name is resolved through the application context, so this reader needs no
        // Context argument, unlike reset.
        return SPUtils.getString(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_NAME, MyApplication.Companion.getContext().getString(R.string.quanbudaiban));
    }

    /**
     * Writes the three keys one after another, each with its own SPUtils call.
     */
    public static void saveValue(long noteBookId, String name, int imageType) {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_ID, noteBookId);
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_NAME, name);
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.NOTE_BOOK_imageType, imageType);
    }
}

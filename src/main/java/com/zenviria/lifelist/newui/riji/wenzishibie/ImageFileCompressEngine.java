/*
 * Implements the picture library's compress hook. Each source URI is decoded through
 * DiaryUtils.getCompressedBitmap within 1080x1920, saved as a quality-80 JPEG under
 * cache/compress, and reported keyed by the URI string. The callback fires once per URI, in order,
 * with a null path when decoding gives null or any step throws.
 */
package com.zenviria.lifelist.newui.riji.wenzishibie;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.newui.riji.DiaryUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 选图后的压缩：按 1080x1920 降采样，存为 JPEG 到缓存目录；失败时回传 null，相册用原图。
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            String compressPath = null;
            try {
                // All URIs are processed one after another on the calling thread.
                Bitmap bitmap = DiaryUtils.getCompressedBitmap(context, uri, 1080, 1920);
                if (bitmap != null) {
                    File dir = new File(context.getCacheDir(), "compress");
                    dir.mkdirs();
                    // A timestamp plus the URI hash keeps names apart when several images are
                    // written in the same millisecond.
                    File file = new File(dir, "compress_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    }
                    // Set only after try-with-resources has closed the stream, so the path always
                    // names a finished file.
                    compressPath = file.getAbsolutePath();
                }
            } catch (Exception e) {
                LogUtils.Sming(" 压缩失败 " + e);
            }
            // With a null callback the files are still written but nothing is reported.
            if (call != null) {
                call.onCallback(uri.toString(), compressPath);
            }
        }
    }
}

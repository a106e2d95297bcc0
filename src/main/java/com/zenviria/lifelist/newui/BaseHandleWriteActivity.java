/*
 * Gives subclass screens two ways to output a bitmap. shareBitmap writes it to one fixed PNG in
 * the app's share folder and offers its content Uri to a chooser. savedDCIM inserts it into
 * MediaStore images under DCIM. Both first pass it through withTag, and both write PNG: quality 90
 * for sharing, 100 for saving.
 */
package com.zenviria.lifelist.newui;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.fragment.handle_write.ViewUtils;
import com.zenviria.lifelist.utils.DirUtils;
import com.zenviria.lifelist.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 把页面截图分享出去或存进相册。分享设置（ShareSettingActivity）打开落款时，图片底部加一条白边，
 * 写上“来自 生活备忘录”，withTitle 为 true 时再写上标题。
 */
public abstract class BaseHandleWriteActivity extends AppCompatActivity {

    /**
     * 最近一次要保存的图片
     */
    protected Bitmap viewBitmap;

    private Bitmap withTag(Bitmap bitmap, String title, boolean withTitle) {
        // When the setting is off, the input bitmap itself is returned, so callers may get back
        // the very object they passed in.
        if (!ShareSettingActivity.isNeedTag()) {
            return bitmap;
        }
        // Text is drawn on the bitmap returned by addHeightToBitmap, in black; with withTitle
        // false, an empty title is passed.
        Bitmap bp = ViewUtils.addHeightToBitmap(bitmap);
        ViewUtils.addTextToBitmapShow(bp, getString(R.string.by_app) + getString(R.string.app_name),
                Color.parseColor("#000000"), withTitle ? title : "");
        return bp;
    }

    public void shareBitmap(Bitmap bitmap, String title, boolean withTitle) {
        Bitmap bp = withTag(bitmap, title, withTitle);
        Uri bmpUri = getImageToShare(bp);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // A null or empty title falls back to the fenxiangtu string as the subject.
        intent.putExtra(Intent.EXTRA_SUBJECT, TextUtils.isEmpty(title) ? getString(R.string.fenxiangtu) : title);
        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.fenxiantupiandao)));
    }

    /**
     * 存进相册的 DCIM 目录，文件名 Memo_时间戳.png
     */
    public void savedDCIM(Bitmap bitmap, String title, boolean withTitle) {
        // Kept in viewBitmap as well as written out, so the subclass can reach the last tagged
        // bitmap after the call.
        viewBitmap = withTag(bitmap, title, withTitle);
        // Millisecond timestamp, e.g. Memo_1700000000000.png, so saves in different milliseconds
        // get distinct names.
        String name = "Memo_" + System.currentTimeMillis();
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outputStream = getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    viewBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
                Toast.makeText(this, getString(R.string.baocunchenggong), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.msg1), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            LogUtils.Sming(" savedDCIM   " + e);
            Toast.makeText(this, getString(R.string.msg1), Toast.LENGTH_SHORT).show();
        }
    }

    protected Uri getImageToShare(Bitmap bitmap) {
        File folder = DirUtils.getImageToShare(this);
        try {
            folder.mkdirs();
            // The same file name every time, so each share overwrites the previous shared image.
            File file = new File(folder, "shared_image.png");
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            // The authority is the package name plus .fileprovider, which has to match a provider
            // declared for this app whose paths cover this folder.
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            // On any failure the exception message is shown and the method returns null.
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return null;
    }
}

/*
 * Shows one saved handwriting image with its title and time, and offers reload, export to DCIM,
 * sharing and reopening in the editor. The image is read from the item's file path each time it is
 * used. showData decodes it for display. captionedBitmap decodes it again into a mutable copy with
 * text drawn in the bottom margin, and that copy is what gets exported and shared. Saving checks
 * storage permissions first; when they must be requested, the bitmap and file name are kept in
 * fields until onRequestPermissionsResult can finish the save.
 */
package com.zenviria.lifelist.newui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.databinding.HandleWriteShowActivityLayoutBinding;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.ui.fragment.handle_write.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;

import es.dmoral.toasty.Toasty;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 查看一幅涂鸦（extra "ToDoItem"）：可缩放的图片、标题和时间，保存到相册、分享、继续编辑。
 */
public class HandleWriteShowActivity extends BaseHandleWriteActivity {
    private HandleWriteShowActivityLayoutBinding binding;
    private ToDoItem toDoItem;
    /**
     * Set in savedDCIM and read again by the permission callback, so a save granted later uses the
     * name chosen at the click.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HandleWriteShowActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toDoItem = (ToDoItem) getIntent().getSerializableExtra("ToDoItem");

        binding.handleWriteShowActivityLayoutToolBarAddList.setTitle(getString(R.string.shouxiebeiwanglv));
        binding.handleWriteShowActivityLayoutToolBarAddList.setNavigationIcon(R.drawable.ic_keyboard_backspace_black_24dp);
        binding.handleWriteShowActivityLayoutToolBarAddList.setNavigationOnClickListener(v -> finish());
        showData();
        // Refresh decodes the file again, so a changed image on disk is picked up.
        binding.shuaxing.setOnClickListener(v -> showData());
        binding.baocun.setOnClickListener(v -> savedDCIM());
        binding.sharePNG.setOnClickListener(v -> {
            // The shared image is the captioned copy, not the plain image shown on screen.
            Uri bmpUri = getImageToShare(captionedBitmap());
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.fenxiangtu));
            intent.setType("image/png");
            startActivity(Intent.createChooser(intent, getString(R.string.fenxiantupiandao)));
        });
        // 继续编辑：在编辑页里接着画这一条，离开编辑页时自动保存会替换它的图片
        binding.jixubianji.setOnClickListener(v -> {
            Intent intent = new Intent(this, HandleWriteActivity.class);
            intent.putExtra("ToDoItem", toDoItem);
            startActivity(intent);
            // Finishing here means returning from the editor does not land on this viewer still
            // showing the previous image.
            finish();
        });
    }

    private void showData() {
        // decodeFile gives null for a missing or unreadable file, which leaves the image view
        // empty.
        binding.mImageView.setImageBitmap(BitmapFactory.decodeFile(toDoItem.getImageUrl()));
        // The title view is hidden when the title is null or empty.
        binding.title.setVisibility(TextUtils.isEmpty(toDoItem.getmTitleName()) ? View.GONE : View.VISIBLE);
        binding.title.setText(toDoItem.getmTitleName());
        binding.time.setText(toDoItem.getmUniqueTime());
    }

    /**
     * 保存的涂鸦底部已留白，这里在留白处写上标题和来源。读不到图片时返回 null。
     */
    private Bitmap captionedBitmap() {
        Bitmap bitmap = BitmapFactory.decodeFile(toDoItem.getImageUrl());
        if (bitmap == null) {
            return null;
        }
        // Decoded bitmaps are immutable by default, so a mutable ARGB_8888 copy is made before
        // text is drawn on it.
        Bitmap bp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        ViewUtils.addTextToBitmapShow(bp, getString(R.string.by_app) + getString(R.string.app_name)
                , Color.parseColor("#000000"), toDoItem.getmTitleName());
        return bp;
    }

    private void savedDCIM() {
        // Kept in the inherited field so the permission callback can save this same bitmap after
        // the request.
        viewBitmap = captionedBitmap();
        // The millisecond timestamp makes repeated saves produce distinct file names.
        name = "Memo_HandWrite_" + System.currentTimeMillis();
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveImageToGallery(viewBitmap, name);
        } else {
            // 1001 is the request code that onRequestPermissionsResult matches.
            EasyPermissions.requestPermissions(this, getString(R.string.permissions_msg), 1001,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // Only the first result is checked, which here is WRITE_EXTERNAL_STORAGE, the first
            // permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery(viewBitmap, name);
            } else {
                Toast.makeText(this, getString(R.string.msg1), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 存到 DCIM 并登记到媒体库；失败时提示。
     */
    private void saveImageToGallery(Bitmap bmp, String fileName) {
        // The file is placed directly in the public DCIM directory as the given name plus .png.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName + ".png");
        try {
            // The result of mkdirs is not checked; if the directory still can't be used, opening
            // the stream below throws.
            file.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // Also registers the image in the media store under the file name as title, so gallery
            // apps list it.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            Toasty.success(this, getString(R.string.baocunchenggong)).show();
        } catch (Exception e) {
            // Any failure ends here with the failure toast, including a null bitmap when the file
            // could not be decoded.
            LogUtils.Sming(" saveImageToGallery   " + e);
            Toast.makeText(this, getString(R.string.msg1), Toast.LENGTH_SHORT).show();
        }
    }
}

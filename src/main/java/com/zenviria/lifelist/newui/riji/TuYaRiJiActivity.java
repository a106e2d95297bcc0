/*
 * Lets the user draw on a doodle view that starts from the saved pen and canvas settings, with
 * undo, redo, clear, and a picked photo as the background. A photo is first measured with a
 * bounds-only decode, so the real decode can be shrunk to about screen size before the view gets
 * it. Saving, from the button or the menu item, writes the whole drawing as a PNG into the doodle
 * directory, posts that path on the default EventBus and closes the screen. If nothing was drawn,
 * saving only closes the screen.
 */
package com.zenviria.lifelist.newui.riji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.databinding.TuyaLayoutBinding;
import com.zenviria.lifelist.eventbusactivityscope.EventTuYaRijiData;
import com.zenviria.lifelist.ui.fragment.handle_write.ViewUtils;
import com.zenviria.lifelist.utils.DirUtils;
import com.zenviria.lifelist.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

/**
 * 日记里的涂鸦（tuya_layout）：用保存的画笔在画板上画，可撤销、重做、清空、用照片作底；
 * 保存后图片存进日记目录，路径通过 EventTuYaRijiData 交给写日记页插入。
 */
public class TuYaRiJiActivity extends AppCompatActivity {

    private TuyaLayoutBinding binding;

    private ActivityResultLauncher<String> photoLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TuyaLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.handleWriteLayoutToolBar.setTitle(getString(R.string.rijituya));
        setSupportActionBar(binding.handleWriteLayoutToolBar);
        binding.handleWriteLayoutToolBar.setNavigationOnClickListener(v -> finish());

        // 与涂鸦页共用保存的画笔和画布颜色
        int pen_type = SPUtils.getInt(SPUtils.fileName, SPUtils.pen_type, 1);
        int pen_color = SPUtils.getInt(SPUtils.fileName, SPUtils.pen_color, Color.GRAY);
        float pen_width = SPUtils.getFloat(SPUtils.fileName, SPUtils.pen_width, 20);
        // When nothing is saved yet, the pen is type 1, gray, 20 wide and fully opaque (alpha
        // 255).
        int pen_alpha = SPUtils.getInt(SPUtils.fileName, SPUtils.pen_alpha, 255);
        binding.mDoodleView.setStrokeAttrs(pen_type, pen_color, pen_width, pen_alpha);
        binding.mDoodleView.setStrokeType(pen_type);
        binding.mDoodleView.setBackgroundColor(SPUtils.getInt(SPUtils.fileName, SPUtils.huabuyanseshezhi, Color.WHITE));

        binding.shangyibu.setOnClickListener(v -> binding.mDoodleView.undo());
        binding.xiayibu.setOnClickListener(v -> binding.mDoodleView.redo());
        binding.qingchuhuaban.setOnClickListener(v -> binding.mDoodleView.clear());
        binding.baocunhuabuxiang.setOnClickListener(v -> save());

        // This registration has to happen in onCreate, because androidx will not register a result
        // launcher once the activity has started.
        photoLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // A cancelled picker returns null, and the current background is left unchanged.
            if (uri == null) return;
            try (InputStream is = getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // sampleSize reads the image through its own stream, so this stream is still at
                // its start for the real decode.
                opts.inSampleSize = sampleSize(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
                if (bitmap != null) {
                    binding.mDoodleView.setBackgroundBitmap(bitmap);
                }
            } catch (Exception | OutOfMemoryError e) {
                // A failed open, a failed decode or running out of memory is only logged, and the
                // background stays as it was.
                LogUtils.Sming(" 打开照片失败 " + e);
            }
        });
        binding.dakaixiangce.setOnClickListener(v -> photoLauncher.launch("image/*"));
    }

    /**
     * Returns a power-of-two downsample factor that keeps doubling while either halved side would
     * still reach the screen size. For example, a 4000x3000 photo on a 1080x2340 screen gives 2
     * (4000/2 ≥ 1080, but 4000/4 < 1080 and 3000/4 < 2340), so it decodes to 2000x1500.
     */
    private int sampleSize(Uri uri) throws IOException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream is = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(is, null, opts);
        }
        int maxW = getResources().getDisplayMetrics().widthPixels;
        int maxH = getResources().getDisplayMetrics().heightPixels;
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= maxW || opts.outHeight / (sample * 2) >= maxH) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * 没画任何东西时直接返回
     */
    private void save() {
        // With nothing drawn, no file is written and no event is posted.
        if (!binding.mDoodleView.getHasDraw()) {
            finish();
            return;
        }
        String dir = DirUtils.getTuYaPath(this);
        // The millisecond timestamp keeps repeated saves from overwriting each other, and the
        // posted path is the same dir and name pair given to saveBitmapSd.
        String name = "TuYa_" + System.currentTimeMillis() + ".png";
        ViewUtils.saveBitmapSd(binding.mDoodleView.newWholeBitmap(true), name, dir);
        EventTuYaRijiData event = new EventTuYaRijiData();
        event.setToDoItem(dir + name);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_diary_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The menu's save item goes through the same save() as the button. Every other item is
        // handled by the superclass.
        if (item.getItemId() == R.id.baocun_riji) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Bitmap helpers for handwriting and sharing images. addHeightToBitmap adds a white band at the
 * bottom, and addTextToBitmapShow writes the signature into that band. Both size their work from
 * the same width-based text size, which lets removeAddedHeight cut exactly that band off again.
 * The remaining helpers draw views or full scroll contents onto white bitmaps, or save a bitmap as
 * a PNG file.
 */
package com.zenviria.lifelist.ui.fragment.handle_write;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zenviria.lifelist.utils.DirUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 手写/分享用的图片工具：截图、加底边、写落款、存文件。
 */
public class ViewUtils {

    //落款字号随图片宽度变化
    private static float textSize(Bitmap bitmap) {
        // At least 24 px, otherwise width / 28: a 1080 px wide image gives about 38.6 px, while a
        // 560 px one (20 px) is raised to 24.
        return Math.max(24f, bitmap.getWidth() / 28f);
    }

    //落款白边的高度：加和去用同一个
    private static int addedHeight(Bitmap bitmap) {
        // Three and a half text sizes tall: for 1080 px width, 38.57 × 3.5 gives 135 px after
        // truncation.
        return (int) (textSize(bitmap) * 3.5f);
    }

    /**
     * 在图片下面加一条白边，留给落款（标题和来源）。返回新的图片。
     */
    public static Bitmap addHeightToBitmap(Bitmap bitmap) {
        // The band depends only on width, which the new bitmap keeps, so removeAddedHeight later
        // computes the same height.
        int extra = addedHeight(bitmap);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + extra, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // White fills the whole bitmap first; the original is then drawn unscaled at the top,
        // leaving the band white.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * 去掉 addHeightToBitmap 加的白边，拿回原来的画面（继续编辑时用）。图片为空或没有那么高时原样返回。
     */
    public static Bitmap removeAddedHeight(Bitmap bitmap) {
        // A null image, or one no taller than the band, is returned as it is.
        if (bitmap == null || bitmap.getHeight() <= addedHeight(bitmap)) return bitmap;
        // Returns the top part as its own bitmap: a 1080×1535 image comes back as 1080×1400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() - addedHeight(bitmap));
    }

    /**
     * 在图片底部写落款：标题（可空）在左，来源在右下角。直接画在传入的图片上，图片须可修改。
     */
    public static void addTextToBitmapShow(Bitmap bitmap, String text, int color, String title) {
        float size = textSize(bitmap);
        // A Canvas on an immutable bitmap throws IllegalStateException, hence the need for a
        // mutable image.
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        if (title != null && !title.isEmpty()) {
            // The title baseline sits two text sizes above the bottom and one size in from the
            // left; at 1080 px width that is about 77 px above the bottom.
            canvas.drawText(title, size, bitmap.getHeight() - size * 2f, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        // Right-aligned one text size in from the right edge, with its baseline 0.7 sizes above
        // the bottom, about 27 px at 1080 px width.
        canvas.drawText(text, bitmap.getWidth() - size, bitmap.getHeight() - size * 0.7f, paint);
    }

    /**
     * 手写图片的保存目录（以分隔符结尾），目录不存在时创建。
     */
    public static String getHandPath(Activity activity) {
        String path = DirUtils.getHandPath(activity);
        // The result of mkdirs is ignored; the path is returned even if the folder could not be
        // made.
        new File(path).mkdirs();
        return path;
    }

    /**
     * 把图片存成 PNG：dir + name。
     */
    public static void saveBitmapSd(Bitmap bitmap, String name, String dir) {
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            // Failures are only printed; callers get no signal that the file was not written.
            e.printStackTrace();
        }
    }

    /**
     * 截取 NestedScrollView 的全部内容（不只是可见部分），白底。
     */
    public static Bitmap captureNestedScrollView(NestedScrollView scrollView) {
        int height = 0;
        // Sums the children's full heights, so content scrolled out of view is included; a
        // NestedScrollView normally holds a single child.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // Both sizes are kept at least 1 because createBitmap rejects zero, as happens before
        // layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // 直接调 draw 不带自身的滚动偏移，内容从顶部完整画出
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 把 View 画成图片。还没布局过的 View 先按内容大小测量布局。
     */
    public static Bitmap getViewBitmap(View view) {
        // A view that was never laid out has zero size; measuring with UNSPECIFIED lets it take
        // its content size before it is drawn.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}

/*
 * Static helpers for a diary editor built as a vertical LinearLayout of mixed blocks: text fields,
 * dashed divider rows, images, video and audio players, and signature images. Each add method
 * builds one block and inserts it just after the child that holds focus, or at the end when none
 * does, through getFocusIndex, so new blocks appear where the user is working. Bitmap-based image
 * blocks pass their bitmap to saveBitmapToCache, which writes a PNG on an RxJava IO thread and
 * later stores the resulting FileProvider Uri as the ImageView's tag. Video, audio and
 * Glide-loaded blocks store a path or string in their tag at once. The remaining methods toggle
 * typeface styles, underline, strikethrough and alignment on one EditText, and supply string and
 * colour lists, weekday names, bitmap downsampling and a centre-cropped background drawable.
 */
package com.zenviria.lifelist.newui.riji;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.newui.riji.wenzishibie.ImageFileCompressEngine;
import com.zenviria.lifelist.newui.riji.wenzishibie.MeOnMediaEditInterceptListener;
import com.zenviria.lifelist.newui.riji.wenzishibie.MeOnPermissionDeniedListener;
import com.zenviria.lifelist.newui.riji.wenzishibie.MeOnPermissionDescriptionListener;
import com.zenviria.lifelist.newui.riji.wenzishibie.WenShiBieUtils;
import com.zenviria.lifelist.ui.view.DashedLineView;
import com.zenviria.lifelist.utils.DirUtils;
import com.zenviria.lifelist.utils.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Holds no instance state, since every member is static and each method works only on the views
 * and activity passed in; calls from different screens share nothing except the files written by
 * saveBitmapToCache and getResizedImageUri.
 */
public class DiaryUtils {
    public static final int POSITIVE = 1;
    public static final int NEGATIVE = 2;
    public static final int NATURAL = 0;

    /**
     * Opens the image gallery. The result is delivered through activityResultLauncher.
     */
    public static void chooseImageForPhone(
            DiaryEditActivity diaryEditActivity, PictureSelectorStyle selectorStyle,
            GlideEngine engine, ImageFileCompressEngine compressEngine,
            MeOnMediaEditInterceptListener mediaEditInterceptListener,
            MeOnPermissionDescriptionListener descriptionListener,
            MeOnPermissionDeniedListener permissionDeniedListener,
            ActivityResultLauncher<Intent> activityResultLauncher
    ) {
        // Options are applied on the builder in chain order, and nothing opens until forResult is
        // reached at the end; the gallery is limited to images, and preview, full-screen preview,
        // zoom effect, time axis and paged loading are switched on.
        PictureSelector.create(diaryEditActivity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(engine)
                .setCompressEngine(compressEngine)
                .setEditMediaInterceptListener(mediaEditInterceptListener)
                .setPermissionDescriptionListener(descriptionListener)
                .setPermissionDeniedListener(permissionDeniedListener)
                .isPageSyncAlbumCount(true)
                .setCustomLoadingListener(WenShiBieUtils.getCustomLoadingListener())
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(@NonNull LocalMedia media) {
                        return false;
                    }
                })
                // 单选 or 多选
                .setSelectionMode(1)
                .isDisplayTimeAxis(true)
                .isPageStrategy(true)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                // 是否查看大图
                .isPreviewImage(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        // Grows the grid cell from 1.0 to 1.12 when it becomes selected and
                        // shrinks it from 1.12 back to 1.0 when it is deselected, scaling X and Y
                        // together over 350 ms so the cell keeps its shape.
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f),
                                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1.0f : 1.12f, isSelected ? 1.12f : 1.0f)
                        );
                        set.setDuration(350);
                        set.start();
                    }
                })

                .setSelectAnimListener(new OnSelectAnimListener() {

                    @Override
                    public long onSelectAnim(View view) {
                        // Loads the animation with the editor activity as context and returns its
                        // duration, so the selector receives the real length of the animation just
                        // started rather than a fixed number.
                        Animation animation = AnimationUtils.loadAnimation(diaryEditActivity, R.anim.ps_anim_modal_in);
                        view.startAnimation(animation);
                        return animation.getDuration();
                    }

                })
                .forResult(activityResultLauncher);
    }

    /**
     * Returns the first direct child EditText whose hasFocus() is true. Returns null when the
     * container is empty or when no EditText child holds focus; views nested inside other children
     * are not searched.
     */
    public static EditText getFocusEditText(LinearLayout contentsEditTextView) {
        if (contentsEditTextView.getChildCount() == 0) {
            return null;
        }
        EditText focusedEditText = null;
        //查找到当前获取到焦点的EditText
        for (int i = 0; i < contentsEditTextView.getChildCount(); i++) {
            View currentView = contentsEditTextView.getChildAt(i);
            if (currentView instanceof EditText) {
                if (currentView.hasFocus()) {
                    focusedEditText = (EditText) currentView;
                    break;
                }
            }
        }
        if (focusedEditText != null) {
            return focusedEditText;
        }
        return null;
    }

    /**
     * Builds a borderless, multi-line, full-width EditText prefilled with ET_EditText and inserts
     * it after the focused block. dp_20 goes to setTextSize(float), which reads the value in
     * scaled-pixel units, not as a pixel count.
     */
    public static void addEditTextAndSetText(DiaryEditActivity activity,
                                             LinearLayout contentsEditTextView,
                                             int dp_20,
                                             String ET_EditText
    ) {
        EditText ET = new EditText(activity);
        ET.setTextSize(dp_20);
        ET.setPadding(0, 0, 0, 0);
        ET.setBackgroundResource(android.R.color.transparent);
        ET.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        // Runs for every DEL key event without checking the action, so it sees both the press and
        // the release. Only a field whose text is already empty when the event arrives removes
        // itself. Focus then moves to the last EditText left in the container, which need not be
        // the one just above. Returning false lets the EditText still handle the key as usual.
        ET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    // 处理删除按钮事件：输入框为空时删除该输入框
                    if (ET.getText().toString().equals("")) {
                        if (contentsEditTextView.getChildCount() == 0) {
                            return false;
                        }
                        contentsEditTextView.removeView(view);
                        // 删除view后把焦点移到最后一个输入框
                        EditText editText = findLastEditText(contentsEditTextView);
                        if (editText != null) {
                            editText.requestFocus();
                        }
                    }
                }
                return false;
            }
        });
        ET.setSingleLine(false);
        ET.setGravity(Gravity.CENTER);
        ET.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        );
        // getFocusIndex below scans only the children already in the container, and the new field
        // is not yet one of them. The field therefore lands right after whichever block held focus
        // at this point, or at the end when none did.
        ET.requestFocus();
        // Null or empty text leaves the field blank. Otherwise setSelection puts the cursor after
        // the last character; for example, a 5-character text gives cursor position 5.
        if (!TextUtils.isEmpty(ET_EditText)) {
            ET.setText(ET_EditText);
            ET.setSelection(ET_EditText.length());
        }
        // 增加一个EditText输入框
        contentsEditTextView.addView(ET, getFocusIndex(contentsEditTextView));
    }

    /**
     * Same field as addEditTextAndSetText but left empty: transparent background, zero padding,
     * multi-line, full width and wrapping height, inserted after the focused block.
     */
    public static void addEditText(DiaryEditActivity activity,
                                   LinearLayout contentsEditTextView,
                                   int dp_20
    ) {
        EditText ET = new EditText(activity);
        ET.setTextSize(dp_20);
        ET.setPadding(0, 0, 0, 0);
        ET.setBackgroundResource(android.R.color.transparent);
        ET.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        // Same DEL handling as in addEditTextAndSetText: an empty field removes itself on any DEL
        // event, and focus goes to the last remaining EditText.
        ET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    // 处理删除按钮事件：输入框为空时删除该输入框
                    if (ET.getText().toString().equals("")) {
                        if (contentsEditTextView.getChildCount() == 0) {
                            return false;
                        }
                        contentsEditTextView.removeView(view);
                        // 删除view后把焦点移到最后一个输入框
                        EditText editText = findLastEditText(contentsEditTextView);
                        if (editText != null) {
                            editText.requestFocus();
                        }
                    }
                }
                return false;
            }
        });
        ET.setSingleLine(false);
        ET.setGravity(Gravity.CENTER);
        ET.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        );
        ET.requestFocus();
        // 增加一个EditText输入框
        contentsEditTextView.addView(ET, getFocusIndex(contentsEditTextView));
    }

    /**
     * Decodes the image behind uri in two passes: the first reads only its size, and the second
     * decodes pixels with a power-of-two inSampleSize. Example for a 4000×3000 image and a 500×500
     * target: the halves are 2000 and 1500, the loop doubles to 2 and then 4, and it stops because
     * 1500/4 = 375 is below 500, so the bitmap comes out near 1000×750. A stream that cannot be
     * decoded gives null from BitmapFactory.
     */
    public static Bitmap getCompressedBitmap(Context context, Uri uri, int width, int height) throws IOException {
        InputStream is = context.getContentResolver().openInputStream(uri);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        // The bounds pass consumes this stream, so it is closed here and a fresh stream is opened
        // for the pixel pass. Failures from openInputStream reach the caller as IOException.
        if (is != null) {
            is.close();
        }

        // 读取图像的宽度和高度
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        // Stays 1 unless the image exceeds the target on at least one side. The loop then doubles
        // it while both halved dimensions divided by it still reach the target, so the decoded
        // size never falls below the target on either side.
        int inSampleSize = 1;

        // 计算缩放比例
        if (outHeight > height || outWidth > width) {
            final int halfHeight = outHeight / 2;
            final int halfWidth = outWidth / 2;
            while ((halfHeight / inSampleSize) >= height && (halfWidth / inSampleSize) >= width) {
                inSampleSize *= 2;
            }
        }

        // 设置缩放比例
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        // 重新打开输入流以解码图像
        is = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        if (is != null) {
            is.close();
        }

        return bitmap;
    }

    /**
     * Scans the children from the end and returns the last direct child that is an EditText,
     * passing over dividers and media blocks. Returns null when the container is empty or holds no
     * EditText.
     */
    private static EditText findLastEditText(LinearLayout contentsEditTextView) {
        if (contentsEditTextView.getChildCount() == 0) {
            return null;
        }

        // 从最后一个子 View 开始查找
        for (int i = contentsEditTextView.getChildCount() - 1; i >= 0; i--) {
            View currentView = contentsEditTextView.getChildAt(i);
            if (currentView instanceof EditText) {
                return (EditText) currentView;
            }
        }

        return null;
    }

    /**
     * Gives the insertion index for new blocks: one past the first child whose hasFocus() is true,
     * which also counts a child that contains the focused view. Returns the child count when
     * nothing has focus and 0 for an empty container. Example: with children A, B and C and focus
     * in B it returns 2, so the new block goes between B and C.
     */
    public static int getFocusIndex(LinearLayout contentsEditTextView) {
        if (contentsEditTextView.getChildCount() == 0) {
            return 0;
        }
        int focusIndex = -1;
        //查找到当前获取到焦点的View
        for (int i = 0; i < contentsEditTextView.getChildCount(); i++) {
            View currentView = contentsEditTextView.getChildAt(i);
            if (currentView.hasFocus()) {
                focusIndex = i + 1;
                break;
            }
        }
        if (focusIndex == -1) {
            return contentsEditTextView.getChildCount();
        }
        return focusIndex;
    }

    /**
     * Adds a divider row: a FrameLayout holding a full-width dashed line dp_2 high, with a dp_15
     * square delete icon pinned to its bottom-right corner, inserted after the focused block.
     */
    public static void addLine(DiaryEditActivity activity, LinearLayout contentsEditTextView) {
        FrameLayout lineLayout = new FrameLayout(activity);
        ImageView deleteIv = new ImageView(activity);
        deleteIv.setImageResource(R.mipmap.delete_diary_icon);
        deleteIv.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));
        deleteIv.setVisibility(View.VISIBLE);
        // The icon's parent is the row FrameLayout, so a click removes the whole row, line
        // included, from the container.
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除整条分割线
                contentsEditTextView.removeView((ViewGroup) v.getParent());
            }
        });
        DashedLineView dashedLineView = new DashedLineView(activity);
        dashedLineView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelSize(R.dimen.dp_2)
        ));
        lineLayout.addView(dashedLineView);
        // Passing params to addView replaces the WRAP_CONTENT params set on the icon above, so the
        // icon is laid out at dp_15 by dp_15.
        lineLayout.addView(deleteIv, new FrameLayout.LayoutParams(
                activity.getResources().getDimensionPixelSize(R.dimen.dp_15),
                activity.getResources().getDimensionPixelSize(R.dimen.dp_15),
                Gravity.BOTTOM | Gravity.RIGHT
        ));
        contentsEditTextView.addView(lineLayout, getFocusIndex(contentsEditTextView));
    }

    /**
     * The ImageView shows the bitmap at once, but its tag stays unset until the background save in
     * saveBitmapToCache finishes and writes the file's Uri there. frameLayoutYouCe must not
     * already have a parent, because ViewGroup.addView rejects a child that has one; this rule
     * holds for every add method here that takes the frame.
     */
    public static void addImageView(DiaryEditActivity activity, LinearLayout contentsEditTextView, Bitmap baseBitmap, FrameLayout frameLayoutYouCe, String tip, int screenWidth) {
        ImageView iv = new ImageView(activity);
        iv.setImageBitmap(baseBitmap);
        saveBitmapToCache(activity, iv, baseBitmap, "diary");
        iv.setBackgroundResource(R.drawable.player_bk);
        iv.setAdjustViewBounds(true);
        ViewGroup.LayoutParams layoutParams = getViewLayoutParams(baseBitmap, screenWidth);
        iv.setLayoutParams(layoutParams);
        frameLayoutYouCe.addView(iv);
        // A null or empty tip adds no label. Otherwise the label sits at the bottom centre of the
        // frame, over the image.
        if (!TextUtils.isEmpty(tip)) {
            TextView tuYaImageTip = getTipTextView(activity, tip);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER
            );
            frameLayoutYouCe.addView(tuYaImageTip, layoutParams2);
        }
        contentsEditTextView.addView(frameLayoutYouCe, getFocusIndex(contentsEditTextView));
    }

    @NonNull
    public static TextView getTipTextView(AppCompatActivity activity, String tip) {
        TextView tuYaImageTip = new TextView(activity);
        tuYaImageTip.setText(tip);
        tuYaImageTip.setGravity(Gravity.CENTER);
        tuYaImageTip.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );
        tuYaImageTip.setTextSize(12);
        tuYaImageTip.setTextColor(Color.BLACK);
        tuYaImageTip.setBackgroundResource(R.drawable.cap_bk);
        return tuYaImageTip;
    }

    @NonNull
    private static ViewGroup.LayoutParams getViewLayoutParams(Bitmap baseBitmap, int screenWidth) {
        int targetHeight = 1600;
        int imageWidth = 1800;
        int imageHeight = 1600;
        try {
            imageWidth = baseBitmap.getWidth();
            imageHeight = baseBitmap.getHeight();
        } catch (Exception e) {

        }
        LogUtils.Sming("  imageWidth " + imageWidth);
        LogUtils.Sming("  imageHeight " + imageHeight);
        targetHeight = (int) (screenWidth * ((float) (imageHeight) / imageWidth));
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                screenWidth,
                targetHeight
        );
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        return layoutParams;
    }

    @NonNull
    private static FrameLayout.LayoutParams getViewLayoutParams(DiaryEditActivity activity, Uri selectedImageUri, int screenWidth) {
        int imageWidth = 1800;
        int imageHeight = 1600;
        try {
            Bitmap baseBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImageUri);
            imageWidth = baseBitmap.getWidth();
            imageHeight = baseBitmap.getHeight();
        } catch (Exception e) {

        }
        LogUtils.Sming("  imageWidth " + imageWidth);
        LogUtils.Sming("  imageHeight " + imageHeight);
        int targetHeight = (int) (screenWidth * ((float) (imageHeight) / imageWidth));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                screenWidth,
                targetHeight
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        return layoutParams;
    }

    /**
     * Writes the bitmap as PNG into the diary directory on the IO scheduler. The resulting
     * FileProvider Uri is stored as the ImageView's tag back on the main thread. The save
     * indicator is switched on before the work starts and switched off when it succeeds or fails.
     */
    public static void saveBitmapToCache(DiaryEditActivity diaryActivity, ImageView iv, Bitmap bitmap, String prefix) {
        LogUtils.Sming(" saveBitmapToCache ---- ");
        diaryActivity.setBaocunVisibilityGone(true);
        // Resolves the diary directory, picks a new file name, writes the bitmap as PNG at quality
        // 100, and returns a content Uri under the authority package name plus ".fileprovider".
        // That authority must match a FileProvider declared in the manifest whose paths cover the
        // directory. The caller must not recycle the bitmap before this runs, because it is read
        // on another thread.
        Observable.fromCallable(() -> {
                    // 保存Bitmap到日记目录
                    File directory = DirUtils.getDiaryPath(diaryActivity);
                    String fileName = generateUniqueFileName(prefix);
                    File file = new File(directory, fileName);
                    // 将Bitmap保存为文件
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        LogUtils.Sming(" 结果是 file " + file);
                        // 获取文件的 Uri
                        return FileProvider.getUriForFile(
                                diaryActivity,
                                diaryActivity.getPackageName() + ".fileprovider",
                                file
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.Sming(" saveBitmapToCache ---- " + e.toString());
                    }
                    // RxJava 2's fromCallable may not emit null, so a null return surfaces as a
                    // NullPointerException. A failed write therefore ends in the error handler
                    // below, not in the success handler.
                    return null;
                }).subscribeOn(Schedulers.io()) // 指定在IO线程中执行任何耗时操作
                .observeOn(AndroidSchedulers.mainThread()) // 指定在主线程中处理结果
                .subscribe(s -> {
                    // 处理结果
                    LogUtils.Sming("结果是：" + s);
                    diaryActivity.setBaocunVisibilityGone(false);
                    // The tag is written only here, once the file exists; code that reads it
                    // before this runs sees whatever the tag held before.
                    if (s != null) {
                        iv.setTag(s);
                    }
                }, throwable -> {
                    // 处理错误
                    LogUtils.Sming("出错了：");
                    diaryActivity.setBaocunVisibilityGone(false);
                });
    }

    /**
     * Joins the prefix, the current milliseconds and a random number from 0 to 9999, giving names
     * such as diary_<millis>_<n>.jpg. Two calls in the same millisecond clash only if they also
     * draw the same random number.
     */
    private static String generateUniqueFileName(String prefix) {
        // 用时间戳加随机数生成唯一的文件名
        return prefix + "_" + System.currentTimeMillis() + "_" + new Random().nextInt(10000) + ".jpg";
    }

    /**
     * Glide loads base64Strings into the ImageView asynchronously, and the same string becomes the
     * tag at once, unlike the bitmap paths, whose tag waits for a file save. The height is fixed
     * at screenWidth × 1.7777778 rather than taken from the image; for example, 1080 gives 1920.
     */
    public static void addTuYaImageView(DiaryEditActivity activity, LinearLayout contentsEditTextView, String base64Strings, FrameLayout frameLayoutYouCe, String tip, int screenWidth) {
        ImageView iv = new ImageView(activity);
        Glide.with(activity).load(base64Strings).into(iv);
        iv.setTag(base64Strings);
        iv.setAdjustViewBounds(true);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                screenWidth,
                (int) (screenWidth*1.7777778f)
        );
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        iv.setLayoutParams(layoutParams);
        frameLayoutYouCe.addView(iv);
        if (!TextUtils.isEmpty(tip)) {
            TextView tuYaImageTip = getTipTextView(activity, tip);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER
            );
            frameLayoutYouCe.addView(tuYaImageTip, layoutParams2);
        }
        contentsEditTextView.addView(frameLayoutYouCe, getFocusIndex(contentsEditTextView));
    }

    /**
     * Shows the picked image, turns its drawable into a bitmap and saves a copy through
     * saveBitmapToCache, whose Uri later becomes the tag. When no drawable results, a blank
     * 1080×1920 ARGB bitmap is saved instead, so the block still gets a file and a tag.
     */
    public static void addPickImageView(DiaryEditActivity activity, LinearLayout contentsEditTextView, Uri selectedImage, FrameLayout frameLayoutYouCe, String tip, int screenWidth) {
        ImageView iv = new ImageView(activity);
        try {
            // If setImageURI throws, the view retries with the downscaled copy from
            // getResizedImageUri, which itself returns the original Uri when it fails.
            iv.setImageURI(selectedImage);
        } catch (Exception e) {
            // 原图加载失败时改用缩小后的图片
            iv.setImageURI(getResizedImageUri(activity, selectedImage));
        }
        // 把图片保存到本地
        if (iv.getDrawable() != null) {
            // 获取ImageView的Drawable
            Drawable drawable = iv.getDrawable();
            // 将Drawable转换为Bitmap
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // An animated image has its current frame drawn into a new ARGB bitmap at the
                // drawable's intrinsic size. Static images go through the
                // BitmapDrawable cast, which assumes setImageURI produced a BitmapDrawable.
                if (drawable instanceof AnimatedImageDrawable) {
                    // 处理动图
                    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    drawable.draw(canvas);
                    // Only the single frame drawn above is saved, so the stored file is a still
                    // image, not the animation.
                    saveBitmapToCache(activity, iv, bitmap, "diary");
                } else {
                    // 处理静态图片
                    Bitmap bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                    saveBitmapToCache(activity, iv, bitmap, "diary");
                }
            } else {
                // 处理静态图片
                Bitmap bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                saveBitmapToCache(activity, iv, bitmap, "diary");
            }
        } else {
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            saveBitmapToCache(activity, iv, bitmap, "diary");
        }

        iv.setBackgroundResource(R.drawable.player_bk);
        iv.setAdjustViewBounds(true);
        // Sizing decodes the original Uri again instead of using the bitmap above, so a Uri that
        // could not be loaded gives the 1800×1600 default ratio.
        FrameLayout.LayoutParams layoutParams = getViewLayoutParams(activity, selectedImage, screenWidth);
        iv.setLayoutParams(layoutParams);
        frameLayoutYouCe.addView(iv);

        if (!TextUtils.isEmpty(tip)) {
            TextView tuYaImageTip = getTipTextView(activity, tip);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER
            );
            frameLayoutYouCe.addView(tuYaImageTip, layoutParams2);
        }
        contentsEditTextView.addView(frameLayoutYouCe, getFocusIndex(contentsEditTextView));
    }

    /**
     * Makes a JPEG copy at quality 80, sampled by a power of two chosen for a 1080-wide, 1920-high
     * target: a bounds pass, then calculateInSampleSize, then a sampled decode. The copy always
     * goes to the same file name in cacheDir, so each call overwrites the previous copy. Any
     * exception, including one caused by a null decode result, returns originalUri instead.
     */
    private static Uri getResizedImageUri(Context context, Uri originalUri) {
        // 目标尺寸
        int heightS = 1920;
        int widthS = 1080;

        try {
            InputStream is = context.getContentResolver().openInputStream(originalUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            if (is != null) {
                is.close();
            }

            options.inSampleSize = calculateInSampleSize(options, widthS, heightS);
            options.inJustDecodeBounds = false;

            is = context.getContentResolver().openInputStream(originalUri);
            Bitmap scaledBitmap = BitmapFactory.decodeStream(is, null, options);
            if (is != null) {
                is.close();
            }

            // 保存调整后的图片并返回Uri
            File cacheDir = context.getCacheDir();
            File compressedFile = new File(cacheDir, "compressed_image.jpg");
            FileOutputStream fos = new FileOutputStream(compressedFile);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.close();

            return Uri.fromFile(compressedFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return originalUri; // 如果出现异常，返回原始Uri
    }

    /**
     * Example: an 8000×6000 image against 1080×1920 has halves of 4000 and 3000. Both pass at 1,
     * so the value becomes 2; then 3000/2 = 1500 falls below 1920, and 2 is returned, decoding to
     * 4000×3000. Images that are within the request on both sides get 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽和高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 计算最大的 inSampleSize 来保持缩放后的宽和高都不小于请求的宽和高的值
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }


    /**
     * The PlayerView takes the caller's layout params and a new ExoPlayer that is prepared with
     * selectedVideoUri, but whose playWhenReady keeps its default of false. The tag is the path
     * from getRealPathVFromURI, queried on the calling thread, and can be the text "null". The
     * player is reachable only through playerView.getPlayer(), so the code that removes the block
     * is the only code able to release it.
     */
    public static void addPlayerView(DiaryEditActivity activity, LinearLayout contentsEditTextView, FrameLayout.LayoutParams layoutYouCeParams, Uri selectedVideoUri, FrameLayout frameLayoutYouCe, String tip) {
        // 创建一个 PlayerView
        PlayerView playerView = new PlayerView(activity);
        playerView.setLayoutParams(layoutYouCeParams);
        // 设置控制框显示和隐藏的相关属性
        playerView.setUseController(true); // 是否显示控制器
        playerView.setControllerAutoShow(true); // 是否自动显示控制器
        playerView.setControllerHideOnTouch(true); // 触摸屏幕时是否隐藏控制器
        playerView.setBackgroundResource(R.drawable.vplayer_bk);
        LogUtils.Sming("PICK_VIDEO_REQUEST_CODE StringToBitMap selectedVideoUri  " + selectedVideoUri);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        ExoPlayer player = new ExoPlayer.Builder(activity).build();
        MediaItem mediaItem = MediaItem.fromUri(selectedVideoUri);
        playerView.setTag(getRealPathVFromURI(activity, selectedVideoUri));
        player.setMediaItem(mediaItem);
        player.prepare();
        playerView.setPlayer(player);
        frameLayoutYouCe.addView(playerView);
        if (!TextUtils.isEmpty(tip)) {
            TextView tuYaImageTip = getTipTextView(activity, tip);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER
            );
            frameLayoutYouCe.addView(tuYaImageTip, layoutParams2);
        }
        contentsEditTextView.addView(frameLayoutYouCe, getFocusIndex(contentsEditTextView));
    }

    /**
     * Queries the MediaStore DATA column for contentUri and returns the first row's value, which
     * can itself be null. A null cursor, an empty result, or a missing column, which
     * getColumnIndexOrThrow reports with IllegalArgumentException, all give the four-character
     * string "null" rather than a null reference. Other exceptions propagate, and the finally
     * block closes the cursor on every path.
     */
    public static String getRealPathVFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Video.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                } else {
                    return "null";
                }

            } else {
                // 如果 cursor 为 null，返回 "null"
                return "null";
            }
        } catch (IllegalArgumentException e) {
            return "null";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * The tag is audioFilePath as given, while setAudioUri receives it parsed as a Uri. imageView
     * is not added here, and its earlier click listener is replaced. A click runs the caller's
     * listener first, then removes imageView's parent from the container, which removes the block
     * only when imageView sits inside frameLayoutYouCe or another direct child of the container.
     */
    public static void addAudioPlayerView(DiaryEditActivity activity, LinearLayout contentsEditTextView, String audioFilePath, ImageView imageView, FrameLayout frameLayoutYouCe, String tip, View.OnClickListener onClickListener) {

        AudioPlayerView audioPlayerView = new AudioPlayerView(activity);
        audioPlayerView.setAudioUri(Uri.parse(audioFilePath));
        audioPlayerView.setTag(audioFilePath);
        frameLayoutYouCe.addView(audioPlayerView);
        if (!TextUtils.isEmpty(tip)) {
            TextView tuYaImageTip = getTipTextView(activity, tip);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER
            );
            frameLayoutYouCe.addView(tuYaImageTip, layoutParams2);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                contentsEditTextView.removeView((ViewGroup) v.getParent());
            }
        });
        contentsEditTextView.addView(frameLayoutYouCe, getFocusIndex(contentsEditTextView));
    }

    /**
     * The bitmap is shown at once and saved with the prefix "signature", and the background is
     * tinted #F9F9F9. The caller's lr supplies the layout params instead of the aspect-ratio
     * sizing used for the other images.
     */
    public static void addSignatureView(DiaryEditActivity activity, LinearLayout contentsEditTextView, FrameLayout.LayoutParams lr, Bitmap baseBitmap, FrameLayout frameLayoutYouCe, String tip) {
        ImageView iv = new ImageView(activity);
        iv.setImageBitmap(baseBitmap);
        saveBitmapToCache(activity, iv, baseBitmap, "signature");
        iv.setBackgroundResource(R.drawable.player_bk);
        iv.setAdjustViewBounds(true);
        iv.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F9F9F9")));
        ViewGroup.LayoutParams layoutParams = lr;
        iv.setLayoutParams(layoutParams);
        frameLayoutYouCe.addView(iv);

        if (!TextUtils.isEmpty(tip)) {
            TextView tuYaImageTip = getTipTextView(activity, tip);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER
            );
            frameLayoutYouCe.addView(tuYaImageTip, layoutParams2);
        }
        contentsEditTextView.addView(frameLayoutYouCe, getFocusIndex(contentsEditTextView));
    }

    /**
     * Builds a fresh list of 15 strings at fixed positions 0 to 14 on each call; getXinQingTip
     * relies on those positions.
     */
    public static List<String> getXinQing(AppCompatActivity activity) {
        List<String> dengXinQingTu = new ArrayList<>();
        dengXinQingTu.add(0, activity.getString(R.string.pingjinde));
        dengXinQingTu.add(1, activity.getString(R.string.kaixin));
        dengXinQingTu.add(2, activity.getString(R.string.nanguo));
        dengXinQingTu.add(3, activity.getString(R.string.mimang));
        dengXinQingTu.add(4, activity.getString(R.string.jiaolu));
        dengXinQingTu.add(5, activity.getString(R.string.xingfeng));
        dengXinQingTu.add(6, activity.getString(R.string.xiyue));
        dengXinQingTu.add(7, activity.getString(R.string.huanlian));
        dengXinQingTu.add(8, activity.getString(R.string.beishang));
        dengXinQingTu.add(9, activity.getString(R.string.ganwu));
        dengXinQingTu.add(10, activity.getString(R.string.pibei));
        dengXinQingTu.add(11, activity.getString(R.string.jidong));
        dengXinQingTu.add(12, activity.getString(R.string.weiqu));
        dengXinQingTu.add(13, activity.getString(R.string.zixin));
        dengXinQingTu.add(14, activity.getString(R.string.xiwang));
        return dengXinQingTu;
    }

    /**
     * pos must be 0 to 14; any other value makes List.get throw IndexOutOfBoundsException. Each
     * call rebuilds the whole list.
     */
    public static String getXinQingTip(AppCompatActivity activity, int pos) {
        return getXinQing(activity).get(pos);
    }


    /**
     * A null typeface counts as style 0, so all three style checks return false for it. This check
     * and isTypefaceBOLD each test one bit, so both are true for BOLD_ITALIC, while
     * isTypefaceBOLD_ITALIC needs both bits.
     */
    public static boolean isTypefaceITALIC(EditText editText) {
        Typeface typeface = editText.getTypeface();
        int style = typeface != null ? typeface.getStyle() : 0;
        return (style & Typeface.ITALIC) != 0;
    }


    /**
     * Example: style BOLD alone gives 1 & 3 = 1, which is not 3, so this returns false.
     */
    public static boolean isTypefaceBOLD_ITALIC(EditText editText) {
        Typeface typeface = editText.getTypeface();
        int style = typeface != null ? typeface.getStyle() : 0;
        return (style & Typeface.BOLD_ITALIC) == Typeface.BOLD_ITALIC;
    }


    public static boolean isTypefaceBOLD(EditText editText) {
        Typeface typeface = editText.getTypeface();
        int style = typeface != null ? typeface.getStyle() : 0;
        return (style & Typeface.BOLD) != 0;
    }

    /**
     * True when at least one UnderlineSpan exists anywhere in the text, even if it covers only
     * part of it.
     */
    public static boolean isXiaHuaXiang(EditText editText) {
        Spannable spannable = editText.getText();
        // 获取EditText中的所有下划线Span
        UnderlineSpan[] underlineSpans = spannable.getSpans(
                0,
                spannable.length(),
                UnderlineSpan.class
        );
        return underlineSpans.length > 0;
    }

    /**
     * True when any StrikethroughSpan exists, however short its range.
     */
    public static boolean isZhongHuaXian(EditText editText) {
        Spannable spannable = editText.getText();
        // 获取EditText中的所有删除线Span
        StrikethroughSpan[] strikeSpans = spannable.getSpans(0, spannable.length(),
                StrikethroughSpan.class
        );
        return strikeSpans.length > 0;
    }


    /**
     * Calendar.DAY_OF_WEEK runs from Calendar.SUNDAY = 1 to Calendar.SATURDAY = 7, so a Sunday
     * date picks xingqitian and a Saturday date picks xingqiliu. The calendar uses the device's
     * default time zone, so one Date can fall on a different day elsewhere. The chosen string is
     * also printed to standard output.
     */
    public static String getDate(FragmentActivity activity, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date); // 设置日期为你的Date对象

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        String[] daysOfWeek = new String[7];
        daysOfWeek[0] = activity.getString(R.string.xingqitian);
        daysOfWeek[1] = activity.getString(R.string.xingqiyi);
        daysOfWeek[2] = activity.getString(R.string.xingqier);
        daysOfWeek[3] = activity.getString(R.string.xingqisan);
        daysOfWeek[4] = activity.getString(R.string.xingqisi);
        daysOfWeek[5] = activity.getString(R.string.xingqiwu);
        daysOfWeek[6] = activity.getString(R.string.xingqiliu);

        String today = daysOfWeek[dayOfWeek - 1]; // 减去1，因为Calendar的星期值从1开始

        System.out.println("Today is: " + today);
        return today;
    }

    /**
     * Sets ALIGN_NORMAL, the start edge, on the whole text. The text is copied through toString(),
     * so every existing span, including underline, strikethrough and earlier alignment spans, is
     * dropped and replaced by this single span; the cursor then moves to the end.
     */
    public static void addKaoZuo(EditText normalTextEditText) {
        SpannableStringBuilder ssbText = new SpannableStringBuilder(normalTextEditText.getText().toString());
        ssbText.setSpan(
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
                0,
                normalTextEditText.getText().length(),
                0
        );
        normalTextEditText.setText(ssbText);
        normalTextEditText.setSelection(normalTextEditText.getText().length());
    }

    /**
     * Same rebuild as addKaoZuo with ALIGN_CENTER: existing spans are lost, and the cursor goes to
     * the end.
     */
    public static void addJuzhong(EditText normalTextEditText) {
        SpannableStringBuilder ssbText = new SpannableStringBuilder(normalTextEditText.getText()
                .toString()
        );
        ssbText.setSpan(
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0, // 开始索引
                normalTextEditText.getText().length(), // 结束索引
                0  // 样式范围
        );
        normalTextEditText.setText(ssbText);
        normalTextEditText.setSelection(normalTextEditText.getText().length());
    }

    /**
     * Same rebuild with ALIGN_OPPOSITE, the end edge: the right side for left-to-right text and
     * the left side for right-to-left text.
     */
    public static void addKaoYou(EditText normalTextEditText) {
        LogUtils.Sming(" addKaoYou ");
        SpannableStringBuilder ssbText = new SpannableStringBuilder(normalTextEditText.getText().toString());
        ssbText.setSpan(
                new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                0, // 开始索引
                normalTextEditText.getText().length(), // 结束索引
                0  // 样式范围
        );
        normalTextEditText.setText(ssbText);
        normalTextEditText.setSelection(normalTextEditText.getText().length());
    }

    /**
     * Concatenating the Editable yields a plain String, so all spans are dropped here too.
     * Example: "ab" becomes "  ab" with the cursor at 4.
     */
    public static void addKongge(EditText normalTextEditText) {
        String newText = "  " + normalTextEditText.getText();
        normalTextEditText.setText(newText);
        normalTextEditText.setSelection(newText.length());
    }

    /**
     * Removes every StrikethroughSpan when any is present, otherwise adds one across the current
     * text. The new span is SPAN_EXCLUSIVE_EXCLUSIVE, so characters typed later at either end are
     * not struck through.
     */
    public static void toggleStrikethrough(EditText hextView) {
        Spannable spannable = hextView.getText();

        // 获取EditText中的所有删除线Span
        StrikethroughSpan[] strikeSpans = spannable.getSpans(0, spannable.length(),
                StrikethroughSpan.class
        );

        if (isZhongHuaXian(hextView)) {
            for (StrikethroughSpan strikeSpan : strikeSpans) {
                spannable.removeSpan(strikeSpan);
            }
        } else {
            // 如果文本没有删除线Span，就添加删除线
            spannable.setSpan(
                    new StrikethroughSpan(),
                    0,
                    spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }

    /**
     * Same toggle as toggleStrikethrough for UnderlineSpan: all spans are removed when any is
     * present, otherwise one is added that does not grow as text is typed at its ends.
     */
    public static void toggleUnderline(EditText hextView) {
        boolean underHua = isXiaHuaXiang(hextView);
        Spannable spannable = hextView.getText();
        // 获取EditText中的所有下划线Span
        UnderlineSpan[] underlineSpans = spannable.getSpans(
                0,
                spannable.length(),
                UnderlineSpan.class
        );

        if (underHua) {
            for (UnderlineSpan underlineSpan : underlineSpans) {
                spannable.removeSpan(underlineSpan);
            }
        } else {
            // 如果文本没有下划线Span，就添加下划线
            spannable.setSpan(
                    new UnderlineSpan(),
                    0,
                    spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
    }


    /**
     * Toggles on an exact match: BOLD_ITALIC goes to NORMAL, and any other style, whether plain,
     * bold or italic alone, becomes BOLD_ITALIC. Typeface.create keeps the family but sets exactly
     * the given style; with no typeface, the default family is used.
     */
    public static void setBOLDITALIC(EditText normalTextEditText) {
        if (isTypefaceBOLD_ITALIC(normalTextEditText)) {
            normalTextEditText.setTypeface(Typeface.create(
                    normalTextEditText.getTypeface(),
                    Typeface.NORMAL
            ));
        } else if (normalTextEditText.getTypeface() != null) {
            normalTextEditText.setTypeface(Typeface.create(
                    normalTextEditText.getTypeface(),
                    Typeface.BOLD_ITALIC
            ));
        } else {
            normalTextEditText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        }
    }

    /**
     * Turns italic off when the italic bit is set and on otherwise. Because Typeface.create sets
     * the whole style, BOLD_ITALIC becomes NORMAL and BOLD becomes ITALIC, so bold is not kept.
     */
    public static void setITALIC(EditText normalTextEditText) {
        if (isTypefaceITALIC(normalTextEditText)) {
            normalTextEditText.setTypeface(Typeface.create(
                    normalTextEditText.getTypeface(),
                    Typeface.NORMAL
            ));
        } else if (normalTextEditText.getTypeface() != null) {
            normalTextEditText.setTypeface(Typeface.create(
                    normalTextEditText.getTypeface(),
                    Typeface.ITALIC
            ));
        } else {
            normalTextEditText.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        }
    }

    /**
     * Mirror of setITALIC for the bold bit: BOLD or BOLD_ITALIC becomes NORMAL, and ITALIC becomes
     * BOLD.
     */
    public static void setBold(EditText normalTextEditText) {
        if (isTypefaceBOLD(normalTextEditText)) {
            normalTextEditText.setTypeface(Typeface.create(
                    normalTextEditText.getTypeface(),
                    Typeface.NORMAL
            ));
        } else if (normalTextEditText.getTypeface() != null) {
            normalTextEditText.setTypeface(Typeface.create(
                    normalTextEditText.getTypeface(),
                    Typeface.BOLD
            ));
        } else {
            normalTextEditText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Returns 24 entries in fixed order, each pairing a string resource with a colour from
     * Color.parseColor. Six-digit codes come out fully opaque; for example, #FF0000 gives
     * 0xFFFF0000. The list is built anew on each call.
     */
    public static ArrayList<RecommendedColorsBean> getYanSeData(DiaryEditActivity diaryEditActivity) {
        ArrayList<RecommendedColorsBean> imgDatas = new ArrayList<>();
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color1),
                Color.parseColor("#000000")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color2),
                Color.parseColor("#FF0000")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color3),
                Color.parseColor("#333333")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color4),
                Color.parseColor("#CCCCCC")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color5),
                Color.parseColor("#FF007F")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color6),
                Color.parseColor("#8B0000")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color7),
                Color.parseColor("#FFC0CB")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color8),
                Color.parseColor("#FF4C4C")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color9),
                Color.parseColor("#808080")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color10),
                Color.parseColor("#87CEEB")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color11),
                Color.parseColor("#00FFFF")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color12),
                Color.parseColor("#228B22")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color13),
                Color.parseColor("#808000")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color14),
                Color.parseColor("#FFD700")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color15),
                Color.parseColor("#FFA500")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color16),
                Color.parseColor("#FF7F50")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color17),
                Color.parseColor("#800080")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color18),
                Color.parseColor("#D8BFD8")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color19),
                Color.parseColor("#FFFF00")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color20),
                Color.parseColor("#32CD32")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color21),
                Color.parseColor("#00FF7F")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color22),
                Color.parseColor("#EE82EE")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color23),
                Color.parseColor("#4B0082")
        ));
        imgDatas.add(new RecommendedColorsBean(
                diaryEditActivity.getString(R.string.riji_yanse_color24),
                Color.parseColor("#A0522D")
        ));
        return imgDatas;
    }

    /**
     * The drawable scales the bitmap to cover its bounds, centres it, crops the overflow, and lays
     * a white wash of overlayAlpha (0 to 255) on top. Example: a 1000×500 bitmap in 400×400 bounds
     * uses scale max(0.4, 0.8) = 0.8, drawing it at 800×400 with left at -200, and the clip trims
     * 200 pixels from each side.
     */
    public static Drawable createCenterCropBgDrawable(
            final Bitmap bitmap, final int overlayAlpha
    ) {
        return new Drawable() {
            private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            private final Paint overlayPaint = new Paint();

            {
                // The overlay alpha is fixed when the drawable is created; setAlpha below changes
                // only the bitmap paint, so the white wash keeps this alpha.
                overlayPaint.setColor(Color.argb(overlayAlpha, 255, 255, 255));
                overlayPaint.setStyle(Paint.Style.FILL);
            }

            @Override
            public void draw(@NonNull Canvas canvas) {
                Rect bounds = getBounds();
                // Empty bounds, a null bitmap or a recycled bitmap draw nothing, since Canvas
                // throws when asked to draw a recycled bitmap.
                if (bounds.isEmpty() || bitmap == null || bitmap.isRecycled()) return;

                float bw = bitmap.getWidth();
                float bh = bitmap.getHeight();
                float vw = bounds.width();
                float vh = bounds.height();
                float scale = Math.max(vw / bw, vh / bh);
                float sw = bw * scale, sh = bh * scale;
                float left = bounds.left + (vw - sw) / 2;
                float top = bounds.top + (vh - sh) / 2;

                // save and restore bracket the clip, so the clip does not carry over to whatever
                // the canvas draws next.
                canvas.save();
                canvas.clipRect(bounds);
                RectF dst = new RectF(left, top, left + sw, top + sh);
                canvas.drawBitmap(bitmap, null, dst, bitmapPaint);
                canvas.drawRect(bounds, overlayPaint);
                canvas.restore();
            }

            @Override
            public void setAlpha(int alpha) {
                bitmapPaint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
                bitmapPaint.setColorFilter(cf);
            }

            @Override
            public int getOpacity() {
                // Reported as translucent whatever the bitmap or overlay alpha, so the view system
                // never assumes the drawable hides what lies beneath it.
                return PixelFormat.TRANSLUCENT;
            }
        };
    }

}

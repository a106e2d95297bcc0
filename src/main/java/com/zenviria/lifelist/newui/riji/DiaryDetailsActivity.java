/*
 * Shows one stored diary entry read-only and lets the user quick-edit its title and mood, toggle a
 * favourite flag, delete it, or export it as an image. refreshData reloads the bean by diaryId,
 * restyles the header and background, then contentLoader rebuilds the body from the bean's views
 * string, whose segments are split on "_,!" and whose fields are split on "!@#". Title and mood
 * edits are written through DiaryBeanDaoUtils at once and post EventRiJiRefreshData, while the
 * favourite toggle stays in memory until onDestroy saves it. ExoPlayer instances created for video
 * segments are kept in players and released before each rebuild and on destroy.
 */
package com.zenviria.lifelist.newui.riji;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.DiaryBeanDaoUtils;
import com.zenviria.lifelist.eventbusactivityscope.EventRiJiDetailRefreshData;
import com.zenviria.lifelist.eventbusactivityscope.EventRiJiRefreshData;
import com.zenviria.lifelist.newui.BaseHandleWriteActivity;
import com.zenviria.lifelist.newui.ShareSettingActivity;
import com.zenviria.lifelist.ui.fragment.handle_write.ViewUtils;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.ui.view.DashedLineView;
import com.zenviria.lifelist.utils.DialogUtils;
import com.zenviria.lifelist.utils.JsonUtils;
import com.zenviria.lifelist.utils.SPUtils;
import com.zenviria.lifelist.utils.VibratorUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaryDetailsActivity extends BaseHandleWriteActivity {

    /**
     * Container that contentLoader fills; each refreshData clears and refills it.
     */
    private LinearLayout contents;

    /**
     * Cast to LinearLayout on share and save; a header view is inserted at index 0 only for the
     * capture, then removed.
     */
    private View all_share_layout;
    private TextView zongzishu;
    // 正文总字数，加载文本时累加
    public int totalTextLength = 0;
    /**
     * Scroll view whose background carries the diary's image or colour; hasCustomBg inspects it,
     * and captureViewWithBg paints it and its first child into the exported bitmap.
     */
    private View diaryDetailScroll;
    private View detailHeaderArea;
    private View contentCard;

    private TextView biaoti;
    private TextView qingxu;
    private TextView riqi;
    private TextView xingqiji;

    private CompositeDisposable compositeDisposable;

    FrameLayout.LayoutParams layoutParams;

    //日记id
    private long diaryId;

    /**
     * Latest copy from storage, replaced on each refreshData; it stays null when no record is
     * found, which the dialogs and the event handler check.
     */
    private DiaryBean diaryBean;

    /**
     * Favourite flag as loaded by the last refreshData; onDestroy compares the in-memory flag with
     * it to decide whether a save is needed.
     */
    private boolean isOldImportant;

    /**
     * Title of the last loaded bean, passed along with the capture when sharing or saving.
     */
    private String title;

    /**
     * Favourite menu item, null until onCreateOptionsMenu runs, so the event handler checks it
     * before changing the icon.
     */
    private MenuItem teBie;

    /**
     * Players created for video segments; releasePlayers releases every one before views are
     * rebuilt and again in onDestroy.
     */
    private final List<ExoPlayer> players = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diary_details);

        // Subscribes this screen to EventRiJiDetailRefreshData; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        Toolbar toolbar = findViewById(R.id.mToolBarAddList_add_diary_layout);

        all_share_layout = findViewById(R.id.all_share_layout);

        zongzishu = findViewById(R.id.zongzishu);

        diaryDetailScroll = findViewById(R.id.diary_detail_scroll);
        detailHeaderArea = findViewById(R.id.detail_header_area);
        contentCard = findViewById(R.id.content_card);

        toolbar.setTitle(getString(R.string.rijixiangqing));

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra yields -1, which closes the screen before any view is bound or loaded.
        diaryId = getIntent().getLongExtra("diaryId", -1);
        if (diaryId == -1) {
            finish();
            return;
        }

        biaoti = findViewById(R.id.biaoti);
        qingxu = findViewById(R.id.qingxu);
        riqi = findViewById(R.id.riqi);
        xingqiji = findViewById(R.id.xingqiji);
        contents = findViewById(R.id.cLayout);


        // refreshData runs contentLoader synchronously, so by the next call totalTextLength
        // already holds the summed length of all text segments.
        refreshData();

        compositeDisposable = new CompositeDisposable();

        showTotalCount(totalTextLength);

        initQuickActions();
    }

    /**
     * 标题/心情点击快速编辑
     */
    private void initQuickActions() {
        // FAB 快速编辑
        View fab = findViewById(R.id.fab_quick_edit);
        // Opens the editor for the same diaryId.
        fab.setOnClickListener(v -> {
            Intent intent = new Intent(this, DiaryEditActivity.class);
            intent.putExtra("diaryId", diaryId);
            startActivity(intent);
        });

        // 标题点击编辑
        biaoti.setOnClickListener(v -> showEditTitleDialog());

        // 心情点击选择
        qingxu.setOnClickListener(v -> showMoodPickerDialog());
    }

    /**
     * 快速编辑标题弹窗
     */
    private void showEditTitleDialog() {
        // Nothing to edit when the last reload found no record.
        if (diaryBean == null) return;
        BaseDialog dialog = new BaseDialog(this)
                .setCustomerContent(R.layout.dialog_detail_edit_title);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        EditText etContent = dialog.getContainerView().findViewById(R.id.dialog_input);
        etContent.setText(diaryBean.getTitle());
        // Places the cursor after the existing text.
        etContent.setSelection(etContent.getText().length());

        // 关闭按钮
        dialog.getContainerView().findViewById(R.id.dialog_close).setOnClickListener(v -> dialog.dismiss());
        // 取消按钮
        dialog.getContainerView().findViewById(R.id.dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        // 完成按钮
        dialog.getContainerView().findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            // Trimmed input is saved even when empty, in which case refreshData hides biaoti. The
            // post tells other screens to reload, and refreshData redraws this one from the stored
            // record.
            String newTitle = etContent.getText().toString().trim();
            diaryBean.setTitle(newTitle);
            DiaryBeanDaoUtils.update(this, diaryBean);
            EventBus.getDefault().post(new EventRiJiRefreshData());
            refreshData();
            dialog.dismiss();
        });
    }

    /**
     * 快速选择心情弹窗
     */
    private void showMoodPickerDialog() {
        if (diaryBean == null) return;

        // The stored mood value indexes this array; the same 15 entries also appear in refreshData
        // and createShareHeaderView, so all three must change together.
        String[] moods = {"😌", "😊", "😢", "😔", "😰", "😤", "😄", "🥰", "💔", "🤔", "😴", "🎉", "🥺", "😎", "🌈"};

        BaseDialog dialog = new BaseDialog(this)
                .setCustomerContent(R.layout.dialog_detail_mood_picker);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        dialog.getContainerView().findViewById(R.id.dialog_close).setOnClickListener(v -> dialog.dismiss());

        LinearLayout gridContainer = dialog.getContainerView().findViewById(R.id.mood_grid);
        // Clamps the stored mood into 0..14, so a value of 20 highlights the last item and -3 the
        // first.
        int currentMood = Math.max(0, Math.min(14, diaryBean.getMood()));

        // 每行3个心情项
        int itemsPerRow = 3;
        // 15 items at 3 per row give ceil(5.0) = 5 rows.
        int rows = (int) Math.ceil(15.0 / itemsPerRow);

        for (int i = 0; i < rows; i++) {
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowParams.topMargin = i == 0 ? 0 : dp(8);
            rowLayout.setLayoutParams(rowParams);

            for (int j = 0; j < itemsPerRow; j++) {
                // Example: row 4, column 2 gives index 4*3+2 = 14, the last mood; the break guards
                // against a count that is not a multiple of itemsPerRow.
                int index = i * itemsPerRow + j;
                if (index >= 15) break;

                LinearLayout moodItem = createMoodItem(moods[index],
                        DiaryUtils.getXinQingTip(this, index), index == currentMood);
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                if (j > 0) itemParams.setMarginStart(dp(8));
                moodItem.setLayoutParams(itemParams);
                // index is captured per item, so the tapped cell's position is stored as the mood,
                // persisted, broadcast and redrawn.
                moodItem.setOnClickListener(v -> {
                    diaryBean.setMood(index);
                    DiaryBeanDaoUtils.update(this, diaryBean);
                    EventBus.getDefault().post(new EventRiJiRefreshData());
                    refreshData();
                    dialog.dismiss();
                });

                rowLayout.addView(moodItem);
            }

            gridContainer.addView(rowLayout);
        }
    }

    /**
     * Builds one picker cell: the emoji above its label, with the selected state choosing the
     * background drawable and the accent label colour.
     */
    private LinearLayout createMoodItem(String emoji, String label, boolean selected) {
        LinearLayout item = new LinearLayout(this);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(dp(8), dp(12), dp(8), dp(12));
        item.setBackgroundResource(selected ? R.drawable.bg_detail_mood_item_selected : R.drawable.bg_detail_mood_item_normal);

        TextView emojiView = new TextView(this);
        emojiView.setText(emoji);
        emojiView.setTextSize(24);
        emojiView.setGravity(Gravity.CENTER);
        item.addView(emojiView);

        TextView labelView = new TextView(this);
        labelView.setText(label);
        labelView.setTextSize(12);
        labelView.setTextColor(selected ? 0xFF667EEA : 0xFF64748B);
        labelView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = dp(6);
        labelView.setLayoutParams(labelParams);
        item.addView(labelView);

        return item;
    }

    /**
     * 显示 总字数
     *
     * @param wordCount
     */
    @SuppressLint("SetTextI18n")
    public void showTotalCount(int wordCount) {
        // Formats with the default locale's grouping, so 1234 may become "1,234"; the span offsets
        // below come from these exact string lengths. Example: a 4-character prefix and "1,234"
        // put the number span at 4..9 and the suffix span from 9 to the end.
        String formattedCount = NumberFormat.getIntegerInstance().format(wordCount);

        String prefix = getString(R.string.zongzishu);
        String fullText = prefix + formattedCount + getString(R.string.zongzishuzi);

        SpannableStringBuilder style = new SpannableStringBuilder(fullText);

        int prefixStart = 0;
        int prefixEnd = prefixStart + prefix.length();

        int numberStart = prefixEnd;
        int numberEnd = numberStart + formattedCount.length();

        int suffixStart = numberEnd;
        int suffixEnd = fullText.length();

        int prefixColor = ContextCompat.getColor(zongzishu.getContext(), android.R.color.darker_gray);
        int suffixColor = ContextCompat.getColor(zongzishu.getContext(), android.R.color.darker_gray);
        int primaryColor = 0xFF667EEA;

        style.setSpan(new ForegroundColorSpan(prefixColor),
                prefixStart, prefixEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ForegroundColorSpan(primaryColor),
                numberStart, numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD),
                numberStart, numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(1.2f),
                numberStart, numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TypefaceSpan("monospace"),
                numberStart, numberEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ForegroundColorSpan(suffixColor),
                suffixStart, suffixEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new RelativeSizeSpan(0.9f),
                suffixStart, suffixEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        zongzishu.setText(style);

        // Accessibility text carries the same words without the spans.
        zongzishu.setContentDescription(getString(R.string.zongzishu) + formattedCount + getString(R.string.zongzishuzi));
    }

    private void refreshData() {
        // Replaces diaryBean with a fresh copy from storage; if none is found the screen keeps
        // whatever it showed before.
        diaryBean = DiaryBeanDaoUtils.findById(diaryId);
        if (diaryBean == null) {
            LogUtils.Sming(" refreshData  diaryBean == null  ");
            return;
        }

        LogUtils.Sming("refreshData   diaryBean   " + JsonUtils.toJson(diaryBean));

        // 重新刷新 内容
        releasePlayers();
        contents.removeAllViews();

        // Resets the baseline that onDestroy compares against.
        isOldImportant = diaryBean.getOrderBoolean();

        // creationDate is unboxed by new Date, so it must be non-null here.
        Long creation = diaryBean.getCreationDate();
        title = diaryBean.getTitle();
        Date date = new Date(creation);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

        String formattedDate = simpleDateFormat.format(date);

        riqi.setText(formattedDate);

        if (TextUtils.isEmpty(diaryBean.getTitle())) {
            biaoti.setVisibility(View.GONE);
        } else {
            biaoti.setVisibility(View.VISIBLE);
            biaoti.setText(diaryBean.getTitle());
        }
        xingqiji.setText(DiaryUtils.getDate(this, date));

        int moodIndex = diaryBean.getMood();
        String[] moods = {"😌", "😊", "😢", "😔", "😰", "😤", "😄", "🥰", "💔", "🤔", "😴", "🎉", "🥺", "😎", "🌈"};
        // An out-of-range mood falls back to the tip for index 0, shown without an emoji.
        if (moodIndex >= 0 && moodIndex < moods.length) {
            qingxu.setText(moods[moodIndex] + " " + DiaryUtils.getXinQingTip(this, moodIndex));
        } else {
            qingxu.setText(DiaryUtils.getXinQingTip(this, 0));
        }

        // 应用背景样式
        String bgImagePath = diaryBean.getOtherFunction2();
        Bitmap bgBitmap;
        if (!TextUtils.isEmpty(bgImagePath) && new File(bgImagePath).exists()
                && (bgBitmap = BitmapFactory.decodeFile(bgImagePath)) != null) {
            // 背景图片 - 居中裁剪铺满屏幕 + 渐变遮罩
            if (diaryDetailScroll != null) {
                // The image goes through DiaryUtils.createCenterCropBgDrawable with 60; the header
                // and the card get their own drawables above it.
                diaryDetailScroll.setBackground(DiaryUtils.createCenterCropBgDrawable(bgBitmap, 60));
            }
            if (detailHeaderArea != null) {
                detailHeaderArea.setBackgroundResource(R.drawable.bg_detail_header_gradient);
            }
            if (contentCard != null) {
                contentCard.setBackgroundResource(R.drawable.bg_detail_content_inner_card);
            }
        } else {
            String bgColor = diaryBean.getOtherFunction1();
            if (!TextUtils.isEmpty(bgColor)) {
                try {
                    // The colour is stored as a decimal int string, so "-1" parses to 0xFFFFFFFF,
                    // opaque white. A non-numeric string throws, and all three views keep their
                    // previous backgrounds.
                    int color = Integer.parseInt(bgColor);
                    if (diaryDetailScroll != null) {
                        diaryDetailScroll.setBackground(null);
                        diaryDetailScroll.setBackgroundColor(color);
                    }
                    if (detailHeaderArea != null) {
                        detailHeaderArea.setBackground(null);
                        detailHeaderArea.setBackgroundResource(R.drawable.bg_detail_header_gradient);
                    }
                    if (contentCard != null) {
                        contentCard.setBackgroundResource(R.drawable.bg_detail_content_inner_card);
                    }
                } catch (NumberFormatException e) {
                    // 无效颜色，忽略
                }
            } else {
                // 恢复默认背景
                if (diaryDetailScroll != null) {
                    diaryDetailScroll.setBackground(null);
                    // The default is set as a resource; hasCustomBg recognises it by comparing
                    // constant states with this same drawable.
                    diaryDetailScroll.setBackgroundResource(R.drawable.bg_detail_content_card);
                }
                if (detailHeaderArea != null) {
                    detailHeaderArea.setBackground(null);
                    detailHeaderArea.setBackgroundResource(R.drawable.bg_detail_header_gradient);
                }
                if (contentCard != null) {
                    contentCard.setBackground(null);
                }
            }
        }

        // Segments are separated by "_,!"; contentLoader splits each on "!@#" with its type tag
        // first.
        String[] views = diaryBean.getViews().split("_,!");
        // Shared fallback size for images and video: wrap-content width, 620 pixels tall, centred
        // horizontally. It must exist before contentLoader runs, because the builders read it.
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 620);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // 内容加载 耗时
        contentLoader(views);

    }


    /**
     * Runs on the main thread; as a sticky subscriber it also receives the last such event posted
     * before registering. After reloading, it syncs the favourite icon with the stored flag.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventRiJiDetailRefreshData(EventRiJiDetailRefreshData event) {
        LogUtils.Sming("  onEventRiJiDetailRefreshData  *************    ");
        refreshData();
        // refreshData leaves diaryBean null when the record cannot be found.
        if (diaryBean == null) return;
        if (teBie != null) {
            if (diaryBean.getOrderBoolean()) {
                teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
            } else {
                teBie.setIcon(R.drawable.ic_baseline_favorite_border_24);

            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the filled icon is applied here; a non-favourite keeps the menu resource's default
        // icon.
        getMenuInflater().inflate(R.menu.menu_add_edit_darry, menu);

        teBie = menu.findItem(R.id.tebie);
        if (diaryBean != null) {
            if (diaryBean.getOrderBoolean()) {
                teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        Intent intent;
        if (itemId == R.id.fengxiangriji) {
            // Capture sequence: clear contentCard's background, insert the share header at the
            // top, force a layout so the header has a size, capture, then undo both steps. The
            // header must be removed and the background restored afterwards, or they would stay on
            // screen.
            View headerView = createShareHeaderView();

            LinearLayout allShareLayout = (LinearLayout) all_share_layout;
            Drawable originalBg = contentCard != null ? contentCard.getBackground() : null;
            if (contentCard != null) {
                contentCard.setBackground(null);
            }

            allShareLayout.addView(headerView, 0);
            forceLayout(allShareLayout);
            Bitmap listShotBmp = captureViewWithBg();
            allShareLayout.removeViewAt(0);

            if (contentCard != null && originalBg != null) {
                contentCard.setBackground(originalBg);
            }

            shareBitmap(listShotBmp, title, false);
        }
        // Same capture sequence as sharing, but the bitmap is kept in viewBitmap and passed to
        // savedDCIM.
        if (itemId == R.id.baocunriji) {
            View headerView = createShareHeaderView();

            LinearLayout allShareLayout = (LinearLayout) all_share_layout;
            Drawable originalBg = contentCard != null ? contentCard.getBackground() : null;
            if (contentCard != null) {
                contentCard.setBackground(null);
            }

            allShareLayout.addView(headerView, 0);
            forceLayout(allShareLayout);
            viewBitmap = captureViewWithBg();
            allShareLayout.removeViewAt(0);

            if (contentCard != null && originalBg != null) {
                contentCard.setBackground(originalBg);
            }

            savedDCIM(viewBitmap, title, false);
        }
        if (itemId == R.id.share_setting) {
            intent = new Intent(this, ShareSettingActivity.class);
            startActivity(intent);
        }

        if (itemId == R.id.open_edit_riji) {
            intent = new Intent(this, DiaryEditActivity.class);
            intent.putExtra("diaryId", diaryId);
            startActivity(intent);

        }
        // Deletion happens only after the confirm dialog; other screens are told to reload and
        // this one closes.
        if (itemId == R.id.delete_diary) {

            DialogUtils.deleteTipDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DiaryBeanDaoUtils.deleteById(diaryBean.getId());
                    EventBus.getDefault().post(new EventRiJiRefreshData());
                    finish();
                }
            });
        }
        // Toggling changes only the in-memory bean and the icon; onDestroy writes the flag if it
        // differs from isOldImportant. Returning true consumes the click.
        if (itemId == R.id.tebie) {
            if (diaryBean.getOrderBoolean()) {
                teBie.setIcon(R.drawable.ic_baseline_favorite_border_24);
                diaryBean.setOrderBoolean(false);
            } else {
                // When the stored value is "2", marking as favourite is immediate and vibrates;
                // any other value, including the "" default, shows the reminder dialog, whose
                // confirm sets the flag.
                String isShowTipNoTIp = SPUtils.getString(SPUtils.sp_file_name, SPUtils.buzaitip, "");
                if (isShowTipNoTIp.equals("2")) {
                    diaryBean.setOrderBoolean(true);
                    teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
                    VibratorUtils.startVibrator(this);
                } else {
                    DialogUtils.showRemindTipDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            diaryBean.setOrderBoolean(true);
                            teBie.setIcon(R.drawable.ic_baseline_favorite_border_red_1);
                        }
                    });
                }
            }


            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 判断当前日记是否有自定义背景（图片或颜色）
     */
    private boolean hasCustomBg() {
        // Returns true for an image or colour background and false for none or the default
        // drawable. A missing constant state on either side counts as custom, since equality
        // cannot be checked.
        if (diaryDetailScroll == null) return false;
        Drawable bg = diaryDetailScroll.getBackground();
        if (bg == null) return false;
        Drawable defaultBg = ContextCompat.getDrawable(this, R.drawable.bg_detail_content_card);
        return defaultBg == null ||
                bg.getConstantState() == null ||
                defaultBg.getConstantState() == null ||
                !bg.getConstantState().equals(defaultBg.getConstantState());
    }

    /**
     * 构建分享/保存用的 iOS 风格头部（含标题 + 日期 + 心情）
     * 根据日记背景自适应文字颜色
     */
    private View createShareHeaderView() {
        // hasBg chooses between white, shadowed text over a custom background and dark text on a
        // white header.
        boolean hasBg = hasCustomBg();

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        if (hasBg) {
            header.setPadding(dp(20), dp(24), dp(20), dp(16));
        } else {
            header.setPadding(dp(16), dp(12), dp(16), dp(8));
            header.setBackgroundColor(Color.WHITE);
        }

        // Alpha-prefixed colours: the 0xCC and 0x80 whites stay partly transparent over the
        // background.
        int titleColor = hasBg ? 0xFFFFFFFF : 0xFF1E293B;
        int dateColor = hasBg ? 0xCCFFFFFF : 0xFF64748B;
        int moodTxtColor = hasBg ? 0xFFD4BFFF : 0xFF667EEA;
        int dotColor = hasBg ? 0x80FFFFFF : 0xFFCBD5E1;
        int ruleColor = hasBg ? 0x40FFFFFF : 0xFFF0F0F8;

        // The title row is omitted for an empty title, matching how refreshData treats biaoti.
        if (!TextUtils.isEmpty(diaryBean.getTitle())) {
            TextView titleTv = new TextView(this);
            titleTv.setText(diaryBean.getTitle());
            titleTv.setTextSize(20);
            titleTv.setTypeface(null, android.graphics.Typeface.BOLD);
            titleTv.setTextColor(titleColor);
            if (hasBg) {
                titleTv.setShadowLayer(dp(4), 0, dp(1), 0x66000000);
            }
            header.addView(titleTv);
        }

        LinearLayout metaRow = new LinearLayout(this);
        metaRow.setOrientation(LinearLayout.HORIZONTAL);
        metaRow.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams metaLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        metaLp.topMargin = dp(10);
        metaRow.setLayoutParams(metaLp);

        Date date = new Date(diaryBean.getCreationDate());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");

        TextView dateTv = new TextView(this);
        dateTv.setText(sdf.format(date));
        dateTv.setTextSize(12);
        dateTv.setTextColor(dateColor);
        if (hasBg) {
            dateTv.setShadowLayer(dp(3), 0, dp(1), 0x4D000000);
        }
        metaRow.addView(dateTv);

        View dot1 = new View(this);
        LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(3), dp(3));
        dotLp.setMargins(dp(8), 0, dp(8), 0);
        dot1.setLayoutParams(dotLp);
        dot1.setBackgroundColor(dotColor);
        metaRow.addView(dot1);

        TextView weekTv = new TextView(this);
        weekTv.setText(DiaryUtils.getDate(this, date));
        weekTv.setTextSize(12);
        weekTv.setTextColor(dateColor);
        if (hasBg) {
            weekTv.setShadowLayer(dp(3), 0, dp(1), 0x4D000000);
        }
        metaRow.addView(weekTv);

        // A zero-width view with weight 1 takes the spare width and pushes the mood text to the
        // right edge.
        View spacer = new View(this);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1));
        metaRow.addView(spacer);

        TextView moodTv = new TextView(this);
        int moodIndex = diaryBean.getMood();
        String[] moods = {"😌", "😊", "😢", "😔", "😰", "😤", "😄", "🥰", "💔", "🤔", "😴", "🎉", "🥺", "😎", "🌈"};
        if (moodIndex >= 0 && moodIndex < moods.length) {
            moodTv.setText(moods[moodIndex] + " " + DiaryUtils.getXinQingTip(this, moodIndex));
        } else {
            moodTv.setText(DiaryUtils.getXinQingTip(this, 0));
        }
        moodTv.setTextSize(12);
        moodTv.setTextColor(moodTxtColor);
        if (hasBg) {
            moodTv.setShadowLayer(dp(3), 0, dp(1), 0x4D000000);
        }
        metaRow.addView(moodTv);

        header.addView(metaRow);

        View topRule = new View(this);
        LinearLayout.LayoutParams ruleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(1));
        ruleLp.topMargin = dp(12);
        topRule.setLayoutParams(ruleLp);
        topRule.setBackgroundColor(ruleColor);
        header.addView(topRule);

        return header;
    }

    /**
     * Converts dp to pixels with truncation; 8 at density 2.75 gives 22.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * 分享内容截图：先绘制白底和背景，再绘制滚动区域的内容。
     */
    private Bitmap captureViewWithBg() {
        // Without the scroll view, the plain capture from ViewUtils is used.
        if (diaryDetailScroll == null) {
            return ViewUtils.getViewBitmap(all_share_layout);
        }
        ViewGroup scrollGroup = (ViewGroup) diaryDetailScroll;
        View firstChild = scrollGroup.getChildAt(0);

        // A view that has not been laid out reports 0, so fallbacks of 1080 by 1920 pixels keep
        // createBitmap from getting a zero size.
        int width = diaryDetailScroll.getWidth();
        if (width == 0) width = 1080;

        // The first child's height is the full content height, not just the visible part of the
        // scroll view.
        int height = firstChild != null ? firstChild.getHeight() : diaryDetailScroll.getHeight();
        if (height == 0) height = 1920;

        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(bitmap);

            // White goes first, then the background stretched to the bitmap, then the content, so
            // transparent regions end up white.
            tempCanvas.drawColor(Color.WHITE);

            Drawable bg = diaryDetailScroll.getBackground();
            if (bg != null) {
                bg.setBounds(0, 0, width, height);
                bg.draw(tempCanvas);
            }

            firstChild.draw(tempCanvas);

            return bitmap;
        } catch (OutOfMemoryError e) {
            return ViewUtils.getViewBitmap(all_share_layout);
        }
    }

    /**
     * 强制测量并布局 View，使新添加的子 View 在截图前完成布局
     */
    private void forceLayout(View v) {
        // Measures at the current width exactly with unbounded height, then lays out at the
        // origin, so a just-added child has a size before capture; a width of 0 falls back to
        // 1080.
        int width = v.getWidth();
        if (width == 0) width = 1080;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * The list is emptied afterwards so released players are not released again.
     */
    private void releasePlayers() {
        for (ExoPlayer p : players) {
            p.release();
        }
        players.clear();
    }

    /**
     * Adds each frame to contents in list order.
     */
    private void addViewsToContents(List<FrameLayout> frameLayouts) {
        for (FrameLayout frameLayout : frameLayouts) {
            contents.addView(frameLayout);
        }
    }

    @Override
    protected void onDestroy() {
        // Saves the bean only if its favourite flag differs from the baseline, then notifies other
        // screens; unregistering, clearing disposables and releasing players follow.
        super.onDestroy();
        // 退出日记详情页 刷新数据
        if (diaryBean != null && isOldImportant != diaryBean.getOrderBoolean()) {
            //更新 收藏状态
            DiaryBeanDaoUtils.update(this, diaryBean);
            EventBus.getDefault().post(new EventRiJiRefreshData());
        }

        EventBus.getDefault().unregister(this);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        releasePlayers();
    }

    /**
     * 内容 加载器
     *
     * @param views
     */
    private void contentLoader(String[] views) {
        // Each segment's first field picks the builder. Unknown tags add nothing, and "TV"
        // segments add nothing on their own, because the media builder before them draws their
        // text. An empty views string splits into one empty segment and adds nothing.
        for (int i = 0; i < views.length; i++) {

            int finalI = i;

            FrameLayout frameLayout = new FrameLayout(this);
            String[] view = views[finalI].split("!@#");
            LogUtils.Sming(" contentLoader  view " + JsonUtils.toJson(view));

            // DLV and ET add their returned view directly; AV, VV and IV add the frame that the
            // builder filled.
            switch (view[0]) {
                case "AV":
                    getAudioPlayerView(frameLayout, finalI, view, views);
                    contents.addView(frameLayout);
                    break;
                case "VV":
                    getAudioPlayerViewOther(frameLayout, finalI, view, views);
                    contents.addView(frameLayout);
                    break;
                case "DLV":
                    DashedLineView dashedLineView = getDashedLineView(frameLayout, finalI, view, views);
                    contents.addView(dashedLineView);
                    break;
                case "IV":
                    getIVImageView(frameLayout, finalI, view, views);
                    contents.addView(frameLayout);
                    break;
                case "ET":
                    TextView textView = getTextView(frameLayout, finalI, view, views);
                    contents.addView(textView);
                    break;
            }


        }
    }

    /**
     * The view fills the width, wraps its height, and has no padding or background, so only the
     * spans and colours below style it.
     */
    private TextView getTextView(FrameLayout frameLayout, int finalI, String[] view, String[] views) {
        TextView textView = new TextView(this);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setPadding(0, 0, 0, 0);
        textView.setBackgroundResource(android.R.color.transparent);

        try {
            // [ET, wqewqe, 18, -12303292, false, false, false]
            String textSize = view[2];
            String textColor = view[3];
            float f = Float.parseFloat(textSize);
            int color = Integer.parseInt(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
            textView.setTextColor(color);
            textView.setText(view[1]); // 设置文本内容

            if (!TextUtils.isEmpty(view[1])) {
                // Counts UTF-16 chars of the text. This happens before the flag fields are read,
                // so the text still counts when they are missing.
                totalTextLength += view[1].length();
            }
            // 解析并设置样式
            boolean isBold = Boolean.parseBoolean(view[4]);
            boolean isItalic = Boolean.parseBoolean(view[5]);
            boolean isBoldItalic = Boolean.parseBoolean(view[6]);

            // 下划线、删除线与对齐样式
            boolean isUnderlined = Boolean.parseBoolean(view[7]);
            boolean isStrikethrough = Boolean.parseBoolean(view[8]);
            boolean isAlignLeft = Boolean.parseBoolean(view[9]);
            boolean isAlignCenter = Boolean.parseBoolean(view[10]);
            boolean isAlignRight = Boolean.parseBoolean(view[11]);

            // Style flags take effect only when view[6] is true: with it, bold plus italic gives
            // BOLD_ITALIC, bold alone gives BOLD and italic alone gives ITALIC; without it the
            // typeface is NORMAL.
            if (isBoldItalic && isBold && isItalic) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            } else if (isBoldItalic && isBold) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (isBoldItalic && isItalic) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // 设置 下划线样式
            Spannable spannable = new SpannableString(textView.getText());

            if (isUnderlined) {
                spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 设置 删除线
            if (isStrikethrough) {
                spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 设置对齐样式
            if (isAlignRight) {
                // If right and centre are both true, both spans cover the text; left alignment is
                // added only when neither is set.
                spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), 0, textView.getText().length(), 0);
            }
            if (isAlignCenter) {
                spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, textView.getText().length(), 0);
            }

            if (!isAlignRight && !isAlignCenter && isAlignLeft) {
                spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 0, textView.getText().length(), 0);
            }

            textView.setText(spannable); // 更新文本内容为带样式的 Spannable

        } catch (Exception e) {
            // Any failed parse or missing field ends here, keeping whatever was already applied. A
            // seven-field entry like the example above gets its size, colour and text set and
            // counted, then view[7] throws, so no typeface or spans are applied. A two-field entry
            // gets its text set here, since view[2] throws before setText runs.
            e.printStackTrace();
            LogUtils.Sming("  e " + e.toString());

            if (view.length == 2) {
                textView.setText(view[1]);
            }
        }

        return textView;
    }


    /**
     * FL 加载 分割线
     *
     * @param frameLayout
     * @param finalI
     * @param view
     * @param views
     */
    private DashedLineView getDashedLineView(FrameLayout frameLayout, int finalI, String[] view, String[] views) {
        // The divider is added straight to contents rather than inside the frame; it fills the
        // width and is dp_2 tall.
        DashedLineView dashedLineView = new DashedLineView(this);

        // 设置分割线
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_2));

        dashedLineView.setLayoutParams(layoutParams);

        return dashedLineView;
    }

    /**
     * FL 加载 视频
     *
     * @param frameLayout
     * @param finalI
     * @param view
     * @param views
     */
    private void getAudioPlayerViewOther(FrameLayout frameLayout, int finalI, String[] view, String[] views) {

        // Uses the shared layoutParams, so the player area is 620 pixels tall and the video scales
        // to that fixed height.
        PlayerView playerView = new PlayerView(this);
        playerView.setLayoutParams(layoutParams);
        playerView.setUseController(true);
        playerView.setControllerAutoShow(true);
        playerView.setControllerHideOnTouch(true);
        playerView.setBackgroundResource(R.drawable.vplayer_bk);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);

        // Each player goes into players so releasePlayers frees it; prepare starts loading
        // view[1], and playback begins only from the controller.
        ExoPlayer player = new ExoPlayer.Builder(this).build();
        players.add(player);
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(view[1]));

        player.setMediaItem(mediaItem);
        player.prepare();

        playerView.setPlayer(player);
        frameLayout.addView(playerView);

        // 如果最后一个 不显示
        boolean isLastView = finalI == views.length - 1;

        // If the next segment is tagged "TV", its second field is overlaid at the bottom centre of
        // this frame. The last segment has no next one, so the check is skipped.
        if (!isLastView) {
            // 不是最后一个，下一个为提示文字时显示
            if (views[finalI + 1].split("!@#")[0].equals("TV")) {
                TextView tipTextView = DiaryUtils.getTipTextView(this, views[finalI + 1].split("!@#")[1]);
                frameLayout.addView(tipTextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
            }
        }
    }

    /**
     * Builds and prepares a player for uri on the main looper, then emits it once and completes,
     * so the subscriber receives it on that thread.
     */
    private Observable<ExoPlayer> createPlayerObservable(String uri) {
        return Observable.create(emitter -> {
            // 在主线程中异步初始化 ExoPlayer
            new Handler(Looper.getMainLooper()).post(() -> {
                ExoPlayer player = new ExoPlayer.Builder(DiaryDetailsActivity.this).build();
                MediaItem mediaItem = MediaItem.fromUri(Uri.parse(uri));
                player.setMediaItem(mediaItem);
                player.prepare();
                emitter.onNext(player);
                emitter.onComplete();
            });
        });
    }

    /**
     * FL 加载 音频/音乐/录音文件
     *
     * @param frameLayout
     * @param finalI
     * @param view
     * @param views
     */
    private void getAudioPlayerView(FrameLayout frameLayout, int finalI, String[] view, String[] views) {
        // The audio view takes view[1] as a URI; the following "TV" caption works the same way as
        // for video.
        AudioPlayerView audioPlayerView = new AudioPlayerView(this);
        audioPlayerView.setAudioUri(Uri.parse(view[1]));
        frameLayout.addView(audioPlayerView);

        // 如果最后一个 不显示
        boolean isLastView = finalI == views.length - 1;

        if (!isLastView) {
            // 不是最后一个，下一个为提示文字时显示
            if (views[finalI + 1].split("!@#")[0].equals("TV")) {
                TextView tipTextView = DiaryUtils.getTipTextView(this, views[finalI + 1].split("!@#")[1]);
                frameLayout.addView(tipTextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
            }

        }
    }

    /**
     * FL 加载 IV 图像
     *
     * @param frameLayout
     * @param finalI
     * @param view
     * @param views
     */
    private void getIVImageView(FrameLayout frameLayout, int finalI, String[] view, String[] views) {
        ImageView imageView = new ImageView(this);

        LogUtils.Sming("getIVImageView   view[1]  " + view[1]);

        // Glide loads view[1] asynchronously and shows the bundled logo while loading or on
        // failure.
        Glide.with(this)
                .load(view[1])
                .placeholder(R.mipmap.new_bg_logo)
                .error(R.mipmap.new_bg_logo)
                .into(imageView);

        try {
            // ["IV", "uri地址", 500, 500]
            String width = view[2];
            String height = view[3];
            int w = Integer.parseInt(width);
            int h = Integer.parseInt(height);
            FrameLayout.LayoutParams ivParams = new FrameLayout.LayoutParams(w, h);
            ivParams.gravity = Gravity.CENTER_HORIZONTAL;
            imageView.setLayoutParams(ivParams);

        } catch (Exception e) {
            imageView.setLayoutParams(layoutParams);
        }
        // Lets the image view resize to keep the picture's aspect ratio within its bounds.
        imageView.setAdjustViewBounds(true);
        frameLayout.addView(imageView);

        // 如果最后一个 不显示
        boolean isLastView = finalI == views.length - 1;

        if (!isLastView) {
            // 不是最后一个，下一个为提示文字时显示
            if (views[finalI + 1].split("!@#")[0].equals("TV")) {
                TextView tipTextView = DiaryUtils.getTipTextView(this, views[finalI + 1].split("!@#")[1]);
                frameLayout.addView(tipTextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
            }

        }
    }

    /**
     * Opens the editor for this diaryId, the same as the FAB and the menu item.
     */
    public void onEditButtonClick(View view) {
        // 处理编辑按钮点击事件
        Intent intent = new Intent(this, DiaryEditActivity.class);
        intent.putExtra("diaryId", diaryId);
        startActivity(intent);
    }

    /**
     * Only closes the screen; no record is removed here.
     */
    public void onDeleteButtonClick(View view) {
        // 处理删除按钮点击事件
        finish();
    }

}

/*
 * Composes a diary entry as a vertical stack of blocks in contents. Text boxes are added directly;
 * images, videos, signatures, doodles, recordings and dividers sit in FrameLayout blocks, with an
 * optional caption. Launchers registered in onCreate pass picked or captured media through
 * PermissionDialogUtils prompts to DiaryUtils, which appends the blocks, and the text toolbar
 * styles whichever box currentEditText picks. loadDiary parses the stored views string back into
 * blocks. saveDiary walks the children in order to rebuild it, together with the title, mood,
 * plain text, first image and background. Recording and playback each keep one MediaRecorder or
 * MediaPlayer in a field, released before each new action and in onDestroy.
 */
package com.zenviria.lifelist.newui.riji;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.zenviria.base.utils.LogUtils;
import com.zenviria.base.utils.ToastNativeLayoutUtils;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.DiaryBeanDaoUtils;
import com.zenviria.lifelist.databinding.AddDiaryLayoutBinding;
import com.zenviria.lifelist.databinding.DialogDiaryBgPickerBinding;
import com.zenviria.lifelist.databinding.ItemDiaryBgBinding;
import com.zenviria.lifelist.eventbusactivityscope.EventRiJiDetailRefreshData;
import com.zenviria.lifelist.eventbusactivityscope.EventRiJiRefreshData;
import com.zenviria.lifelist.eventbusactivityscope.EventTuYaRijiData;
import com.zenviria.lifelist.newui.BaseWenZiShiBieActivity;
import com.zenviria.lifelist.newui.riji.wenzishibie.ImageFileCompressEngine;
import com.zenviria.lifelist.newui.riji.wenzishibie.MeOnMediaEditInterceptListener;
import com.zenviria.lifelist.newui.riji.wenzishibie.MeOnPermissionDeniedListener;
import com.zenviria.lifelist.newui.riji.wenzishibie.MeOnPermissionDescriptionListener;
import com.zenviria.lifelist.ui.fragment.main.BaseDialog;
import com.zenviria.lifelist.ui.view.DashedLineView;
import com.zenviria.lifelist.utils.DialogUtils;
import com.zenviria.lifelist.utils.DirUtils;
import com.zenviria.lifelist.utils.GlideEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 写日记 / 改日记（extra "diaryId"，没有时新建）。正文是 cLayout 里一块块的视图：文字框、图片、视频、
 * 录音、分割线，媒体块下面可带一行说明。保存时按 DiaryDetailsActivity 读取的格式写成 views：
 * 块之间用 "_,!" 隔开，块内各项用 "!@#" 隔开，第一项是类型（ET、IV、VV、AV、DLV，说明为 TV）。
 */
public class DiaryEditActivity extends BaseWenZiShiBieActivity {

    /**
     * Public so that other screens can split the same format. Changing either value would break
     * diaries that are already stored.
     */
    public static final String SEGMENT = "_,!";
    public static final String FIELD = "!@#";

    /**
     * 新文字框的字号（sp）
     */
    private static final int DEFAULT_TEXT_SIZE = 18;

    /**
     * 背景颜色可选项；白色表示不设背景色
     */
    private static final int[] BG_COLORS = {
            Color.WHITE, 0xFFFFF8E1, 0xFFFCE4EC, 0xFFE3F2FD, 0xFFE8F5E9,
            0xFFF3E5F5, 0xFFFFF3E0, 0xFFE0F7FA, 0xFFF1F8E9, 0xFFEDE7F6
    };

    private AddDiaryLayoutBinding binding;

    private LinearLayout contents;

    private DiaryBean diaryBean;

    /**
     * -1 means no id was passed. saveDiary decides between new and existing from diaryBean, not
     * from this id.
     */
    private long diaryId = -1;

    /**
     * Display width in pixels, passed to DiaryUtils when image blocks are built.
     */
    private int screenWidth;

    /**
     * 背景颜色（十进制 ARGB）与背景图片路径，分别存进 otherFunction1 / otherFunction2
     */
    private String bgColor;
    private String bgImagePath;

    private MenuItem baocunItem;
    /**
     * Remembers the requested state when setBaocunVisibilityGone runs before the menu exists, so
     * that onCreateOptionsMenu applies it.
     */
    private boolean baocunGone;

    /**
     * Main-looper handler passed to the recording dialog. Its queued callbacks are removed in
     * onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private MediaPlayer mediaPlayer;
    /**
     * Path of the latest recording that has not yet been added as a block. Null when nothing is
     * pending or recording failed.
     */
    private String audioFilePath;

    private ActivityResultLauncher<Intent> galleryLauncher;
    private ActivityResultLauncher<Intent> ocrLauncher;
    private ActivityResultLauncher<Intent> videoLauncher;
    private ActivityResultLauncher<Intent> signLauncher;
    private ActivityResultLauncher<Void> cameraLauncher;
    private ActivityResultLauncher<String> bgImageLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddDiaryLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        contents = binding.cLayout;
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        binding.mToolBarAddListAddDiaryLayout.setTitle(getString(R.string.xieriji));
        setSupportActionBar(binding.mToolBarAddListAddDiaryLayout);
        binding.mToolBarAddListAddDiaryLayout.setNavigationOnClickListener(v -> onBackPressed());

        // Launchers must be registered here in onCreate, before the activity is started, or
        // registerForActivityResult throws.
        registerLaunchers();
        initMoodSpinner();
        initTextConfig();
        initToolButtons();

        diaryId = getIntent().getLongExtra("diaryId", -1);
        // When the id is missing or the lookup finds nothing, the screen acts as a new diary with
        // one empty text box.
        if (diaryId != -1) {
            diaryBean = DiaryBeanDaoUtils.findById(diaryId);
        }
        if (diaryBean != null) {
            binding.mToolBarAddListAddDiaryLayout.setTitle(getString(R.string.bianjiriji));
            loadDiary(diaryBean);
        } else {
            DiaryUtils.addEditText(this, contents, DEFAULT_TEXT_SIZE);
        }
        // Registered last, so doodle events are handled only once contents is set up.
        EventBus.getDefault().register(this);
    }

    private void registerLaunchers() {
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
            // Each selected picture gets its own caption prompt. Its block is added in the
            // prompt's callback, with the caption as tip.
            for (LocalMedia media : PictureSelector.obtainSelectorList(result.getData())) {
                Uri uri = toUri(media.getAvailablePath());
                PermissionDialogUtils.showTipDialog(this, tip ->
                        DiaryUtils.addPickImageView(this, contents, uri, new FrameLayout(this), tip, screenWidth));
            }
        });
        ocrLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(result.getData());
            if (list.isEmpty()) return;
            // Only the first picked image is recognised, and the resulting text is placed in a new
            // text box.
            PermissionDialogUtils.showWenZiShiBieDialog(this, recognizer, list.get(0).getRealPath(),
                    tip -> DiaryUtils.addEditTextAndSetText(this, contents, DEFAULT_TEXT_SIZE, tip));
        });
        videoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK || result.getData() == null || result.getData().getData() == null) {
                return;
            }
            Uri uri = result.getData().getData();
            PermissionDialogUtils.showTipDialog(this, tip ->
                    DiaryUtils.addPlayerView(this, contents, newMediaParams(), uri, new FrameLayout(this), tip));
        });
        signLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
            String signature = result.getData().getStringExtra("signature");
            if (TextUtils.isEmpty(signature)) return;
            // The signature comes back as Base64 image bytes. Data that cannot be decoded gives a
            // null bitmap, and then nothing is added.
            byte[] bytes = Base64.decode(signature, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) return;
            // The block uses the bitmap's own pixel size, centred horizontally, with an empty
            // caption.
            FrameLayout.LayoutParams lr = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
            lr.gravity = android.view.Gravity.CENTER_HORIZONTAL;
            DiaryUtils.addSignatureView(this, contents, lr, bitmap, new FrameLayout(this), "");
        });
        // TakePicturePreview returns a small in-memory bitmap, or null when the user cancels.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), bitmap -> {
            if (bitmap == null) return;
            PermissionDialogUtils.showTipDialog(this, tip ->
                    DiaryUtils.addImageView(this, contents, bitmap, new FrameLayout(this), tip, screenWidth));
        });
        bgImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri == null) return;
            // The picked image is copied into the diary folder so that the background refers to a
            // file path, not the content uri. If the copy fails, the background stays as it was.
            String path = copyToDiaryDir(uri);
            if (path != null) {
                bgImagePath = path;
                applyBackground();
            }
        });
    }

    private static Uri toUri(String path) {
        if (path != null && path.contains("://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    private FrameLayout.LayoutParams newMediaParams() {
        // Video blocks are full width and a fixed 620 pixels high, centred horizontally.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 620);
        params.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        return params;
    }

    private void initMoodSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, DiaryUtils.getXinQing(this));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.moodSpinner.setAdapter(adapter);
    }

    /**
     * 当前要设置样式的文字框：有焦点的那个，没有时是最后一个
     */
    private EditText currentEditText() {
        EditText focus = DiaryUtils.getFocusEditText(contents);
        if (focus != null) return focus;
        // Scans from the bottom, so the last text box wins when none has focus. Only direct
        // children are checked, not views inside media blocks.
        for (int i = contents.getChildCount() - 1; i >= 0; i--) {
            if (contents.getChildAt(i) instanceof EditText) {
                return (EditText) contents.getChildAt(i);
            }
        }
        return null;
    }

    private void initTextConfig() {
        binding.wenzishezhi.setOnClickListener(v -> {
            // The panel toggles open and closed. The size label is refreshed only when it opens.
            boolean show = binding.textConfigLayout.getVisibility() != View.VISIBLE;
            binding.textConfigLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) showTextSize();
        });
        binding.textConfigLayoutClose.setOnClickListener(v -> binding.textConfigLayout.setVisibility(View.GONE));
        binding.textConfigLayoutTextSizeAdd.setText("A+");
        binding.textConfigLayoutTextSizeReduce.setText("A-");
        binding.textConfigLayoutTextSizeAdd.setOnClickListener(v -> changeTextSize(1));
        binding.textConfigLayoutTextSizeReduce.setOnClickListener(v -> changeTextSize(-1));

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A colour tap sets the text colour of the whole box, not of a selection.
        binding.mRecyclerView.setAdapter(new RecommendedColorsAdapter(this, DiaryUtils.getYanSeData(this), color -> {
            EditText et = currentEditText();
            if (et != null) et.setTextColor(color);
        }));

        binding.wenzijiachu.setOnClickListener(v -> styleCurrent(DiaryUtils::setBold));
        binding.wenziqingxie.setOnClickListener(v -> styleCurrent(DiaryUtils::setITALIC));
        binding.wenzijiachuqingxie.setOnClickListener(v -> styleCurrent(DiaryUtils::setBOLDITALIC));
        binding.wenzixiamianjiaxian.setOnClickListener(v -> styleCurrent(DiaryUtils::toggleUnderline));
        binding.wenzizhonghuaxian.setOnClickListener(v -> styleCurrent(DiaryUtils::toggleStrikethrough));
        binding.wenzikaozuo.setOnClickListener(v -> styleCurrent(DiaryUtils::addKaoZuo));
        binding.wenzijuzhong.setOnClickListener(v -> styleCurrent(DiaryUtils::addJuzhong));
        binding.wenzikaoyou.setOnClickListener(v -> styleCurrent(DiaryUtils::addKaoYou));
        binding.wenzikongge.setOnClickListener(v -> styleCurrent(DiaryUtils::addKongge));
    }

    private interface TextStyle {
        void apply(EditText editText);
    }

    private void styleCurrent(TextStyle style) {
        EditText et = currentEditText();
        if (et != null) style.apply(et);
    }

    /**
     * Converts pixels back to sp and rounds. For example, 54 px at a scaledDensity of 3 gives 18.
     */
    private int spOf(EditText et) {
        return Math.round(et.getTextSize() / getResources().getDisplayMetrics().scaledDensity);
    }

    private void showTextSize() {
        EditText et = currentEditText();
        int size = et != null ? spOf(et) : DEFAULT_TEXT_SIZE;
        binding.textConfigLayoutTextSize.setText(getString(R.string.zihao, size));
    }

    private void changeTextSize(int delta) {
        EditText et = currentEditText();
        if (et == null) return;
        // Clamped to 10 to 40 sp, so A+ on a box already at 40 leaves the size unchanged.
        int size = Math.max(10, Math.min(40, spOf(et) + delta));
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        showTextSize();
    }

    private void initToolButtons() {
        binding.addText.setOnClickListener(v -> DiaryUtils.addEditText(this, contents, DEFAULT_TEXT_SIZE));
        binding.fenggexian.setOnClickListener(v -> DiaryUtils.addLine(this, contents));
        binding.imagePick.setOnClickListener(v -> DiaryUtils.chooseImageForPhone(this, new PictureSelectorStyle(),
                GlideEngine.createGlideEngine(), new ImageFileCompressEngine(), new MeOnMediaEditInterceptListener(),
                new MeOnPermissionDescriptionListener(), new MeOnPermissionDeniedListener(), galleryLauncher));
        binding.takeCamera.setOnClickListener(v -> {
            // Without the permission only the request is made. The user has to tap again after
            // granting it.
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                cameraLauncher.launch(null);
            } else {
                PermissionDialogUtils.getPermission(this, Manifest.permission.CAMERA, getString(R.string.quanxian_xiangji), getString(R.string.quanxian_xiangji_why));
            }
        });
        binding.videoPick.setOnClickListener(v -> videoLauncher.launch(
                new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)));
        binding.signPick.setOnClickListener(v -> signLauncher.launch(new Intent(this, SignActivity.class)));
        // The doodle result comes back through onEventTuYaRijiData, not as an activity result.
        binding.rijituya.setOnClickListener(v -> startActivity(new Intent(this, TuYaRiJiActivity.class)));
        binding.diaryBgPick.setOnClickListener(v -> showBgPicker());
        binding.recordVoice.setOnClickListener(v -> {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                showRecordVoiceDialog();
            } else {
                PermissionDialogUtils.getPermission(this, Manifest.permission.RECORD_AUDIO, getString(R.string.quanxian_luyin), getString(R.string.quanxian_luyin_why));
            }
        });
        // 听声成字
        binding.yuyinshibie.setOnClickListener(v -> DialogUtils.showWenZiADTipDialog(this, 1, view -> {
            // Speech recognition starts only with the record permission. Without it the request is
            // made and nothing is recognised on this tap.
            if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                startSpeechRecognition(tip -> {
                    if (!TextUtils.isEmpty(tip)) {
                        DiaryUtils.addEditTextAndSetText(this, contents, DEFAULT_TEXT_SIZE, tip);
                    }
                });
            } else {
                PermissionDialogUtils.getWenZiShiBiePermission(this, new String[]{Manifest.permission.RECORD_AUDIO}, getString(R.string.quanxian_luyin_why));
            }
        }));
        // 见图识字
        binding.wenzishibie.setOnClickListener(v -> DialogUtils.showWenZiADTipDialog(this, 2, view ->
                PictureSelector.create(this)
                        .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                        .setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                        .setSelectionMode(1)
                        .forResult(ocrLauncher)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to EasyPermissions so that its permission callbacks on this activity run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    // ---------------- 录音 ----------------

    private void showRecordVoiceDialog() {
        // Clears the path left from an earlier dialog, so the new dialog starts with nothing to
        // play or add.
        audioFilePath = null;
        PermissionDialogUtils.showRecordVoiceDialog(this, mHandler, new PermissionDialogUtils.RecordVoiceCallback() {
            @Override
            public void onRecordVoice() {
                // A new take stops playback and deletes the previous take first, so at most one
                // file is pending.
                stopPlaying();
                deleteAudioFile();
                // Named by the current time in milliseconds with an .m4a extension, matching the
                // MPEG-4 and AAC settings below.
                audioFilePath = new File(DirUtils.getDiaryPath(DiaryEditActivity.this),
                        "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
                try {
                    // MediaRecorder needs this order: audio source, output format, encoder, output
                    // file, then prepare and start.
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    mediaRecorder.setOutputFile(audioFilePath);
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                } catch (Exception e) {
                    LogUtils.Sming(" 录音失败 " + e);
                    // On failure the half-built recorder is released and the path cleared, so play
                    // and confirm treat it as no recording.
                    releaseRecorder();
                    audioFilePath = null;
                }
            }

            @Override
            public void onStopRecordVoice() {
                releaseRecorder();
            }

            @Override
            public void onPlay() {
                if (audioFilePath == null) return;
                stopPlaying();
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(audioFilePath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    LogUtils.Sming(" 播放失败 " + e);
                }
            }

            @Override
            public boolean onSure() {
                // Returns true when there is no take and false once the block has been added. The
                // path is then cleared so a later delete does not remove the file the block uses.
                stopPlaying();
                if (audioFilePath == null) {
                    return true;
                }
                addAudioBlock(audioFilePath, "");
                audioFilePath = null;
                return false;
            }

            @Override
            public void onDelete() {
                releaseRecorder();
                stopPlaying();
                deleteAudioFile();
            }
        });
    }

    /**
     * Builds a frame with a small delete icon at the top right and hands it to DiaryUtils with the
     * file path and caption. loadDiary uses it too, so loaded and new recordings look the same.
     */
    private void addAudioBlock(String path, String tip) {
        FrameLayout frame = new FrameLayout(this);
        ImageView deleteIv = new ImageView(this);
        deleteIv.setImageResource(R.mipmap.delete_diary_icon);
        int size = getResources().getDimensionPixelSize(R.dimen.dp_15);
        frame.addView(deleteIv, new FrameLayout.LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.RIGHT));
        DiaryUtils.addAudioPlayerView(this, contents, path, deleteIv, frame, tip, v -> { });
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                // stop throws when nothing has been recorded yet. That is ignored so that release
                // still runs.
                mediaRecorder.stop();
            } catch (Exception ignored) {
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void stopPlaying() {
        if (mediaPlayer != null) {
            // Releasing is enough to end playback and free the player, and clearing the field lets
            // the next play build a new one.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void deleteAudioFile() {
        if (audioFilePath != null) {
            new File(audioFilePath).delete();
            audioFilePath = null;
        }
    }

    // ---------------- 背景 ----------------

    private void showBgPicker() {
        BaseDialog dialog = new BaseDialog(this).setCustomerContent(R.layout.dialog_diary_bg_picker);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The picker layout is bound from the first child of the dialog's container view.
        DialogDiaryBgPickerBinding bgBinding = DialogDiaryBgPickerBinding.bind(dialog.getContainerView().getChildAt(0));
        bgBinding.rvBgColors.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bgBinding.rvBgColors.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemDiaryBgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemDiaryBgBinding item = ItemDiaryBgBinding.bind(holder.itemView);
                int color = BG_COLORS[position];
                item.viewBgColor.setBackgroundColor(color);
                // Colours are compared as decimal strings, the same form stored in bgColor. White
                // counts as selected when bgColor is empty, and nothing is marked while a
                // background image is set.
                boolean selected = bgImagePath == null && (color == Color.WHITE
                        ? TextUtils.isEmpty(bgColor) : String.valueOf(color).equals(bgColor));
                item.ivBgCheck.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    // White stores null, meaning no colour. Any colour choice also drops the
                    // background image.
                    bgColor = color == Color.WHITE ? null : String.valueOf(color);
                    bgImagePath = null;
                    applyBackground();
                    dialog.dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return BG_COLORS.length;
            }
        });
        bgBinding.btnPickBgImage.setOnClickListener(v -> {
            dialog.dismiss();
            // The image result arrives in bgImageLauncher. The current colour stays set as the
            // fallback.
            bgImageLauncher.launch("image/*");
        });
        bgBinding.btnRemoveBgImage.setOnClickListener(v -> {
            // Removing the image leaves bgColor in place, so a chosen colour comes back.
            bgImagePath = null;
            applyBackground();
            dialog.dismiss();
        });
        dialog.show();
    }

    private String copyToDiaryDir(Uri uri) {
        // Each pick writes a new file named by the current time in the diary folder.
        File file = new File(DirUtils.getDiaryPath(this), "bg_" + System.currentTimeMillis() + ".jpg");
        try (InputStream is = getContentResolver().openInputStream(uri);
             FileOutputStream fos = new FileOutputStream(file)) {
            // openInputStream can return null. Then the method returns null and the caller keeps
            // the old background.
            if (is == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                fos.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.Sming(" 背景图片保存失败 " + e);
            return null;
        }
    }

    /**
     * 背景图片优先，其次背景颜色，都没有时去掉背景
     */
    private void applyBackground() {
        View scroll = binding.diaryContentScroll;
        // A path that cannot be decoded to a bitmap falls through to the colour, as if no image
        // were set.
        Bitmap bitmap = TextUtils.isEmpty(bgImagePath) ? null : BitmapFactory.decodeFile(bgImagePath);
        if (bitmap != null) {
            scroll.setBackground(DiaryUtils.createCenterCropBgDrawable(bitmap, 60));
        } else if (!TextUtils.isEmpty(bgColor)) {
            scroll.setBackground(null);
            // bgColor holds the decimal string that String.valueOf wrote, so parseInt gives the
            // same int back, including negative ARGB values.
            scroll.setBackgroundColor(Integer.parseInt(bgColor));
        } else {
            scroll.setBackground(null);
        }
    }

    // ---------------- 涂鸦 ----------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTuYaRijiData(EventTuYaRijiData event) {
        // The doodle file path is read from getMToDoItem. An empty path is ignored.
        String path = event.getMToDoItem();
        if (TextUtils.isEmpty(path)) return;
        PermissionDialogUtils.showTipDialog(this, tip ->
                DiaryUtils.addTuYaImageView(this, contents, path, new FrameLayout(this), tip, screenWidth));
    }

    // ---------------- 读取与保存 ----------------

    private void loadDiary(DiaryBean bean) {
        binding.userToDoDescriptionAddDiaryLayout.setText(bean.getTitle());
        int mood = bean.getMood();
        // A mood outside the spinner's range is ignored, and the spinner keeps its default
        // selection.
        if (mood >= 0 && mood < binding.moodSpinner.getCount()) {
            binding.moodSpinner.setSelection(mood);
        }
        // Both background fields are restored before applyBackground, so it sees the image and the
        // colour together.
        bgColor = bean.getOtherFunction1();
        bgImagePath = bean.getOtherFunction2();
        applyBackground();
        if (TextUtils.isEmpty(bean.getViews())) {
            DiaryUtils.addEditText(this, contents, DEFAULT_TEXT_SIZE);
            return;
        }
        // split treats the separator as a regular expression. It has no special characters, so it
        // splits literally, and trailing empty segments are dropped.
        String[] views = bean.getViews().split(SEGMENT);
        for (int i = 0; i < views.length; i++) {
            // 没有焦点时 DiaryUtils 把新块加在末尾，按保存的顺序读回
            contents.clearFocus();
            // The -1 limit keeps empty fields. For example, "ET!@#!@#18" gives three fields, with
            // empty text and size 18.
            String[] view = views[i].split(FIELD, -1);
            String tip = "";
            // A caption is stored as the segment after its media. It is read ahead here, and the
            // switch has no TV case, so the caption segment itself is skipped.
            if (i + 1 < views.length && views[i + 1].startsWith("TV" + FIELD)) {
                tip = views[i + 1].substring(("TV" + FIELD).length());
            }
            switch (view[0]) {
                case "ET":
                    loadEditText(view);
                    break;
                case "IV":
                    DiaryUtils.addTuYaImageView(this, contents, view[1], new FrameLayout(this), tip, screenWidth);
                    // Saved IV segments carry width and height as the third and fourth fields.
                    // Numbers that cannot be parsed keep the size DiaryUtils gave the image.
                    if (view.length > 3) {
                        try {
                            // The image is taken as the first child of the block just appended at
                            // the end of contents.
                            View iv = ((ViewGroup) contents.getChildAt(contents.getChildCount() - 1)).getChildAt(0);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Integer.parseInt(view[2]), Integer.parseInt(view[3]));
                            params.gravity = android.view.Gravity.CENTER_HORIZONTAL;
                            iv.setLayoutParams(params);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    break;
                case "VV":
                    DiaryUtils.addPlayerView(this, contents, newMediaParams(), Uri.parse(view[1]), new FrameLayout(this), tip);
                    break;
                case "AV":
                    // Rebuilt through addAudioBlock so that loaded recordings get the same delete
                    // icon as new ones.
                    addAudioBlock(view[1], tip);
                    break;
                case "DLV":
                    DiaryUtils.addLine(this, contents);
                    break;
            }
        }
    }

    private void loadEditText(String[] view) {
        int size = DEFAULT_TEXT_SIZE;
        try {
            // A missing or invalid size field keeps DEFAULT_TEXT_SIZE. Sizes are stored in sp and
            // rounded, so "17.6" gives 18.
            size = Math.round(Float.parseFloat(view[2]));
        } catch (Exception ignored) {
        }
        DiaryUtils.addEditTextAndSetText(this, contents, size, view.length > 1 ? view[1] : "");
        // The new text box is the last child, because contents has no focus while loading.
        EditText et = (EditText) contents.getChildAt(contents.getChildCount() - 1);
        // Segments with fewer than twelve fields keep only their text and size.
        if (view.length < 12) return;
        et.setTextColor(Integer.parseInt(view[3]));
        boolean bold = Boolean.parseBoolean(view[4]);
        boolean italic = Boolean.parseBoolean(view[5]);
        // The typeface comes from fields 4 and 5. When both are false, the default typeface stays.
        if (bold && italic) {
            et.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        } else if (bold) {
            et.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (italic) {
            et.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        }
        Spannable text = et.getText();
        // Underline and strikethrough are reapplied over the whole text as exclusive spans.
        if (Boolean.parseBoolean(view[7])) {
            text.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (Boolean.parseBoolean(view[8])) {
            text.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Right alignment takes priority over centre. Left needs nothing, because it is the
        // default.
        if (Boolean.parseBoolean(view[11])) {
            DiaryUtils.addKaoYou(et);
        } else if (Boolean.parseBoolean(view[10])) {
            DiaryUtils.addJuzhong(et);
        }
    }

    /**
     * The last alignment span found is treated as the current one. With none, the text counts as
     * ALIGN_NORMAL and is saved as left-aligned.
     */
    private static Layout.Alignment alignmentOf(EditText et) {
        Spannable text = et.getText();
        AlignmentSpan[] spans = text.getSpans(0, text.length(), AlignmentSpan.class);
        return spans.length > 0 ? spans[spans.length - 1].getAlignment() : Layout.Alignment.ALIGN_NORMAL;
    }

    /**
     * 一个文字框：ET!@#文字!@#字号(sp)!@#颜色!@#粗体!@#斜体!@#有字形!@#下划线!@#删除线!@#靠左!@#居中!@#靠右
     */
    private String textSegment(EditText et) {
        // Field 7 is true when either bold or italic is set. Exactly one of the three alignment
        // flags is true, since all three come from the single alignmentOf result.
        boolean bold = DiaryUtils.isTypefaceBOLD(et);
        boolean italic = DiaryUtils.isTypefaceITALIC(et);
        Layout.Alignment alignment = alignmentOf(et);
        return "ET" + FIELD + et.getText().toString()
                + FIELD + spOf(et)
                + FIELD + et.getCurrentTextColor()
                + FIELD + bold
                + FIELD + italic
                + FIELD + (bold || italic)
                + FIELD + DiaryUtils.isXiaHuaXiang(et)
                + FIELD + DiaryUtils.isZhongHuaXian(et)
                + FIELD + (alignment == Layout.Alignment.ALIGN_NORMAL)
                + FIELD + (alignment == Layout.Alignment.ALIGN_CENTER)
                + FIELD + (alignment == Layout.Alignment.ALIGN_OPPOSITE);
    }

    /**
     * 一个媒体块（FrameLayout）：媒体本身一段，下面的说明文字另起一段 TV
     */
    private void blockSegments(ViewGroup block, List<String> segments, List<String> images) {
        // Only the last TextView in the block that is not an EditText is kept as the caption.
        String caption = null;
        for (int j = 0; j < block.getChildCount(); j++) {
            View child = block.getChildAt(j);
            if (child instanceof DashedLineView) {
                segments.add("DLV");
            } else if (child instanceof PlayerView) {
                // The tag normally holds the video uri. When it is missing or is the string
                // "null", the uri is taken from the player's current media item, or left empty.
                String path = (String) child.getTag();
                if (path == null || "null".equals(path)) {
                    MediaItem item = ((PlayerView) child).getPlayer() == null ? null : ((PlayerView) child).getPlayer().getCurrentMediaItem();
                    path = item != null && item.localConfiguration != null ? item.localConfiguration.uri.toString() : "";
                }
                segments.add("VV" + FIELD + path);
            } else if (child instanceof AudioPlayerView) {
                segments.add("AV" + FIELD + child.getTag());
            } else if (child instanceof ImageView && child.getTag() != null) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                String url = child.getTag().toString();
                images.add(url);
                // Width and height are saved in pixels from the current layout params. loadDiary
                // puts them back as fixed sizes.
                segments.add("IV" + FIELD + url + FIELD + lp.width + FIELD + lp.height);
            } else if (child instanceof TextView && !(child instanceof EditText)) {
                caption = ((TextView) child).getText().toString();
            }
        }
        // The caption segment is added right after the media segment, where loadDiary looks for
        // it.
        if (!TextUtils.isEmpty(caption)) {
            segments.add("TV" + FIELD + caption);
        }
    }

    private void saveDiary() {
        List<String> segments = new ArrayList<>();
        List<String> images = new ArrayList<>();
        StringBuilder allText = new StringBuilder();
        String firstText = "";
        // Children are visited in screen order. Empty text boxes are left out entirely.
        for (int i = 0; i < contents.getChildCount(); i++) {
            View child = contents.getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (TextUtils.isEmpty(text)) continue;
                segments.add(textSegment((EditText) child));
                // The plain text joins all non-empty boxes with newlines, so "a" and "b" give
                // "a\nb". firstText is the first non-empty box.
                if (allText.length() > 0) allText.append("\n");
                allText.append(text);
                if (TextUtils.isEmpty(firstText)) firstText = text;
            } else if (child instanceof ViewGroup) {
                blockSegments((ViewGroup) child, segments, images);
            }
        }
        String title = binding.userToDoDescriptionAddDiaryLayout.getText() == null ? ""
                : binding.userToDoDescriptionAddDiaryLayout.getText().toString().trim();
        // A diary needs at least one saved block or a title. A lone empty text box counts as
        // nothing, and the screen stays open.
        if (segments.isEmpty() && TextUtils.isEmpty(title)) {
            ToastNativeLayoutUtils.INSTANCE.toast(this, getString(R.string.rijineirongweikong));
            return;
        }
        boolean isNew = diaryBean == null;
        if (isNew) {
            diaryBean = new DiaryBean();
            diaryBean.setCreationDate(System.currentTimeMillis());
            // New diaries take the index from getLastOrderIndex. Existing ones keep their index
            // and creation time.
            diaryBean.setOrderIndex(DiaryBeanDaoUtils.getLastOrderIndex());
        }
        diaryBean.setTitle(title);
        diaryBean.setViews(TextUtils.join(SEGMENT, segments));
        diaryBean.setContents(allText.toString());
        diaryBean.setFirstText(firstText);
        diaryBean.setFirstImageUrl(images.isEmpty() ? "" : images.get(0));
        // max turns the -1 an empty spinner reports into mood 0.
        diaryBean.setMood(Math.max(0, binding.moodSpinner.getSelectedItemPosition()));
        diaryBean.setOtherFunction1(bgColor);
        diaryBean.setOtherFunction2(bgImagePath);
        if (isNew) {
            DiaryBeanDaoUtils.insert(diaryBean);
        } else {
            DiaryBeanDaoUtils.update(this, diaryBean);
        }
        // The list and detail screens are both told to refresh before this screen closes.
        EventBus.getDefault().post(new EventRiJiRefreshData());
        EventBus.getDefault().post(new EventRiJiDetailRefreshData());
        finish();
    }

    /**
     * 图片正在写入文件时隐藏保存按钮，写完再显示，免得保存时图片还没有地址
     */
    public void setBaocunVisibilityGone(boolean gone) {
        baocunGone = gone;
        if (baocunItem != null) {
            baocunItem.setVisible(!gone);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_diary_edit, menu);
        baocunItem = menu.findItem(R.id.baocun_riji);
        baocunItem.setVisible(!baocunGone);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.baocun_riji) {
            saveDiary();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 离开前提示日记还没有保存：继续编辑，或确定退出
     */
    @Override
    public void onBackPressed() {
        // Back never leaves directly. finish runs only from the dialog's confirm, and that path
        // does not save.
        DialogUtils.showFinishTipDialog(this, v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration at the end of onCreate, so doodle events stop after
        // destruction.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        releaseRecorder();
        stopPlaying();
        // Releases the player of every video block. Only each block's first child is checked for a
        // PlayerView.
        for (int i = 0; i < contents.getChildCount(); i++) {
            View block = contents.getChildAt(i);
            if (block instanceof ViewGroup && ((ViewGroup) block).getChildAt(0) instanceof PlayerView) {
                ((PlayerView) ((ViewGroup) block).getChildAt(0)).getPlayer().release();
            }
        }
    }
}

package com.zenviria.lifelist.newui.riji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.LEDNewMainActivity;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.DiaryBeanDaoUtils;
import com.zenviria.lifelist.ui.adapter.RiJiHomeAdapter;
import com.zenviria.lifelist.ui.view.DashedLineView;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The diary tab, reached from the launcher, then its add button, cards, search icon and the screens
 * they open.
 */
public class DiaryTabTest extends AppTest {

    private AppCompatActivity host;

    /** The launcher, then a tap on its diary tab. */
    private View startTab() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0"); // consent given
        host = Robolectric.buildActivity(LEDNewMainActivity.class).setup().get();
        idle();
        TabLayout tabs = host.findViewById(R.id.layout_shopping_list_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            if ("日记".contentEquals(title.getText())) tabs.getTabAt(i).view.performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof RiJiHomeFragment && f.isResumed()) return f.requireView();
        }
        throw new AssertionError("diary tab not shown");
    }

    private static DiaryBean diary(String title, String text, int orderIndex, boolean favourite) {
        DiaryBean bean = new DiaryBean();
        bean.setTitle(title);
        bean.setFirstText(text);
        bean.setContents(text);
        bean.setViews("ET!@#" + text);
        bean.setCreationDate(1700000000000L);
        bean.setOrderIndex(orderIndex);
        bean.setOrderBoolean(favourite);
        DiaryBeanDaoUtils.insert(bean);
        return bean;
    }

    private static RecyclerView laidOut(View root) {
        RecyclerView rv = root.findViewById(R.id.toDoRecyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    private static String cardTitle(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.mTitleTipTextView)).getText().toString();
    }

    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void listShowsFavouritesFirstAndTheCountAndOpensADiary() {
        diary("早", "a", 1, false);
        diary("午", "b", 2, true);
        DiaryBean evening = diary("晚", "c", 3, false);
        View root = startTab();
        RecyclerView rv = laidOut(root);
        assertEquals("共 3 篇日记", ((TextView) root.findViewById(R.id.beiwangluo_num)).getText().toString());
        assertEquals("午", cardTitle(rv, 0));
        assertEquals("晚", cardTitle(rv, 1));
        assertEquals("早", cardTitle(rv, 2));

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.diary_adapter_item_layout_bg).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DiaryDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals((long) evening.getId(), intent.getLongExtra("diaryId", -1));
    }

    @Test
    public void manageModeDragIsKeptAfterARestart() {
        diary("一", "a", 1, false);
        diary("二", "b", 2, false);
        diary("三", "c", 3, false);
        View root = startTab();
        RecyclerView rv = laidOut(root);
        root.findViewById(R.id.remove_item).performClick();
        // the drag of the top card to the bottom, as ItemTouchHelper reports it
        ((RiJiHomeAdapter) rv.getAdapter()).onItemMoved(0, 2);
        root.findViewById(R.id.home_tip_tuozhuai_layout_back).performClick();

        View again = startTab();
        RecyclerView rv2 = laidOut(again);
        assertEquals("二", cardTitle(rv2, 0));
        assertEquals("一", cardTitle(rv2, 1));
        assertEquals("三", cardTitle(rv2, 2));
    }

    private static EditText firstEditText(Activity editor) {
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        for (int i = 0; i < contents.getChildCount(); i++) {
            if (contents.getChildAt(i) instanceof EditText) return (EditText) contents.getChildAt(i);
        }
        return null;
    }

    @Test
    public void writeANewDiaryWithStylesAndReadItBack() {
        View root = startTab();
        root.findViewById(R.id.mFloatingActionButtonText).performClick();
        DiaryEditActivity editor = next(DiaryEditActivity.class);
        ((EditText) editor.findViewById(R.id.userToDoDescription_add_diary_layout)).setText("周末");
        EditText et = firstEditText(editor);
        et.setText("今天很好");
        editor.findViewById(R.id.wenzijuzhong).performClick();
        editor.findViewById(R.id.wenzijiachu).performClick();
        editor.findViewById(R.id.wenzixiamianjiaxian).performClick();
        editor.findViewById(R.id.text_config_layout_text_size_add).performClick();
        editor.findViewById(R.id.fenggexian).performClick();
        ((android.widget.Spinner) editor.findViewById(R.id.mood_spinner)).setSelection(1);
        editor.findViewById(R.id.diaryBgPick).performClick();
        RecyclerView colours = dialog().findViewById(R.id.rv_bg_colors);
        colours.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 2000, 200);
        colours.findViewHolderForAdapterPosition(3).itemView.performClick();
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.baocun_riji));
        assertTrue(editor.isFinishing());

        List<DiaryBean> all = DiaryBeanDaoUtils.findAllData();
        assertEquals(1, all.size());
        DiaryBean saved = all.get(0);
        assertEquals("ET!@#今天很好!@#19!@#" + et.getCurrentTextColor()
                + "!@#true!@#false!@#true!@#true!@#false!@#false!@#true!@#false_,!DLV", saved.getViews());
        assertEquals("周末", saved.getTitle());
        assertEquals("今天很好", saved.getContents());
        assertEquals("今天很好", saved.getFirstText());
        assertEquals(1, saved.getMood());
        assertEquals(0, saved.getOrderIndex());
        assertEquals(String.valueOf(0xFFE3F2FD), saved.getOtherFunction1());
        // the list was told to reload
        assertEquals("共 1 篇日记", ((TextView) root.findViewById(R.id.beiwangluo_num)).getText().toString());

        laidOut(root).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.diary_adapter_item_layout_bg).performClick();
        DiaryDetailsActivity details = next(DiaryDetailsActivity.class);
        LinearLayout shown = details.findViewById(R.id.cLayout);
        TextView text = (TextView) shown.getChildAt(0);
        assertEquals("今天很好", text.getText().toString());
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, 4, UnderlineSpan.class).length);
        assertTrue(shown.getChildAt(1) instanceof DashedLineView);
        assertEquals("周末", ((TextView) details.findViewById(R.id.biaoti)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.qingxu)).getText().toString().contains("开心"));
        assertTrue(((TextView) details.findViewById(R.id.zongzishu)).getText().toString().contains("4"));
    }

    @Test
    public void editFromTheDiaryPageUpdatesIt() {
        DiaryBean bean = diary("旧", "旧的内容", 5, false);
        Intent open = new Intent(app, DiaryDetailsActivity.class).putExtra("diaryId", (long) bean.getId());
        DiaryDetailsActivity details = Robolectric.buildActivity(DiaryDetailsActivity.class, open).setup().get();
        details.onOptionsItemSelected(new RoboMenuItem(R.id.open_edit_riji));
        Intent intent = shadowOf(details).getNextStartedActivity();
        DiaryEditActivity editor = Robolectric.buildActivity(DiaryEditActivity.class, intent).setup().get();
        EditText et = firstEditText(editor);
        assertEquals("旧的内容", et.getText().toString());
        et.setText("新的内容");
        // back asks first: the diary is not saved yet; "continue editing" stays
        editor.onBackPressed();
        Dialog unsaved = dialog();
        assertEquals("日记还没有保存，确定退出吗？", ((TextView) unsaved.findViewById(R.id.sure_layout_tip)).getText().toString());
        unsaved.findViewById(R.id.mSureCardView).performClick();
        assertFalse(editor.isFinishing());
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.baocun_riji));

        DiaryBean saved = DiaryBeanDaoUtils.findById(bean.getId());
        assertEquals("新的内容", saved.getContents());
        assertEquals(5, saved.getOrderIndex());
        assertEquals(1, DiaryBeanDaoUtils.findAllData().size());
        TextView shown = (TextView) ((LinearLayout) details.findViewById(R.id.cLayout)).getChildAt(0);
        assertEquals("新的内容", shown.getText().toString());
    }

    private DiaryEditActivity newEditor() {
        startTab().findViewById(R.id.mFloatingActionButtonText).performClick();
        return next(DiaryEditActivity.class);
    }

    private static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static void save(DiaryEditActivity editor) {
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.baocun_riji));
    }

    @Test
    public void recordAVoiceMemoIntoTheDiary() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        DiaryEditActivity editor = newEditor();
        editor.findViewById(R.id.recordVoice).performClick();
        Dialog record = dialog();
        record.findViewById(R.id.luzhong).performClick();
        record.findViewById(R.id.luzhong).performClick();
        assertTrue(record.findViewById(R.id.bofang).isEnabled());
        record.findViewById(R.id.queding_luzhi).performClick();
        assertFalse(record.isShowing());
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        assertTrue(((android.view.ViewGroup) contents.getChildAt(contents.getChildCount() - 1)).getChildAt(1) instanceof AudioPlayerView);
        save(editor);
        String views = DiaryBeanDaoUtils.findAllData().get(0).getViews();
        assertTrue(views, views.matches("AV!@#.*/diary/voice_\\d+\\.m4a"));
    }

    @Test
    public void speechToTextAfterTheAdPromptAddsTheHeardText() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        DiaryEditActivity editor = newEditor();
        editor.findViewById(R.id.yuyinshibie).performClick();
        dialog().findViewById(R.id.mSureCardView).performClick();
        Dialog speech = dialog();
        editor.onAsrPartialResult("你好");
        editor.onAsrFinalResult("你好世界");
        assertEquals("你好世界", ((TextView) speech.findViewById(R.id.recognition_text)).getText().toString());
        speech.findViewById(R.id.tv_goto_door_diary_tip_layout).performClick();
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        assertEquals("你好世界", ((EditText) contents.getChildAt(contents.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void textFromAPhotoRunsTheRecogniserOnThePickedImage() throws Exception {
        DiaryEditActivity editor = newEditor();
        shadowOf(editor).getNextStartedActivityForResult();
        // PictureSelector ignores a call within its double-click interval of the device's start
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        editor.findViewById(R.id.wenzishibie).performClick();
        dialog().findViewById(R.id.mSureCardView).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(app, photo.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
        Dialog ocr = dialog();
        ocr.findViewById(R.id.kaishi_shibie_button).performClick();
        idle();
        TextView result = ocr.findViewById(R.id.shibie_de_wenzi_jieguo);
        // the stand-in recogniser finds no text in any image
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("", result.getText().toString());
        ocr.findViewById(R.id.tv_goto_door_diary_tip_layout).performClick();
        assertEquals("没有识别到文字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aHandwrittenSignatureIsInsertedAndSaved() {
        DiaryEditActivity editor = newEditor();
        editor.findViewById(R.id.signPick).performClick();
        Intent toSign = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SignActivity.class.getName(), toSign.getComponent().getClassName());

        SignActivity sign = Robolectric.buildActivity(SignActivity.class, toSign).setup().get();
        SignatureView pad = sign.findViewById(R.id.signature_view);
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 200);
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 200, 150, 0));
        sign.findViewById(R.id.saveSign).performClick();
        await(sign::isFinishing);
        Intent signed = shadowOf(sign).getResultIntent();
        assertFalse(signed.getStringExtra("signature").isEmpty());

        shadowOf(editor).receiveResult(toSign, Activity.RESULT_OK, signed);
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        android.widget.ImageView iv = (android.widget.ImageView) ((android.view.ViewGroup) contents.getChildAt(contents.getChildCount() - 1)).getChildAt(0);
        await(() -> iv.getTag() != null);
        save(editor);
        DiaryBean saved = DiaryBeanDaoUtils.findAllData().get(0);
        assertTrue(saved.getViews(), saved.getViews().contains("IV!@#content://com.zenviria.lifelist.fileprovider/"));
        assertEquals(iv.getTag().toString(), saved.getFirstImageUrl());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aDoodleIsDrawnAndPutIntoTheDiary() {
        DiaryEditActivity editor = newEditor();
        editor.findViewById(R.id.rijituya).performClick();
        TuYaRiJiActivity tuya = Robolectric.buildActivity(TuYaRiJiActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        View doodle = tuya.findViewById(R.id.mDoodleView);
        doodle.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        doodle.layout(0, 0, 300, 300);
        doodle.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        doodle.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 100, 100, 0));
        doodle.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 150, 120, 0));
        tuya.findViewById(R.id.baocunhuabuxiang).performClick();
        assertTrue(tuya.isFinishing());
        Dialog caption = dialog();
        ((EditText) caption.findViewById(R.id.editTextText)).setText("小猫");
        caption.findViewById(R.id.tv_goto_door_diary_tip_layout).performClick();
        save(editor);
        String views = DiaryBeanDaoUtils.findAllData().get(0).getViews();
        assertTrue(views, views.matches("IV!@#.*/diary/TuYa_\\d+\\.png!@#\\d+!@#\\d+_,!TV!@#小猫"));
        assertTrue(new java.io.File(views.split("!@#")[1]).length() > 0);
    }

    @Test
    public void favouriteDeleteShareAndShareSettingsOnTheDiaryPage() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.zenviria.lifelist.utils.SPUtils.saveValue(com.zenviria.lifelist.utils.SPUtils.sp_file_name, com.zenviria.lifelist.utils.SPUtils.buzaitip, "2");
        DiaryBean bean = diary("旅行", "海边", 1, false);
        bean.setViews("ET!@#海边_,!VV!@#/sdcard/a.mp4_,!TV!@#浪_,!AV!@#/sdcard/a.m4a_,!IV!@#/sdcard/b.png!@#100!@#50");
        bean.setOtherFunction1(String.valueOf(0xFFFCE4EC));
        DiaryBeanDaoUtils.update(null, bean);
        Intent open = new Intent(app, DiaryDetailsActivity.class).putExtra("diaryId", (long) bean.getId());
        ActivityController<DiaryDetailsActivity> controller = Robolectric.buildActivity(DiaryDetailsActivity.class, open).setup();
        DiaryDetailsActivity details = controller.get();
        // every block type, the caption under the video, and the background colour
        LinearLayout shown = details.findViewById(R.id.cLayout);
        assertEquals(4, shown.getChildCount());
        android.view.ViewGroup video = (android.view.ViewGroup) shown.getChildAt(1);
        assertTrue(video.getChildAt(0) instanceof com.google.android.exoplayer2.ui.PlayerView);
        assertEquals("浪", ((TextView) video.getChildAt(1)).getText().toString());
        assertTrue(((android.view.ViewGroup) shown.getChildAt(2)).getChildAt(0) instanceof AudioPlayerView);
        assertEquals(100, ((android.view.ViewGroup) shown.getChildAt(3)).getChildAt(0).getLayoutParams().width);
        assertEquals(0xFFFCE4EC, ((android.graphics.drawable.ColorDrawable) details.findViewById(R.id.diary_detail_scroll).getBackground()).getColor());
        details.onOptionsItemSelected(new RoboMenuItem(R.id.tebie));
        controller.pause().stop().destroy();
        assertTrue(DiaryBeanDaoUtils.findById(bean.getId()).getOrderBoolean());

        details = Robolectric.buildActivity(DiaryDetailsActivity.class, open).setup().get();
        details.onOptionsItemSelected(new RoboMenuItem(R.id.fengxiangriji));
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());

        details.onOptionsItemSelected(new RoboMenuItem(R.id.share_setting));
        com.zenviria.lifelist.newui.ShareSettingActivity settings = Robolectric.buildActivity(
                com.zenviria.lifelist.newui.ShareSettingActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        android.widget.Switch needTag = settings.findViewById(R.id.need_tag);
        assertTrue(needTag.isChecked());
        needTag.performClick();
        assertFalse(com.zenviria.lifelist.newui.ShareSettingActivity.isNeedTag());

        details.onOptionsItemSelected(new RoboMenuItem(R.id.delete_diary));
        dialog().findViewById(R.id.mSureCardView).performClick();
        assertNull(DiaryBeanDaoUtils.findById(bean.getId()));
        assertTrue(details.isFinishing());
    }

    @Test
    public void searchFromTheTabFindsTitleOrContents() {
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            diary("春游", "公园", 1, false);
            diary("读书", "春天的书", 2, false);
            diary("跑步", "五公里", 3, false);
            startTab().findViewById(R.id.soushuo_home).performClick();
            RiJiSearchActivity search = next(RiJiSearchActivity.class);
            ((EditText) search.findViewById(R.id.mEditText)).setText("春");
            idle();
            RecyclerView list = search.findViewById(R.id.mRecyclerView);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(2, list.getAdapter().getItemCount());
            ((EditText) search.findViewById(R.id.mEditText)).setText("游泳");
            idle();
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(View.VISIBLE, search.findViewById(R.id.tipLayout).getVisibility());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anImageFromTheGalleryWithItsCaptionAndAVideo() throws Exception {
        DiaryEditActivity editor = newEditor();
        shadowOf(editor).getNextStartedActivityForResult();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        editor.findViewById(R.id.imagePick).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(app, photo.getAbsolutePath()));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
        Dialog caption = dialog();
        ((EditText) caption.findViewById(R.id.editTextText)).setText("海边");
        caption.findViewById(R.id.tv_goto_door_diary_tip_layout).performClick();
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        android.view.ViewGroup block = (android.view.ViewGroup) contents.getChildAt(contents.getChildCount() - 1);
        await(() -> block.getChildAt(0).getTag() != null);
        // then a video from the phone, with no caption: it goes right after the focused text box
        editor.findViewById(R.id.videoPick).performClick();
        Intent pickVideo = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickVideo.getAction());
        shadowOf(editor).receiveResult(pickVideo, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("file:///sdcard/trip.mp4")));
        dialog().findViewById(R.id.tv_finish_exit).performClick();
        save(editor);
        String views = DiaryBeanDaoUtils.findAllData().get(0).getViews();
        assertTrue(views, views.matches("VV!@#file:///sdcard/trip.mp4_,!IV!@#content://com.zenviria.lifelist.fileprovider/.*/diary/diary_\\d+_\\d+\\.jpg!@#\\d+!@#\\d+_,!TV!@#海边"));
    }
}

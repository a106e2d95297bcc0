/*
 * Robolectric tests that start the launcher, open its diary tab and drive the diary list, editor,
 * details page and search screen through taps, dialogs and delivered activity results, then check
 * what DiaryBeanDaoUtils stored and what each screen shows. Rows are usually inserted straight
 * into the DAO before startTab, so the tab loads them when it first shows. startTab stores the
 * launcher in host, and next() turns host's next started intent into a built activity, so next()
 * must follow the tap that started it. Screens started by another activity are read from that
 * activity's shadow instead. Saved diaries are checked through their views string, whose blocks
 * are joined by "_,!" and whose fields within a block by "!@#".
 */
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
 * they open, tapped where a 360dp screen shows them.
 */
public class DiaryTabTest extends AppTest {

    /**
     * Replaced on every startTab call; next() only sees activities that this launcher instance
     * started.
     */
    private AppCompatActivity host;

    /** The launcher, then a tap on its diary tab. */
    private View startTab() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0"); // consent given
        host = Robolectric.buildActivity(LEDNewMainActivity.class).setup().get();
        // Lets work posted during setup run before the tab is tapped.
        idle();
        tap(host.getWindow().getDecorView(), "日记");
        // Advances the main looper by one second of clock time, so work posted with a delay of up
        // to a second runs before the fragments are searched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Other tabs' fragments may also be held by the manager, so only a resumed
        // RiJiHomeFragment counts, and its root view is returned.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof RiJiHomeFragment && f.isResumed()) return f.requireView();
        }
        // Fails here with a clear message rather than with a null view in the caller.
        throw new AssertionError("diary tab not shown");
    }

    /**
     * The text fills the first text, the contents and a single ET block of views, so both the list
     * and the details page show it. Every row gets the same creation date, so list order depends
     * only on the favourite flag and orderIndex. The tests later read getId() from the returned
     * bean after the insert.
     */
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

    /**
     * Idles first so the adapter is bound and view holders exist; otherwise
     * findViewHolderForAdapterPosition in cardTitle could return null.
     */
    private static RecyclerView laidOut(View root) {
        idle();
        return root.findViewById(R.id.toDoRecyclerView);
    }

    /** A tool of the editor's row: the row is swiped until the tool shows, then it is tapped. */
    private static void tool(Activity editor, int id) {
        // getLeft is measured inside the scrolled row, so scrolling to it puts the tool's left
        // edge at the row's start; the idle applies the scroll before the tap.
        View tool = editor.findViewById(id);
        ((android.widget.HorizontalScrollView) editor.findViewById(R.id.linearLayout_HorizontalScrollView)).scrollTo(tool.getLeft(), 0);
        idle();
        tap(tool);
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * The position is an adapter position and its holder must already be laid out, so call laidOut
     * first.
     */
    private static String cardTitle(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.mTitleTipTextView)).getText().toString();
    }

    private <T extends Activity> T next(Class<T> type) {
        // Takes and removes the oldest intent that host started.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the very same intent, so extras such as diaryId reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Dialog dialog() {
        // Idles first so a dialog shown from posted work exists before it is looked up.
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // An older dialog that is already dismissed fails here instead of being used by mistake.
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void listShowsFavouritesFirstAndTheCountAndOpensADiary() {
        diary("早", "a", 1, false);
        diary("午", "b", 2, true);
        DiaryBean evening = diary("晚", "c", 3, false);
        // The colour is stored as String.valueOf of the int; 0xFFFCE4EC has its top bit set, so it
        // is saved as a negative decimal string.
        evening.setOtherFunction1(String.valueOf(0xFFFCE4EC));
        DiaryBeanDaoUtils.update(null, evening);
        View root = startTab();
        RecyclerView rv = laidOut(root);
        // The count includes every row, favourite or not.
        assertEquals("共 3 篇日记", ((TextView) root.findViewById(R.id.beiwangluo_num)).getText().toString());
        assertEquals("午", cardTitle(rv, 0));
        assertEquals("晚", cardTitle(rv, 1));
        assertEquals("早", cardTitle(rv, 2));

        // the card that holds the texts shows the diary's colour, and a tap on its title opens it
        View card = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.diary_adapter_item_layout_bg);
        assertEquals(0xFFFCE4EC, ((android.graphics.drawable.GradientDrawable) card.getBackground()).getColor().getDefaultColor());
        // The title view's grandparent is the coloured layout, so the title sits two levels inside
        // the card that carries the colour.
        assertEquals(card, shownText(card, "晚").getParent().getParent());
        tap(root, "晚");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DiaryDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the row's id as a long; the -1 default would expose a missing extra.
        assertEquals((long) evening.getId(), intent.getLongExtra("diaryId", -1));
    }

    @Test
    public void manageModeDragIsKeptAfterARestart() {
        diary("一", "a", 1, false);
        diary("二", "b", 2, false);
        diary("三", "c", 3, false);
        View root = startTab();
        RecyclerView rv = laidOut(root);
        // remove_item puts the list into manage mode before the move is reported.
        tap(root.findViewById(R.id.remove_item));
        // the drag of the top card to the bottom, as ItemTouchHelper reports it
        ((RiJiHomeAdapter) rv.getAdapter()).onItemMoved(0, 2);
        tap(root.findViewById(R.id.home_tip_tuozhuai_layout_back));

        // A second startTab builds a new launcher, so the order it shows must come from stored
        // rows and not from the old adapter.
        View again = startTab();
        RecyclerView rv2 = laidOut(again);
        assertEquals("二", cardTitle(rv2, 0));
        assertEquals("一", cardTitle(rv2, 1));
        assertEquals("三", cardTitle(rv2, 2));
    }

    /**
     * Skips the editor's other block views and returns the first text box; it returns null if
     * cLayout holds no EditText.
     */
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
        tap(root.findViewById(R.id.mFloatingActionButtonText));
        // next() works here because the editor is started through the host launcher.
        DiaryEditActivity editor = next(DiaryEditActivity.class);
        ((EditText) editor.findViewById(R.id.userToDoDescription_add_diary_layout)).setText("周末");
        EditText et = firstEditText(editor);
        et.setText("今天很好");
        tool(editor, R.id.wenzishezhi);
        tap(screen(editor), "居中");
        tap(screen(editor), "粗体");
        tap(screen(editor), "下划线");
        // A single tap on the size-increase control before saving.
        tap(editor.findViewById(R.id.text_config_layout_text_size_add));
        tool(editor, R.id.fenggexian);
        ((android.widget.Spinner) editor.findViewById(R.id.mood_spinner)).setSelection(1);
        tool(editor, R.id.diaryBgPick);
        RecyclerView colours = dialog().findViewById(R.id.rv_bg_colors);
        // The fourth colour of the dialog's list; the saved value is asserted further down.
        tap(colours.findViewHolderForAdapterPosition(3).itemView);
        tap(screen(editor), "保存");
        // Saving finishes the editor.
        assertTrue(editor.isFinishing());

        List<DiaryBean> all = DiaryBeanDaoUtils.findAllData();
        assertEquals(1, all.size());
        DiaryBean saved = all.get(0);
        // The colour field is read from the box itself, so the expected string does not depend on
        // the theme; the divider added by fenggexian follows as a DLV block after "_,!".
        assertEquals("ET!@#今天很好!@#19!@#" + et.getCurrentTextColor()
                + "!@#true!@#false!@#true!@#true!@#false!@#false!@#true!@#false_,!DLV", saved.getViews());
        assertEquals("周末", saved.getTitle());
        assertEquals("今天很好", saved.getContents());
        assertEquals("今天很好", saved.getFirstText());
        assertEquals(1, saved.getMood());
        // A newly written diary is saved with orderIndex 0.
        assertEquals(0, saved.getOrderIndex());
        assertEquals(String.valueOf(0xFFE3F2FD), saved.getOtherFunction1());
        // the list was told to reload
        assertEquals("共 1 篇日记", ((TextView) root.findViewById(R.id.beiwangluo_num)).getText().toString());

        tap(root, "周末");
        DiaryDetailsActivity details = next(DiaryDetailsActivity.class);
        LinearLayout shown = details.findViewById(R.id.cLayout);
        // Child 0 is the text block as a TextView, so the bold style and the underline span over
        // all four characters survive the save and reload.
        TextView text = (TextView) shown.getChildAt(0);
        assertEquals("今天很好", text.getText().toString());
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, 4, UnderlineSpan.class).length);
        assertTrue(shown.getChildAt(1) instanceof DashedLineView);
        assertEquals("周末", ((TextView) details.findViewById(R.id.biaoti)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.qingxu)).getText().toString().contains("开心"));
        // 4 is the number of characters in 今天很好.
        assertTrue(((TextView) details.findViewById(R.id.zongzishu)).getText().toString().contains("4"));
    }

    @Test
    public void editFromTheDiaryPageUpdatesIt() {
        DiaryBean bean = diary("旧", "旧的内容", 5, false);
        tap(startTab(), "旧");
        DiaryDetailsActivity details = next(DiaryDetailsActivity.class);
        tap(details.findViewById(R.id.fab_quick_edit));
        Intent intent = shadowOf(details).getNextStartedActivity();
        DiaryEditActivity editor = Robolectric.buildActivity(DiaryEditActivity.class, intent).setup().get();
        EditText et = firstEditText(editor);
        assertEquals("旧的内容", et.getText().toString());
        et.setText("新的内容");
        // the toolbar's back asks first: the diary is not saved yet; "continue editing" stays
        tap(navigation(editor.findViewById(R.id.mToolBarAddList_add_diary_layout)));
        Dialog unsaved = dialog();
        assertEquals("日记还没有保存，确定退出吗？", ((TextView) unsaved.findViewById(R.id.sure_layout_tip)).getText().toString());
        tap(unsaved.findViewById(R.id.mSureCardView));
        // After the tap on mSureCardView the editor is still open, with the typed text kept for
        // the save.
        assertFalse(editor.isFinishing());
        tap(screen(editor), "保存");

        // The existing row is updated in place: same id, orderIndex 5 kept and still a single row.
        DiaryBean saved = DiaryBeanDaoUtils.findById(bean.getId());
        assertEquals("新的内容", saved.getContents());
        assertEquals(5, saved.getOrderIndex());
        assertEquals(1, DiaryBeanDaoUtils.findAllData().size());
        // The details page stayed alive and shows the new text, so saving refreshes it.
        TextView shown = (TextView) ((LinearLayout) details.findViewById(R.id.cLayout)).getChildAt(0);
        assertEquals("新的内容", shown.getText().toString());
    }

    @Test
    public void aSavedDiaryOpensInItsOrderAndNewTextGoesAfterTheFocusedBox() {
        DiaryBean bean = new DiaryBean();
        bean.setTitle("旧");
        // Only views is set, so the editor rebuilds every block from that string alone.
        bean.setViews("ET!@#甲_,!DLV_,!ET!@#乙");
        bean.setCreationDate(1700000000000L);
        DiaryBeanDaoUtils.insert(bean);
        tap(startTab(), "旧");
        DiaryDetailsActivity details = next(DiaryDetailsActivity.class);
        tap(details.findViewById(R.id.fab_quick_edit));
        DiaryEditActivity editor = Robolectric.buildActivity(DiaryEditActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        LinearLayout blocks = editor.findViewById(R.id.cLayout);
        assertEquals("甲", ((EditText) blocks.getChildAt(0)).getText().toString());
        assertTrue(((ViewGroup) blocks.getChildAt(1)).getChildAt(0) instanceof DashedLineView);
        assertEquals("乙", ((EditText) blocks.getChildAt(2)).getText().toString());

        // Focusing the first box makes the new box go in at index 1, ahead of the divider; three
        // blocks become four.
        tap(blocks.getChildAt(0));
        tool(editor, R.id.addText);
        assertEquals(4, blocks.getChildCount());
        assertEquals("", ((EditText) blocks.getChildAt(1)).getText().toString());
    }

    /**
     * Builds a new launcher on each call and opens the editor for a new diary.
     */
    private DiaryEditActivity newEditor() {
        tap(startTab().findViewById(R.id.mFloatingActionButtonText));
        return next(DiaryEditActivity.class);
    }

    /** A finger's stroke on a drawing pad where the screen shows it. */
    private static void stroke(View pad) {
        int[] at = new int[2];
        pad.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + 10 * i, actions[i], at[0] + 50 + 100 * i, at[1] + 50 + 60 * i, 0);
            // Dispatching at the root lets normal hit-testing deliver the events to the pad.
            pad.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * AppCompat's Toolbar shows its navigation icon as an ImageButton child, so the first one
     * found is taken as the back button.
     */
    private static View navigation(androidx.appcompat.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    private static void await(java.util.function.BooleanSupplier done) {
        // Up to 200 rounds of idling and a 20 ms real sleep, about 4 s, for work done off the main
        // thread; the final assert fails if the condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked, so the supplier-based loop needs no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static void save(DiaryEditActivity editor) {
        tap(screen(editor), "保存");
    }

    @Test
    public void recordAVoiceMemoIntoTheDiary() {
        // Recording needs RECORD_AUDIO, so it is granted before the tool is used.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        DiaryEditActivity editor = newEditor();
        tool(editor, R.id.recordVoice);
        Dialog record = dialog();
        // The first tap starts recording and the second stops it; only then is playback enabled.
        tap(record.findViewById(R.id.luzhong));
        tap(record.findViewById(R.id.luzhong));
        assertTrue(record.findViewById(R.id.bofang).isEnabled());
        tap(record.findViewById(R.id.queding_luzhi));
        assertFalse(record.isShowing());
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        // The new block goes at the end of cLayout, with the player as its second child.
        assertTrue(((android.view.ViewGroup) contents.getChildAt(contents.getChildCount() - 1)).getChildAt(1) instanceof AudioPlayerView);
        save(editor);
        String views = DiaryBeanDaoUtils.findAllData().get(0).getViews();
        // Passing views as the message shows the actual string when the pattern fails.
        assertTrue(views, views.matches("AV!@#.*/diary/voice_\\d+\\.m4a"));
    }

    @Test
    public void speechToTextAfterTheAdPromptAddsTheHeardText() {
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        DiaryEditActivity editor = newEditor();
        tool(editor, R.id.yuyinshibie);
        // The first dialog is a prompt that must be confirmed before the speech dialog opens.
        tap(dialog().findViewById(R.id.mSureCardView));
        Dialog speech = dialog();
        // The callbacks are called directly instead of running a recogniser; the final result
        // replaces the partial text.
        editor.onAsrPartialResult("你好");
        editor.onAsrFinalResult("你好世界");
        assertEquals("你好世界", ((TextView) speech.findViewById(R.id.recognition_text)).getText().toString());
        // "put it into the diary" shows once the speaker is done
        tap(speech.findViewById(R.id.button_speak_over));
        tap(speech.getWindow().getDecorView(), "放进日记");
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        // The heard text is added as the last block of the diary.
        assertEquals("你好世界", ((EditText) contents.getChildAt(contents.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void textFromAPhotoRunsTheRecogniserOnThePickedImage() throws Exception {
        DiaryEditActivity editor = newEditor();
        // Discards the activity already started for result, so the later read returns the picker's
        // intent.
        shadowOf(editor).getNextStartedActivityForResult();
        // PictureSelector ignores a call within its double-click interval of the device's start
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        tool(editor, R.id.wenzishibie);
        tap(dialog().findViewById(R.id.mSureCardView));
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
        // A 20 by 20 PNG in the cache is delivered as the picked photo through PictureSelector's
        // own result format.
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
        // The idle lets recognition run and report its result before the result view is checked.
        tap(ocr.findViewById(R.id.kaishi_shibie_button));
        idle();
        TextView result = ocr.findViewById(R.id.shibie_de_wenzi_jieguo);
        // the stand-in recogniser finds no text in any image
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("", result.getText().toString());
        // Going on with an empty result shows the toast instead of adding a block.
        tap(ocr.findViewById(R.id.tv_goto_door_diary_tip_layout));
        assertEquals("没有识别到文字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aHandwrittenSignatureIsInsertedAndSaved() {
        DiaryEditActivity editor = newEditor();
        tool(editor, R.id.signPick);
        Intent toSign = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SignActivity.class.getName(), toSign.getComponent().getClassName());

        SignActivity sign = Robolectric.buildActivity(SignActivity.class, toSign).setup().get();
        stroke(sign.findViewById(R.id.signature_view));
        tap(sign.findViewById(R.id.saveSign));
        // Waits up to about 4 s for the sign page to finish, then reads the result it set.
        await(sign::isFinishing);
        Intent signed = shadowOf(sign).getResultIntent();
        assertFalse(signed.getStringExtra("signature").isEmpty());

        // Delivers the sign page's result intent to the editor as if that page had returned.
        shadowOf(editor).receiveResult(toSign, Activity.RESULT_OK, signed);
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        android.widget.ImageView iv = (android.widget.ImageView) ((android.view.ViewGroup) contents.getChildAt(contents.getChildCount() - 1)).getChildAt(0);
        // The image's tag is set once it is stored; the saved first image URL must equal it.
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
        tool(editor, R.id.rijituya);
        // The doodle page is started with a plain startActivity, not for a result.
        TuYaRiJiActivity tuya = Robolectric.buildActivity(TuYaRiJiActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        stroke(tuya.findViewById(R.id.mDoodleView));
        tap(tuya.findViewById(R.id.baocunhuabuxiang));
        assertTrue(tuya.isFinishing());
        Dialog caption = dialog();
        ((EditText) caption.findViewById(R.id.editTextText)).setText("小猫");
        tap(caption.findViewById(R.id.tv_goto_door_diary_tip_layout));
        save(editor);
        String views = DiaryBeanDaoUtils.findAllData().get(0).getViews();
        assertTrue(views, views.matches("IV!@#.*/diary/TuYa_\\d+\\.png!@#\\d+!@#\\d+_,!TV!@#小猫"));
        // Splitting on "!@#" gives the PNG path as field 1, and that file must have been written
        // with content.
        assertTrue(new java.io.File(views.split("!@#")[1]).length() > 0);
    }

    @Test
    public void favouriteDeleteShareAndShareSettingsOnTheDiaryPage() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.zenviria.lifelist.utils.SPUtils.saveValue(com.zenviria.lifelist.utils.SPUtils.sp_file_name, com.zenviria.lifelist.utils.SPUtils.buzaitip, "2");
        DiaryBean bean = diary("旅行", "海边", 1, false);
        // Five blocks: ET, VV, TV, AV and IV with width 100 and height 50.
        bean.setViews("ET!@#海边_,!VV!@#/sdcard/a.mp4_,!TV!@#浪_,!AV!@#/sdcard/a.m4a_,!IV!@#/sdcard/b.png!@#100!@#50");
        bean.setOtherFunction1(String.valueOf(0xFFFCE4EC));
        DiaryBeanDaoUtils.update(null, bean);
        tap(startTab(), "旅行");
        Intent open = shadowOf(host).getNextStartedActivity();
        // The controller is kept so the page can be paused, stopped and destroyed before the
        // favourite flag is checked.
        ActivityController<DiaryDetailsActivity> controller = Robolectric.buildActivity(DiaryDetailsActivity.class, open).setup();
        DiaryDetailsActivity details = controller.get();
        // every block type, the caption under the video, and the background colour
        LinearLayout shown = details.findViewById(R.id.cLayout);
        // Five blocks give four children, because the TV after the VV is shown as the video's
        // caption, not as a block of its own.
        assertEquals(4, shown.getChildCount());
        android.view.ViewGroup video = (android.view.ViewGroup) shown.getChildAt(1);
        assertTrue(video.getChildAt(0) instanceof com.google.android.exoplayer2.ui.PlayerView);
        assertEquals("浪", ((TextView) video.getChildAt(1)).getText().toString());
        assertTrue(((android.view.ViewGroup) shown.getChildAt(2)).getChildAt(0) instanceof AudioPlayerView);
        assertEquals(100, ((android.view.ViewGroup) shown.getChildAt(3)).getChildAt(0).getLayoutParams().width);
        assertEquals(0xFFFCE4EC, ((android.graphics.drawable.ColorDrawable) details.findViewById(R.id.diary_detail_scroll).getBackground()).getColor());
        tap(details.findViewById(R.id.tebie));
        controller.pause().stop().destroy();
        assertTrue(DiaryBeanDaoUtils.findById(bean.getId()).getOrderBoolean());

        // A second page built from the same intent shows the same row.
        details = Robolectric.buildActivity(DiaryDetailsActivity.class, open).setup().get();
        // Menu actions are run directly by id, with no inflated menu.
        details.onOptionsItemSelected(new RoboMenuItem(R.id.fengxiangriji));
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());

        details.onOptionsItemSelected(new RoboMenuItem(R.id.share_setting));
        com.zenviria.lifelist.newui.ShareSettingActivity settings = Robolectric.buildActivity(
                com.zenviria.lifelist.newui.ShareSettingActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        android.widget.Switch needTag = settings.findViewById(R.id.need_tag);
        // need_tag starts checked, and one tap turns the static setting off.
        assertTrue(needTag.isChecked());
        tap(needTag);
        assertFalse(com.zenviria.lifelist.newui.ShareSettingActivity.isNeedTag());

        details.onOptionsItemSelected(new RoboMenuItem(R.id.delete_diary));
        // Confirming the dialog deletes the row and closes the page.
        tap(dialog().findViewById(R.id.mSureCardView));
        assertNull(DiaryBeanDaoUtils.findById(bean.getId()));
        assertTrue(details.isFinishing());
    }

    @Test
    public void searchFromTheTabFindsTitleOrContents() {
        // IO work runs synchronously on the calling thread, so results are ready after idle; reset
        // in finally keeps this from leaking into other tests.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        try {
            diary("春游", "公园", 1, false);
            diary("读书", "春天的书", 2, false);
            diary("跑步", "五公里", 3, false);
            tap(startTab().findViewById(R.id.soushuo_home));
            RiJiSearchActivity search = next(RiJiSearchActivity.class);
            ((EditText) search.findViewById(R.id.mEditText)).setText("春");
            idle();
            RecyclerView list = search.findViewById(R.id.mRecyclerView);
            assertEquals(View.VISIBLE, list.getVisibility());
            // 春 matches the title 春游 and the contents 春天的书, but not 跑步 or 五公里.
            assertEquals(2, list.getAdapter().getItemCount());
            ((EditText) search.findViewById(R.id.mEditText)).setText("游泳");
            idle();
            // 游泳 matches nothing, so the list hides and the tip shows; 春游 holds 游 but not the
            // whole query.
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
        tool(editor, R.id.imagePick);
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getComponent().getClassName());
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A 40 by 20 PNG, which the saved string later records as a jpg under diary.
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(app, photo.getAbsolutePath()));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(picked));
        Dialog caption = dialog();
        ((EditText) caption.findViewById(R.id.editTextText)).setText("海边");
        tap(caption.findViewById(R.id.tv_goto_door_diary_tip_layout));
        LinearLayout contents = editor.findViewById(R.id.cLayout);
        android.view.ViewGroup block = (android.view.ViewGroup) contents.getChildAt(contents.getChildCount() - 1);
        // Waits until the image block's view has its tag before picking the video.
        await(() -> block.getChildAt(0).getTag() != null);
        // then a video from the phone, with no caption: it goes right after the focused text box
        tool(editor, R.id.videoPick);
        Intent pickVideo = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickVideo.getAction());
        shadowOf(editor).receiveResult(pickVideo, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("file:///sdcard/trip.mp4")));
        // tv_finish_exit closes the caption dialog without adding a caption for the video.
        tap(dialog().findViewById(R.id.tv_finish_exit));
        save(editor);
        String views = DiaryBeanDaoUtils.findAllData().get(0).getViews();
        // The VV block comes first, then the IV block and its TV caption, and no text block
        // appears in the string.
        assertTrue(views, views.matches("VV!@#file:///sdcard/trip.mp4_,!IV!@#content://com.zenviria.lifelist.fileprovider/.*/diary/diary_\\d+_\\d+\\.jpg!@#\\d+!@#\\d+_,!TV!@#海边"));
    }
}

/*
 * Tests the countdown tab by reaching it the way a user does and driving its buttons, lists,
 * dialogs and drag helper. start() walks from the launcher through the Me tab's settings button
 * and the settings center to HiddenTabActivity. It stores that host in activity so that
 * chooserTarget reads the intents it started. Calling start() a second time plays a reopening of
 * the tab and shows what SPUtils and the countdown table kept. Birth date and gender go in through
 * SPUtils keys and custom countdowns go straight into the table, and date() builds every date from
 * today so the expected values hold on any day.
 */
package com.zenviria.lifelist.newui.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.LEDNewMainActivity;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.CountdownBean;
import com.zenviria.lifelist.dao.CountdownBeanDaoUtils;
import com.zenviria.lifelist.ui.ad.HiddenTabActivity;
import com.zenviria.lifelist.ui.ad.SettingsCenterActivity;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The countdown tab, reached from the settings center, driven through its buttons, lists and
 * dialogs.
 */
public class CountdownFragmentTest extends AppTest {

    /**
     * Host from the latest start() call; each call replaces it.
     */
    private AppCompatActivity activity;

    /**
     * The tab is hidden on a first run; the Me tab's settings button opens the settings center,
     * whose life-countdown entry opens it in HiddenTabActivity.
     */
    private View start() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0"); // consent given
        AppCompatActivity main = Robolectric.buildActivity(LEDNewMainActivity.class).setup().get();
        idle();
        // 关于 is the Me tab, whose profileSettingsBtn opens the settings center.
        tap(main.getWindow().getDecorView(), "关于");
        tap(main.findViewById(R.id.profileSettingsBtn));
        AppCompatActivity settings = Robolectric.buildActivity(SettingsCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // The 生活倒数 row starts HiddenTabActivity, which holds the countdown fragment in
        // fragmentContainer.
        tap(settings.getWindow().getDecorView(), "生活倒数");
        activity = Robolectric.buildActivity(HiddenTabActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();
        CountdownFragment fragment = (CountdownFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        return fragment.requireView();
    }

    /**
     * Shifts today by years first, then by days. Example: date(-30, 10) goes thirty years back
     * from today, then ten days forward. Calendar turns 29 February into the 28th when the target
     * year has no leap day.
     */
    private static String date(int years, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    /** Born so that the 30th birthday ("30岁 · 而立之年") is 10 days away. */
    private static void bornForThirtyInTenDays() {
        // Ten days short of thirty years back, so the 30th birthday falls on date(0, 10) and the
        // age today is 29.
        SPUtils.saveValue(SPUtils.sp_file_name, "countdown_birth_date", date(-30, 10));
        SPUtils.saveValue(SPUtils.sp_file_name, "countdown_gender", "male");
    }

    private static CountdownBean custom(String title, String targetDate) {
        CountdownBean b = new CountdownBean();
        b.setTitle(title);
        b.setEmoji("✈️");
        b.setTargetDate(targetDate);
        // Inserted before start(), so the fragment lists it when it loads.
        CountdownBeanDaoUtils.insert(b);
        return b;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if the tap raised no dialog or the latest one is already closed.
        assertTrue(d.isShowing());
        return d;
    }

    /** Scrolls the page until the view is on the screen, as a finger does, then taps it. */
    private static void scrollAndTap(View view) {
        // With immediate set to true the parent scrolls without animation, so the view is in place
        // after one idle.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        tap(view);
    }

    private static ItemTouchHelper.Callback touchCallback(RecyclerView rv) throws Exception {
        // ItemTouchHelper keeps its callback in the private mCallback field. Calling the callback
        // directly replaces real touch gestures.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        // ItemTouchHelper attaches itself as an item decoration, and this code takes it to be
        // decoration 0.
        return (ItemTouchHelper.Callback) f.get(rv.getItemDecorationAt(0));
    }

    private Intent chooserTarget() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Shares go through a chooser, and the intent it offers sits in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void birthdayAndGenderArePickedAndKept() {
        View root = start();
        // With no birth date saved, the setup card is shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.card_setup).getVisibility());
        tap(root.findViewById(R.id.btn_setup_birth));
        Dialog d = dialog();
        ((NumberPicker) d.findViewById(R.id.np_year)).setValue(1990);
        ((NumberPicker) d.findViewById(R.id.np_month)).setValue(5);
        ((NumberPicker) d.findViewById(R.id.np_day)).setValue(20);
        tap(d.findViewById(R.id.btn_gender_female));
        // Example: year 1990, month 5 and day 20 are stored as 1990-05-20, so the month picker
        // counts from 1 and the month is zero-padded.
        tap(d.findViewById(R.id.btn_confirm));

        assertEquals("1990-05-20", SPUtils.getString(SPUtils.sp_file_name, "countdown_birth_date", ""));
        assertEquals("female", SPUtils.getString(SPUtils.sp_file_name, "countdown_gender", ""));
        // A fresh start() finds the saved date and shows the hero card instead.
        assertEquals(View.VISIBLE, start().findViewById(R.id.card_hero).getVisibility());
    }

    @Test
    public void aChangedBirthdayInAThirtyDayMonthStaysInThatMonth() {
        SPUtils.saveValue(SPUtils.sp_file_name, "countdown_birth_date", "1990-04-10");
        View root = start();
        tap(root.findViewById(R.id.tv_change_birth));
        Dialog d = dialog();
        ((NumberPicker) d.findViewById(R.id.np_day)).setValue(31);
        tap(d.findViewById(R.id.btn_confirm));
        // Day 31 in April is cut down to the month's last day, 30.
        assertEquals("1990-04-30", SPUtils.getString(SPUtils.sp_file_name, "countdown_birth_date", ""));
    }

    @Test
    public void headlineShowsTheNextMilestoneAndTheTipLine() {
        bornForThirtyInTenDays();
        View root = start();
        // From bornForThirtyInTenDays: 10 days to the 30th birthday, dated date(0, 10).
        assertEquals("10", text(root, R.id.tv_next_node_days));
        assertEquals("💪 30岁 · 而立之年", text(root, R.id.tv_next_node_title));
        assertEquals(date(0, 10), text(root, R.id.tv_next_node_date));
        String tip = text(root, R.id.tv_tip);
        assertTrue(tip, tip.contains("今年 29 岁"));
        assertTrue(tip, tip.contains("天后"));
    }

    @Test
    public void milestoneListsCollapseAndKeepTheirState() {
        bornForThirtyInTenDays();
        View root = start();
        // all 21 growth nodes and the adult ones of 18, 20, 22, 25, 28 are past
        assertEquals("26 项", text(root, R.id.tv_past_count));
        // The adult list starts collapsed. Tapping the past header opens it and flips the toggle
        // to ▼.
        assertEquals(View.GONE, root.findViewById(R.id.rv_adult).getVisibility());
        scrollAndTap(root.findViewById(R.id.header_past_layout));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rv_adult).getVisibility());
        assertEquals("▼", text(root, R.id.tv_past_toggle));
        scrollAndTap(root.findViewById(R.id.header_future_layout));
        // Tapping the future header collapses the growth list.
        assertEquals(View.GONE, root.findViewById(R.id.rv_growth).getVisibility());

        // Both states survive a second start(), so they are stored and not just held by the
        // fragment.
        View again = start();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rv_adult).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.rv_growth).getVisibility());
    }

    @Test
    public void milestoneDetailTicksAndSharesAsImage() {
        bornForThirtyInTenDays();
        View root = start();
        RecyclerView future = root.findViewById(R.id.rv_growth);
        View row = null;
        // Searches the growth list by title and stops at the first match.
        for (int i = 0; i < future.getAdapter().getItemCount() && row == null; i++) {
            View v = future.findViewHolderForAdapterPosition(i).itemView;
            if ("30岁 · 而立之年".equals(text(v, R.id.tv_title))) row = v;
        }
        // the dialog's pulse animation repeats forever: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        scrollAndTap(row);
        // Advances the paused clock by 100 ms so the dialog gets shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("30岁 · 而立之年", text(d.getWindow().getDecorView(), R.id.dialog_title));
        String days = text(d.getWindow().getDecorView(), R.id.dialog_days);
        // The dialog's count may be one less than the headline's 10, so both values are accepted.
        assertTrue(days, days.equals("9") || days.equals("10"));
        // Age now over the milestone's age, 29 of 30.
        assertEquals("29 岁 / 30 岁", text(d.getWindow().getDecorView(), R.id.dialog_progress_text));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        tap(d.findViewById(R.id.btn_share_image));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // the click waits for a frame
        assertEquals("image/png", chooserTarget().getType());
        assertTrue(png.size() > 0);
    }

    @Test
    public void addedCountdownIsListedWithItsDaysRemaining() {
        bornForThirtyInTenDays();
        // A countdown five days in the past, which is listed first.
        custom("毕业", date(0, -5));
        View root = start();
        tap(root.findViewById(R.id.btn_add_countdown));
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_title)).setText("旅行");
        ((EditText) d.findViewById(R.id.et_remark)).setText("去海边");
        // Only title and remark are set. The checks show the defaults: a target 30 days ahead and
        // the 🎂 emoji.
        tap(d.findViewById(R.id.btn_confirm));

        List<CountdownBean> all = CountdownBeanDaoUtils.getAll();
        assertEquals(2, all.size());
        // Index 1 is the new countdown, stored after 毕业.
        assertEquals("旅行", all.get(1).getTitle());
        assertEquals(date(0, 30), all.get(1).getTargetDate());
        assertEquals("🎂", all.get(1).getEmoji());
        RecyclerView rv = root.findViewById(R.id.rv_custom);
        View past = rv.findViewHolderForAdapterPosition(0).itemView;
        // Past dates read as days before (天前) and future dates as days after (天后).
        assertEquals("5", text(past, R.id.tv_days));
        assertEquals("天前", text(past, R.id.tv_days_label));
        View added = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("30", text(added, R.id.tv_days));
        assertEquals("天后", text(added, R.id.tv_days_label));
        assertEquals("去海边", text(added, R.id.tv_remark));
    }

    @Test
    public void dragReorderIsKeptAfterRestart() throws Exception {
        bornForThirtyInTenDays();
        custom("A", date(0, 3));
        custom("B", date(0, 4));
        View root = start();
        RecyclerView rv = root.findViewById(R.id.rv_custom);
        ItemTouchHelper.Callback cb = touchCallback(rv);
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
        // onMove swaps A and B in the adapter, and clearView is what ends a drag. Only the restart
        // below shows that the new order was saved.
        cb.onMove(rv, first, rv.findViewHolderForAdapterPosition(1));
        cb.clearView(rv, first);

        View again = start();
        RecyclerView rv2 = again.findViewById(R.id.rv_custom);
        assertEquals("B", text(rv2.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("A", text(rv2.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
    }

    @Test
    public void swipeAndConfirmDeletesACountdown() throws Exception {
        bornForThirtyInTenDays();
        custom("A", date(0, 3));
        View root = start();
        RecyclerView rv = root.findViewById(R.id.rv_custom);
        // A left swipe only asks; nothing is deleted before the confirm button is tapped.
        touchCallback(rv).onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        Dialog d = dialog();
        assertEquals("确定要删除“A”吗？", text(d.getWindow().getDecorView(), R.id.tv_delete_message));
        tap(d.findViewById(R.id.btn_confirm_delete));
        assertEquals(0, CountdownBeanDaoUtils.getAll().size());
        // With no countdowns left, the custom section's header is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.header_custom_layout).getVisibility());
    }

    @Test
    public void shareButtonSendsTheTextSummary() {
        bornForThirtyInTenDays();
        View root = start();
        tap(root.findViewById(R.id.btn_share));
        Intent send = chooserTarget();
        assertEquals("text/plain", send.getType());
        String summary = send.getStringExtra(Intent.EXTRA_TEXT);
        // The summary opens with its heading line, followed by the next milestone and its 10 days.
        assertTrue(summary, summary.startsWith("我的人生时间线\n距离“30岁 · 而立之年”还有 10 天"));
        assertTrue(summary, summary.contains("距离退休还有"));
    }

    @Test
    public void headlineCardOpensTheLifeGrid() {
        bornForThirtyInTenDays();
        View root = start();
        tap(root.findViewById(R.id.card_hero));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeGridActivity.class.getName(), started.getComponent().getClassName());

        LifeGridActivity grid = Robolectric.buildActivity(LifeGridActivity.class, started).setup().get();
        // The grid accepts the intent and stays open.
        assertFalse(grid.isFinishing());
        assertEquals("今年 29 岁", ((TextView) grid.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("还有约 49 年", ((TextView) grid.findViewById(R.id.tv_years_left)).getText().toString());
        RecyclerView cells = grid.findViewById(R.id.rv_life_grid);
        assertEquals(78, cells.getAdapter().getItemCount());
    }
}

/*
 * Drives the habit tab through the real launcher, its buttons, list rows and dialogs, and checks
 * both the screen and the data layer. start gives consent, builds the launcher and taps the tab
 * titled 习惯, returning the resumed HabitFragment's view. Habits are usually inserted before start
 * so the first load shows them, and EventAllDeleteData makes an open tab reload. Image sharing is
 * checked by capturing the first MediaStore insert into a byte stream before tapping.
 */
package com.zenviria.lifelist.newui.habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.LEDNewMainActivity;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.HabitBean;
import com.zenviria.lifelist.dao.HabitBeanDaoUtils;
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData;
import com.zenviria.lifelist.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The habit tab, reached from the launcher, driven through its buttons, rows and dialogs.
 */
public class HabitFragmentTest extends AppTest {

    /**
     * Holds the launcher from the latest start, which sharedIntent reads started activities from.
     */
    private AppCompatActivity activity;

    /** The launcher, then a tap on its habit tab. */
    private View start() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0"); // consent given
        activity = Robolectric.buildActivity(LEDNewMainActivity.class).setup().get();
        idle();
        TabLayout tabs = activity.findViewById(R.id.layout_shopping_list_tab_layout);
        // Tabs are found by their custom view's text, not by index.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            if ("习惯".contentEquals(title.getText())) tap(tabs.getTabAt(i).view);
        }
        // Idles a second of main-looper time so delayed tab-switch work completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only a resumed HabitFragment counts; other fragments may be attached but not shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HabitFragment && f.isResumed()) return f.requireView();
        }
        throw new AssertionError("habit tab not shown");
    }

    private static HabitBean habit(String name) {
        HabitBean h = new HabitBean();
        h.setName(name);
        // Every helper habit gets the same icon and colour, so rows differ only by name.
        h.setIcon("📚");
        h.setColor(0xFF2196F3);
        HabitBeanDaoUtils.insertHabit(h);
        return h;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles first so a dialog opened by a posted task is already showing.
     */
    private static Dialog dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static RecyclerView rows(View root) {
        return root.findViewById(R.id.rv_habits);
    }

    private static View row(View root, int position) {
        // Fails with a NullPointerException if that position has not been laid out.
        return rows(root).findViewHolderForAdapterPosition(position).itemView;
    }

    private static ItemTouchHelper.Callback touchCallback(RecyclerView rv) throws Exception {
        // Assumes the ItemTouchHelper is the first item decoration, and reads its private
        // mCallback by reflection to drive swipes and drags directly.
        ItemTouchHelper helper = (ItemTouchHelper) rv.getItemDecorationAt(0);
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        return (ItemTouchHelper.Callback) f.get(helper);
    }

    /** The first image the screen puts into MediaStore is written here (the host's file streams can't close). */
    private ByteArrayOutputStream firstImage() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The shadow resolver assigns EXTERNAL_CONTENT_URI/1 to the first insert, which the share
        // assertions depend on.
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        return png;
    }

    private Intent sharedIntent() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Shares go out wrapped in a chooser; the real send intent is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void listShowsEmptyStateThenRowsAndTodayProgressAfterDataChanges() {
        View root = start();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rv_habits).getVisibility());

        // Data is added after the tab has loaded, so the event post is what makes it reload.
        HabitBean read = habit("读书");
        habit("跑步");
        HabitBeanDaoUtils.checkInToday(read.getId());
        EventBus.getDefault().post(new EventAllDeleteData());
        idle();

        assertEquals(View.GONE, root.findViewById(R.id.layout_empty).getVisibility());
        // One of two habits is checked today; the progress bar holds the checked count itself, 1.
        assertEquals("1", text(root, R.id.tv_checked_count));
        assertEquals("/2", text(root, R.id.tv_total_count));
        assertEquals("共 2 个习惯", text(root, R.id.tv_habit_count));
        assertEquals(1, ((ProgressBar) root.findViewById(R.id.progress_today)).getProgress());
        // Row 1 is 读书 because 跑步, inserted later, comes first.
        View second = row(root, 1);
        assertEquals("读书", text(second, R.id.tv_name));
        assertEquals("🔥 连续 1 天", text(second, R.id.tv_streak));
        assertEquals("累计 1 次", text(second, R.id.tv_total));
        assertTrue(text(second, R.id.tv_create_time).startsWith("创建于 20"));
    }

    @Test
    public void addHabitDialogInsertsNameIconAndColour() {
        View root = start();
        // On the empty state, btn_add_first opens the add dialog.
        tap(root.findViewById(R.id.btn_add_first));
        Dialog d = dialog();
        tap(d.findViewById(R.id.btn_confirm));
        assertTrue(d.isShowing()); // a blank name adds nothing
        ((EditText) d.findViewById(R.id.edit_habit_name)).setText(" 早起 ");
        RecyclerView icons = d.findViewById(R.id.rv_icons);
        // Icon position 2 gives 💧 and colour position 1 gives 0xFF2196F3.
        tap(icons.findViewHolderForAdapterPosition(2).itemView);
        RecyclerView colours = d.findViewById(R.id.rv_colors);
        tap(colours.findViewHolderForAdapterPosition(1).itemView);
        tap(d.findViewById(R.id.btn_confirm));
        idle();

        assertFalse(d.isShowing());
        List<HabitBean> all = HabitBeanDaoUtils.getAllHabits();
        assertEquals(1, all.size());
        // The entered name " 早起 " is stored trimmed.
        assertEquals("早起", all.get(0).getName());
        assertEquals("💧", all.get(0).getIcon());
        assertEquals(0xFF2196F3, all.get(0).getColor());
        assertEquals("早起", text(row(root, 0), R.id.tv_name));
    }

    @Test
    public void checkButtonChecksInTodayAndUndoes() {
        HabitBean h = habit("喝水");
        View root = start();
        // The same button toggles: first tap checks in, second undoes it.
        tap(row(root, 0).findViewById(R.id.btn_check));
        assertTrue(HabitBeanDaoUtils.isCheckedToday(h.getId()));
        assertEquals("🔥 连续 1 天", text(row(root, 0), R.id.tv_streak));
        assertEquals("1", text(root, R.id.tv_checked_count));

        tap(row(root, 0).findViewById(R.id.btn_check));
        assertFalse(HabitBeanDaoUtils.isCheckedToday(h.getId()));
        assertEquals("累计 0 次", text(row(root, 0), R.id.tv_total));
        assertEquals("0", text(root, R.id.tv_checked_count));
    }

    @Test
    public void swipeAndConfirmDeletesTheHabitWithItsRecords() throws Exception {
        HabitBean h = habit("冥想");
        HabitBeanDaoUtils.checkInToday(h.getId());
        View root = start();
        RecyclerView rv = rows(root);
        // Calling onSwiped directly stands for a left swipe; the delete only happens after the
        // confirm dialog.
        touchCallback(rv).onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        Dialog d = dialog();
        assertEquals("冥想", ((TextView) d.findViewById(R.id.tv_delete_name)).getText().toString());
        tap(d.findViewById(R.id.btn_confirm_delete));
        idle();

        assertEquals(0, HabitBeanDaoUtils.getAllHabits().size());
        // Deleting a habit removes its check-in records too.
        assertEquals(0, HabitBeanDaoUtils.getTotalRecordCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void dragReorderIsKeptAfterRestart() throws Exception {
        habit("A");
        habit("B"); // newest first: B, A
        View root = start();
        RecyclerView rv = rows(root);
        ItemTouchHelper.Callback cb = touchCallback(rv);
        RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
        // onMove swaps B and A in the list; clearView, which ends the drag, is what stores the new
        // order.
        cb.onMove(rv, first, rv.findViewHolderForAdapterPosition(1));
        cb.clearView(rv, first);

        // A fresh launcher reloads from the database, proving the order was persisted.
        View again = start();
        assertEquals("A", text(row(again, 0), R.id.tv_name));
        assertEquals("B", text(row(again, 1), R.id.tv_name));
    }

    @Test
    public void calendarDayOpensThatDaysCheckedAndUncheckedHabits() {
        HabitBean done = habit("读书");
        habit("跑步");
        HabitBeanDaoUtils.checkInToday(done.getId());
        View root = start();
        tap(root.findViewById(R.id.btn_calendar));
        Dialog cal = dialog();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月",
                ((TextView) cal.findViewById(R.id.tv_calendar_month)).getText().toString());

        GridLayout grid = cal.findViewById(R.id.grid_calendar);
        View todayCell = null;
        // Finds the grid cell whose day label equals today's day of month; the loop keeps the last
        // match.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView day = grid.getChildAt(i).findViewById(R.id.tv_day);
            if (String.valueOf(today.get(Calendar.DAY_OF_MONTH)).equals(day.getText().toString())) {
                todayCell = grid.getChildAt(i);
            }
        }
        assertNotNull(todayCell.findViewById(R.id.view_progress_bg).getBackground()); // 50% coloured
        tap(todayCell);
        Dialog day = dialog();
        // With one of two habits done today, the day dialog shows one of each.
        assertEquals("已完成（1）", ((TextView) day.findViewById(R.id.tv_completed_label)).getText().toString());
        assertEquals("未完成（1）", ((TextView) day.findViewById(R.id.tv_uncompleted_label)).getText().toString());
        TextView doneRow = (TextView) ((android.view.ViewGroup) day.findViewById(R.id.layout_completed)).getChildAt(0);
        // A completed row reads as icon, two spaces, name.
        assertEquals("📚  读书", doneRow.getText().toString());
    }

    @Test
    public void chartShowsTheLastDaysFiguresAndSharesAnImage() {
        HabitBean h = habit("读书");
        HabitBeanDaoUtils.checkInToday(h.getId());
        View root = start();
        tap(root.findViewById(R.id.btn_chart));
        Dialog d = dialog();
        // The chart opens on the last 7 days.
        assertEquals("近7天打卡趋势", ((TextView) d.findViewById(R.id.tv_chart_title)).getText().toString());
        assertEquals("总打卡\n1 次", ((TextView) d.findViewById(R.id.tv_stat_total)).getText().toString());
        assertEquals("活跃\n1 天", ((TextView) d.findViewById(R.id.tv_stat_active)).getText().toString());
        tap(d.findViewById(R.id.btn_30days));
        // After switching to 30 days, one check-in gives 1 / 30 ≈ 0.03, shown as 0.0.
        assertEquals("日均\n0.0 次", ((TextView) d.findViewById(R.id.tv_stat_avg)).getText().toString());

        // The capture must be registered before the tap that writes the image.
        ByteArrayOutputStream png = firstImage();
        tap(d.findViewById(R.id.btn_share_other));
        Intent send = sharedIntent();
        assertEquals("image/png", send.getType());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // A non-empty stream shows the PNG was really written through the content resolver.
        assertTrue(png.size() > 0);
    }

    @Test
    public void shareButtonShowsTheHabitCardAndSharesItAsImage() {
        HabitBean h = habit("跑步");
        HabitBeanDaoUtils.checkInToday(h.getId());
        View root = start();
        tap(row(root, 0).findViewById(R.id.btn_share));
        Dialog d = dialog();
        assertEquals("跑步", ((TextView) d.findViewById(R.id.tv_share_name)).getText().toString());
        assertEquals("已连续打卡 1 天", ((TextView) d.findViewById(R.id.tv_share_streak)).getText().toString());
        ByteArrayOutputStream png = firstImage();
        // Saving writes the card to the first MediaStore URI and confirms with a toast.
        tap(d.findViewById(R.id.btn_save_gallery));
        assertTrue(png.size() > 0);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addWidgetOpensTheGuide() {
        View root = start();
        tap(root.findViewById(R.id.tv_add_widget));
        Dialog d = dialog();
        // The got-it button dismisses the widget guide.
        tap(d.findViewById(R.id.tv_got_it));
        assertFalse(d.isShowing());
    }
}

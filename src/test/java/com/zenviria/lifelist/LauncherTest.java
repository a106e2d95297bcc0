/*
 * Drives the launcher LEDNewMainActivity under Robolectric and checks its tabs, consent dialog,
 * rating prompt, tab requests and back handling. Each test seeds SPUtils values, starts the
 * activity through start, or through startAfterConsent to skip the consent, then reads views, the
 * dialog ShadowDialog last recorded, started intents and stored values. Every controller goes into
 * started so destroy tears it down after the test.
 */
package com.zenviria.lifelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenviria.lifelist.ui.PrivacyActivity;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The launcher LEDNewMainActivity: tabs, first-start consent, rating prompt, tab requests. */
public class LauncherTest extends AppTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroy() {
        // the tab fragments stay subscribed to the static event bus until destroyed
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    /**
     * setup() takes the activity through create, start and resume; idle then runs the main-looper
     * work it queued, so tabs and dialogs exist before the caller asserts.
     */
    private LEDNewMainActivity start(Intent intent) {
        ActivityController<LEDNewMainActivity> c = Robolectric.buildActivity(LEDNewMainActivity.class, intent).setup();
        started.add(c);
        idle();
        return c.get();
    }

    private LEDNewMainActivity startAfterConsent(Intent intent) {
        // Storing "0" under show_first_time is what accepting the consent writes, so the launcher
        // opens with no consent dialog.
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        return start(intent);
    }

    private static List<String> tabTitles(LEDNewMainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.layout_shopping_list_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        }
        return titles;
    }

    @Test
    public void firstStartShowsTheTabsWithCountdownHiddenAndAConsentDialogThatCannotBeCancelled() {
        LEDNewMainActivity activity = start(new Intent());
        assertEquals(List.of("日记", "待办", "涂鸦", "习惯", "关于"), tabTitles(activity));
        // A fresh start writes the hidden-tab set itself; it must be exactly "6", while the five
        // titles above lack 倒数日.
        assertEquals("6", SPUtils.getString(SPUtils.sp_file_name, "tab_visibility_hidden", ""));
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.onBackPressed();
        assertTrue(consent.isShowing());

        // The privacy link starts PrivacyActivity and leaves the dialog open, since the next tap
        // asserts that 同意 is still on screen.
        tap(consent.getWindow().getDecorView(), "查看隐私政策");
        assertEquals(PrivacyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(consent.getWindow().getDecorView(), "同意");
        assertFalse(consent.isShowing());
        assertEquals("0", SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_first_time, "1"));
    }

    @Test
    public void exitOnTheConsentDialogFinishesAndTheNextStartShowsNoDialog() {
        LEDNewMainActivity activity = start(new Intent());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(activity.isFinishing());

        // reset clears the dialog ShadowDialog last recorded, so a null result proves the second
        // start opened none.
        ShadowDialog.reset();
        startAfterConsent(new Intent());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedOrderAndHiddenSetBuildTheTabsAndTheMeTabAlwaysStays() {
        // The order is stored as a JSON array of tab codes written as strings, together with
        // "change" under main_order_add_tab.
        SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order, "[\"5\",\"2\",\"1\"]");
        SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order_add_tab, "change");
        SPUtils.saveValue(SPUtils.sp_file_name, "tab_visibility_hidden", "1,4");
        SPUtils.saveValue(SPUtils.sp_file_name, "countdown_tab_initialized", "true");
        LEDNewMainActivity activity = startAfterConsent(new Intent());
        // From the resume test's orders, code 1 is 日记, 2 待办, 5 习惯 and 4 关于; so the hidden "1"
        // drops 日记, the hidden "4" does not remove 关于, and 倒数日 is added after the stored tabs.
        assertEquals(List.of("习惯", "待办", "倒数日", "关于"), tabTitles(activity));
    }

    @Test
    public void aChangedTabOrderIsAppliedOnResume() {
        SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order, "[\"1\",\"2\",\"3\",\"5\",\"4\"]");
        SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order_add_tab, "change");
        // Built here rather than through start so the same controller can be paused and resumed;
        // it still goes into started.
        ActivityController<LEDNewMainActivity> c = Robolectric.buildActivity(LEDNewMainActivity.class).setup();
        started.add(c);
        LEDNewMainActivity first = c.get();
        SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order, "[\"2\",\"1\",\"3\",\"5\",\"4\"]");
        c.pause().resume();
        idle();
        // Identity check: resuming with a changed order must recreate the activity, so the
        // controller now holds another instance.
        assertTrue(first != c.get());   // recreated
        assertEquals(List.of("待办", "日记", "涂鸦", "习惯", "关于"), tabTitles(c.get()));
    }

    @Test
    public void aTabRequestOpensHabitOrTodoAndIgnoresAHiddenTab() {
        Intent habit = new Intent().putExtra(LEDNewMainActivity.EXTRA_TARGET_TAB_CODE, LEDNewMainActivity.TAB_CODE_HABIT);
        LEDNewMainActivity activity = startAfterConsent(habit);
        ViewPager2 pager = activity.findViewById(R.id.layout_shopping_list_viewPager);
        // Index 3 is 习惯's place in the default order 日记, 待办, 涂鸦, 习惯, 关于.
        assertEquals(3, pager.getCurrentItem());

        // onNewIntent is called directly on the running activity; idle lets any main-looper work
        // it queued run before the pager is read.
        activity.onNewIntent(new Intent().putExtra(LEDNewMainActivity.EXTRA_TARGET_TAB_CODE, LEDNewMainActivity.TAB_CODE_TODO));
        idle();
        assertEquals(1, pager.getCurrentItem());

        activity.onNewIntent(new Intent().putExtra(LEDNewMainActivity.EXTRA_TARGET_TAB_CODE, LEDNewMainActivity.TAB_CODE_COUNTDOWN));
        idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theRatingPromptComesAfterTenStartsAndOpensTheMarket() {
        // The launch count is stored as an int, unlike the string flags; at 10 this start shows
        // the rating prompt and sets count to 1.
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.start_app_num, 10);
        LEDNewMainActivity activity = startAfterConsent(new Intent());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertNotNull(rating);
        assertEquals(1, SPUtils.getInt(SPUtils.sp_file_name, SPUtils.count, 0));
        // Tapping 给个好评 starts a market URI for the app's package and stores "2" under show_dialog.
        tap(rating.getWindow().getDecorView(), "给个好评");
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("market://details?id=com.zenviria.lifelist"));
        assertEquals("2", SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_dialog, "1"));
    }

    @Test
    public void backLeavesTheDiaryTabsManageModeBeforeTheActivityFinishes() {
        LEDNewMainActivity activity = startAfterConsent(new Intent());
        View manage = activity.findViewById(R.id.remove_item);
        // Entering the diary tab's manage mode hides its manage button; the first back must only
        // leave that mode, the second finishes the activity.
        tap(manage);
        assertEquals(View.GONE, manage.getVisibility());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, manage.getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests of the home page editor, which saves the set of hidden tabs as comma-separated
 * ids under "tab_visibility_hidden". Toggling a tab on appends its id, and toggling it off removes
 * it. The launcher applies the hidden set when it resumes. A fifth hidden tab is refused with a
 * toast.
 */
package com.zenviria.lifelist.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.LEDNewMainActivity;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.newui.setting.TabShunxuActivityTest;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class EditHomePageActivityTest extends AppTest {

    /**
     * Raw saved hidden set, or "" when nothing has been saved.
     */
    private static String hidden() {
        return SPUtils.getString(SPUtils.sp_file_name, "tab_visibility_hidden", "");
    }

    @Test
    public void hidingAndShowingATabSavesTheHiddenSetAndTheLauncherAppliesItOnResume() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        // Starts with id "6" hidden. The two taps below then give "6,3" and "3", so the draw row
        // maps to 3 and the countdown row to 6.
        SPUtils.saveValue(SPUtils.sp_file_name, "tab_visibility_hidden", "6");
        // The launcher is built before the editor, so the later pause and resume are what make it
        // pick up the new hidden set.
        ActivityController<LEDNewMainActivity> main = Robolectric.buildActivity(LEDNewMainActivity.class).setup();
        EditHomePageActivity activity = Robolectric.buildActivity(EditHomePageActivity.class).setup().get();
        tap(activity.findViewById(R.id.itemTabDraw));
        assertEquals("6,3", hidden());
        tap(activity.findViewById(R.id.itemTabCountdown));
        assertEquals("3", hidden());

        // Pause then resume makes the launcher read the hidden set again. Only id 3 is hidden now,
        // so the countdown tab is back.
        main.pause().resume();
        idle();
        assertEquals("[日记, 待办, 习惯, 倒数日, 关于]", TabShunxuActivityTest.tabTitles(main.get()));
    }

    @Test
    public void aFifthHiddenTabIsRefused() {
        // Four ids are already hidden, which the test treats as the limit.
        SPUtils.saveValue(SPUtils.sp_file_name, "tab_visibility_hidden", "1,2,3,6");
        EditHomePageActivity activity = Robolectric.buildActivity(EditHomePageActivity.class).setup().get();
        SwitchCompat habit = activity.findViewById(R.id.switchHabit);
        // The tap on the habit switch is rejected: the saved set is unchanged, the switch stays
        // checked, and the limit toast is shown.
        tap(habit);
        assertEquals("1,2,3,6", hidden());
        assertTrue(habit.isChecked());
        assertEquals(activity.getString(R.string.edit_home_page_toast_limit), ShadowToast.getTextOfLatestToast());
    }
}

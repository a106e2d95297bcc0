package com.zenviria.lifelist.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EditHomePageActivityTest extends AppTest {

    private static String hidden() {
        return SPUtils.getString(SPUtils.sp_file_name, "tab_visibility_hidden", "");
    }

    @Test
    public void hidingAndShowingATabSavesTheHiddenSet() {
        SPUtils.saveValue(SPUtils.sp_file_name, "tab_visibility_hidden", "6");
        EditHomePageActivity activity = Robolectric.buildActivity(EditHomePageActivity.class).setup().get();
        activity.findViewById(R.id.itemTabDraw).performClick();
        assertEquals("6,3", hidden());
        activity.findViewById(R.id.itemTabCountdown).performClick();
        assertEquals("3", hidden());
    }

    @Test
    public void aFifthHiddenTabIsRefused() {
        SPUtils.saveValue(SPUtils.sp_file_name, "tab_visibility_hidden", "1,2,3,6");
        EditHomePageActivity activity = Robolectric.buildActivity(EditHomePageActivity.class).setup().get();
        SwitchCompat habit = activity.findViewById(R.id.switchHabit);
        habit.performClick();
        assertEquals("1,2,3,6", hidden());
        assertTrue(habit.isChecked());
        assertEquals(activity.getString(R.string.edit_home_page_toast_limit), ShadowToast.getTextOfLatestToast());
    }
}

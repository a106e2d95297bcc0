/*
 * Robolectric test of the style settings screen, where each row toggles the saved list or grid
 * mode of one tab in shared preferences. Each tap flips that row's value between "1" and "2" and
 * rewrites the row's label.
 */
package com.zenviria.lifelist.newui.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StyleSettingActivityTest extends AppTest {

    @Test
    public void eachRowSwitchesItsTabBetweenListAndGrid() {
        StyleSettingActivity activity = Robolectric.buildActivity(StyleSettingActivity.class).setup().get();
        tap(activity.findViewById(R.id.rijifengge_layout1));
        // The "2" passed here is only the fallback for an unset key, so reading "1" shows that the
        // first tap wrote the diary key.
        assertEquals("1", SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode_riji, "2"));
        assertEquals("日记：列表模式",
                ((TextView) activity.findViewById(R.id.rijifengge_layout_tv1)).getText().toString());
        // Tapping the same row again flips the stored value back from "1" to "2".
        tap(activity.findViewById(R.id.rijifengge_layout1));
        assertEquals("2", SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode_riji, "2"));
        // The second row writes its own key, is_liebiao_mode_tuya.
        tap(activity.findViewById(R.id.rijifengge_layout2));
        assertEquals("1", SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode_tuya, "2"));
        // is_liebiao_mode still reads "2", so neither row wrote "1" to that separate key.
        assertEquals("2", SPUtils.getString(SPUtils.sp_file_name, SPUtils.is_liebiao_mode, "2"));
    }
}

/*
 * Robolectric tests of the tab order screen: moving an item in its TabItemAdapter rewrites
 * main_order in SPUtils.fileName as a quoted array of ids. A saved order is loaded when the screen
 * is built, and ids missing from it are appended. The launcher is built before the move and shows
 * the new order only after it resumes again.
 */
package com.zenviria.lifelist.newui.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.LEDNewMainActivity;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class TabShunxuActivityTest extends AppTest {

    /**
     * Builds a new screen on each call, so the adapter reflects whatever order is stored at that
     * moment.
     */
    private static TabItemAdapter open() {
        TabShunxuActivity activity = Robolectric.buildActivity(TabShunxuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.shunXuRecyclerView);
        return (TabItemAdapter) list.getAdapter();
    }

    @Test
    public void draggingATabSavesTheNewOrderAndTheLauncherAppliesItOnResume() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        ActivityController<LEDNewMainActivity> main = Robolectric.buildActivity(LEDNewMainActivity.class).setup();
        TabItemAdapter adapter = open();
        // the countdown tab goes before the Me tab
        assertEquals("日记", adapter.getData().get(0).getTip());
        // what the drag callback (ItemTouchHelperClass.onMove) calls
        adapter.onItemMoved(0, 2);
        assertEquals("[\"2\",\"3\",\"1\",\"5\",\"6\",\"4\"]",
                SPUtils.getString(SPUtils.fileName, SPUtils.main_order, ""));

        // The same launcher instance is paused and resumed, so it picks up the new order on resume
        // without being rebuilt.
        main.pause().resume();
        idle();
        assertEquals("[待办, 涂鸦, 日记, 习惯, 关于]", tabTitles(main.get()));
    }

    /** The launcher's tab titles, in order. */
    public static String tabTitles(LEDNewMainActivity main) {
        TabLayout tabs = main.findViewById(R.id.layout_shopping_list_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(firstText(tabs.getTabAt(i).getCustomView()));
        }
        return titles.toString();
    }

    /**
     * Depth-first search that returns the first non-empty text; it returns null when no TextView
     * holds text.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) return text;
            }
        }
        return null;
    }

    @Test
    public void aSavedOrderIsShownAndTheMeTabIsNeverLeftOut() {
        SPUtils.saveValue(SPUtils.fileName, SPUtils.main_order, "[\"5\",\"1\",\"2\"]");
        TabItemAdapter adapter = open();
        adapter.onItemMoved(1, 0);
        assertEquals("[\"1\",\"5\",\"2\",\"6\",\"4\"]",
                SPUtils.getString(SPUtils.fileName, SPUtils.main_order, ""));
    }
}

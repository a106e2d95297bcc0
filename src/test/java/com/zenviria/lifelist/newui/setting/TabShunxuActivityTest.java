package com.zenviria.lifelist.newui.setting;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TabShunxuActivityTest extends AppTest {

    private static TabItemAdapter open() {
        TabShunxuActivity activity = Robolectric.buildActivity(TabShunxuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.shunXuRecyclerView);
        return (TabItemAdapter) list.getAdapter();
    }

    @Test
    public void draggingATabSavesTheNewOrder() {
        TabItemAdapter adapter = open();
        // the launcher's default order, with the countdown tab before the Me tab
        assertEquals("日记", adapter.getData().get(0).getTip());
        // what the drag callback (ItemTouchHelperClass.onMove) calls
        adapter.onItemMoved(0, 2);
        assertEquals("[\"2\",\"3\",\"1\",\"5\",\"6\",\"4\"]",
                SPUtils.getString(SPUtils.fileName, SPUtils.main_order, ""));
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

/*
 * Tests the Me tab through the rows its page shows, tapping them by their labels and following the
 * dialogs, popup and activities they start. startMeTab is public and static so other tests can
 * reach the tab the same way. It marks consent as given, builds the launcher and taps the last
 * tab. The backup test only works if its steps run in order, because the restore must bring back
 * the list the delete step removed.
 */
package com.zenviria.lifelist.newui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.LEDNewMainActivity;
import com.zenviria.lifelist.MyApplication;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.ui.PrivacyActivity;
import com.zenviria.lifelist.ui.about.RecoverActivity;
import com.zenviria.lifelist.ui.ad.JDMallActivity;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The Me tab as the launcher creates it (MeFragment), driven through the rows its AboutPage builds.
 */
public class MeTabTest extends AppTest {

    /** Starts the app's launcher (consent given) and taps its Me tab, the last in the default order. */
    public static MeFragment startMeTab() {
        // Saved before the launcher is built, so the launcher starts with consent already
        // recorded.
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        LEDNewMainActivity main = Robolectric.buildActivity(LEDNewMainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.layout_shopping_list_tab_layout);
        // getTabCount() - 1 is the last tab, so this finds the Me tab only while the default tab
        // order holds.
        tap(tabs.getTabAt(tabs.getTabCount() - 1).view);
        // The fragment is found by type among those the manager holds. If none matches, the
        // AssertionError fails the calling test at once.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) return (MeFragment) fragment;
        }
        throw new AssertionError("no Me tab");
    }

    @Test
    public void showAllListsTheTodoListsAndItsBackupIsOneItsRestoreListsAndRestores() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        TodoBean todo = new TodoBean();
        todo.setMTitleName("周末");
        TodoItemBean item = new TodoItemBean();
        item.setTitle("买菜");
        // One list with one undone item, stored before the tab is opened.
        TodoBeanDaoUtils.insertWithItem(todo, item);
        MeFragment fragment = startMeTab();
        View page = fragment.requireView();

        tap(page, app.getString(R.string.xianshisuoyoudeshijian));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each list ends with a blank line, hence the double newline after the single item.
        assertEquals("标题:周末\n1:买菜 未完成\n\n",
                ((TextView) dialog.findViewById(R.id.alltext)).getText().toString());
        tap(dialog.findViewById(R.id.mIvCloseDialog));

        tap(page, app.getString(R.string.shengchengbeifengwenjian));
        // Generating a backup opens a popup, and its kasihibeifeng option writes the file that the
        // restore step reads.
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.kasihibeifeng));
        tap(page, app.getString(R.string.item_delete));
        // Deleting everything empties the table, so the restore below has to bring the data back.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertEquals(0, TodoBeanDaoUtils.queryAllTodoWithItems().size());

        tap(page, app.getString(R.string.beifenwenjianhuifu));
        // The restore row starts RecoverActivity for a result, and that intent is used to build
        // it.
        Intent restore = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        RecoverActivity recover = Robolectric.buildActivity(RecoverActivity.class, restore).setup().get();
        idle();
        tap(((RecyclerView) recover.findViewById(R.id.swipeMenuRecyclerView)).getChildAt(0));
        // Row 0 is the backup written above, and 合并导入 merges it into the database.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "合并导入");
        List<TodoBean> todos = TodoBeanDaoUtils.queryAllTodoWithItems();
        assertEquals("周末", todos.get(0).getMTitleName());
        assertEquals("买菜", todos.get(0).getTodoItemBeans().get(0).getTitle());
    }

    @Test
    public void theGooglePlayBuildsPrivacyRowOpensThePrivacyPolicy() {
        // The flag lives on a static companion and outlasts the test, so the finally block sets it
        // back for the tests that follow.
        MyApplication.Companion.setGooglePlay(true);
        try {
            MeFragment fragment = startMeTab();
            // scrolled up as a finger does: the row is below the screen's bottom
            View row = shownText(fragment.requireView(), app.getString(R.string.app_yinsi));
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            idle();
            tap(row);
            assertEquals(PrivacyActivity.class.getName(), shadowOf(fragment.requireActivity())
                    .getNextStartedActivity().getComponent().getClassName());
        } finally {
            MyApplication.Companion.setGooglePlay(false);
        }
    }

    @Test
    public void theShopRowOpensTheJdMall() {
        MeFragment fragment = startMeTab();
        tap(fragment.requireView(), "京东商城");
        assertEquals(JDMallActivity.class.getName(), shadowOf(fragment.requireActivity())
                .getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Robolectric tests that drive the settings screen after opening it from the Me tab, each starting
 * with one seeded to-do list named 周末 that holds one item, 买菜. The first test exports the data,
 * deletes everything and then restores that export through RecoverActivity, checking that the list
 * and its item come back. The second test checks the countdown entry, the text of the show-all
 * dialog and the completed-items switch, then builds a fresh screen after saving a hidden-tab
 * value of "2" and checks the countdown button is gone.
 */
package com.zenviria.lifelist.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.newui.MeFragment;
import com.zenviria.lifelist.newui.MeTabTest;
import com.zenviria.lifelist.ui.about.RecoverActivity;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class SettingsCenterActivityTest extends AppTest {

    /**
     * Seeds the one list and item that both tests read, then goes through the Me tab's settings
     * button. Robolectric only records the intent that startActivity receives, so the settings
     * activity is built by hand from that recorded intent, which keeps any extras the Me tab put
     * on it.
     */
    private SettingsCenterActivity openFromMeTab() {
        TodoBean todo = new TodoBean();
        todo.setMTitleName("周末");
        TodoItemBean item = new TodoItemBean();
        item.setTitle("买菜");
        TodoBeanDaoUtils.insertWithItem(todo, item);
        MeFragment me = MeTabTest.startMeTab();
        tap(me.requireView().findViewById(R.id.profileSettingsBtn));
        return Robolectric.buildActivity(SettingsCenterActivity.class,
                shadowOf(me.requireActivity()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void exportDeleteAllThenRestoreBringsTheListsBack() {
        SettingsCenterActivity settings = openFromMeTab();
        tap(settings.findViewById(R.id.btnDaoChuData));
        // The export confirmation appears in a popup window, not a dialog, so its submit button is
        // found through the application's latest popup.
        tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_submit));

        tap(settings.findViewById(R.id.btnDeleteData));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goto_door));
        // The delete confirmation must have emptied the store before the restore starts; otherwise
        // the restore assertions below could pass on the data that was never deleted.
        assertEquals(0, TodoBeanDaoUtils.queryAllTodoWithItems().size());

        tap(settings.findViewById(R.id.btnHuifu));
        ShadowActivity.IntentForResult restore = shadowOf(settings).getNextStartedActivityForResult();
        // The restore screen is started for a result, not plainly. The test checks the request
        // code and then builds RecoverActivity itself from the recorded intent.
        assertEquals(109, restore.requestCode);
        RecoverActivity recover = Robolectric.buildActivity(RecoverActivity.class, restore.intent).setup().get();
        // Row 0 of the recover list is read only after idling, so any pending main-looper work has
        // run before the list is queried.
        idle();
        tap(((RecyclerView) recover.findViewById(R.id.swipeMenuRecyclerView)).getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout2));

        List<TodoBean> todos = TodoBeanDaoUtils.queryAllTodoWithItems();
        assertEquals(1, todos.size());
        assertEquals("周末", todos.get(0).getMTitleName());
        assertEquals("买菜", todos.get(0).getTodoItemBeans().get(0).getTitle());
    }

    @Test
    public void showAllHideCompletedAndTheCountdownEntryOnlyWhileItsTabIsHidden() {
        // the launcher hides the countdown tab on a first start
        SettingsCenterActivity settings = openFromMeTab();
        tap(settings.findViewById(R.id.btnLifeCountdown));
        assertEquals("6", shadowOf(settings).getNextStartedActivity()
                .getStringExtra(HiddenTabActivity.EXTRA_TAB_CODE));
        tap(settings.findViewById(R.id.btnShowAllDate));
        // The dialog text is the title line, then one numbered line per item with its status, then
        // a blank line after each list. For the seeded data this gives "标题:周末", "1:买菜 未完成" and a
        // trailing empty line.
        assertEquals("标题:周末\n1:买菜 未完成\n\n", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.alltext)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish_exit));
        tap(settings.findViewById(R.id.btnToggleDone));
        // The default passed here is "no", so this check fails unless the toggle really wrote
        // "yes" under the show-completed key.
        assertEquals("yes", SPUtils.getString(SPUtils.sp_file_name, SPUtils.show_success_data, "no"));

        SPUtils.saveValue(SPUtils.sp_file_name, "tab_visibility_hidden", "2");
        // A new activity is built because the hidden-tab value is saved after the first screen was
        // created, and that screen would not pick it up again.
        settings = Robolectric.buildActivity(SettingsCenterActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.btnLifeCountdown).getVisibility());
    }
}

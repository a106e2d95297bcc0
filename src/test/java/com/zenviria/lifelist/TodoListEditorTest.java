package com.zenviria.lifelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.newui.NewAddLifeListActivity;
import com.zenviria.lifelist.newui.TeBieCareActivity;
import com.zenviria.lifelist.newui.TongJiDaiBanActivity;
import com.zenviria.lifelist.ui.ad.FeatureCenterActivity;
import com.zenviria.lifelist.ui.fragment.ShiMingNotificationService;
import com.zenviria.lifelist.ui.fragment.main.adddata.DataAdapter;
import com.zenviria.lifelist.utils.AlarmUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list editor (NewAddLifeListActivity, opened from a card of the todo tab), sharing, and the
 * reminder, important-list and statistics screens.
 */
public class TodoListEditorTest extends AppTest {

    /**
     * Controllers of every activity start() built, in start order. JUnit makes a new instance for
     * each test, so the list only ever holds the current test's controllers.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyActivities() {
        // Runs pause, stop and destroy in the order Android uses, so no activity started by one
        // test is still resumed when the next one begins.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. idle() then runs the work
        // it posted before the caller looks at its views.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** Opens the list of the first card on the todo tab. */
    private NewAddLifeListActivity openFirstCard() {
        AppCompatActivity host = start(LEDNewMainActivity.class, TodoTabTest.todoTabRequest());
        RecyclerView cards = TodoTabTest.todoTab(host).findViewById(R.id.toDoRecyclerView);
        // Taps the title of the card at adapter position 0. The assertion below checks that this
        // tap opened the editor and not some other screen, and the same intent then starts it.
        tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTitleTipTextView));
        // getNextStartedActivity takes the intent off the host's queue, so a second call would not
        // return it again.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NewAddLifeListActivity.class.getName(), intent.getComponent().getClassName());
        return start(NewAddLifeListActivity.class, intent);
    }

    private static RecyclerView rows(Activity editor) {
        // Idles first so that adapter changes from the last tap are laid out before the rows are
        // read.
        idle();
        return editor.findViewById(R.id.mRecyclerView);
    }

    private static List<String> titles(Activity editor) {
        RecyclerView rows = rows(editor);
        List<String> result = new ArrayList<>();
        // Reads only the attached child views, in screen order, so rows scrolled out of sight
        // would be missing. The lists used here are short enough to be shown in full.
        for (int i = 0; i < rows.getChildCount(); i++) {
            result.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_item)).getText().toString());
        }
        return result;
    }

    private static Dialog latestDialog() {
        idle();
        // The latest dialog may already be dismissed. The caller decides whether that matters, as
        // the isShowing check in the importance test does.
        return ShadowDialog.getLatestDialog();
    }

    /** From the launcher's 关于 tab: 功能中心, then one of its rows. */
    private Intent fromFeatureCenter(String row) {
        AppCompatActivity host = start(LEDNewMainActivity.class, TodoTabTest.todoTabRequest());
        FeatureCenterActivity center = TodoTabTest.featureCenter(host);
        tap(center.getWindow().getDecorView(), row);
        return shadowOf(center).getNextStartedActivity();
    }

    private static TodoBean stored() {
        // Takes the first stored list with its items, so callers assume the test has saved a
        // single list.
        return TodoBeanDaoUtils.queryAllTodoWithItems().get(0);
    }

    @Test
    public void editorTicksEditsCopiesShowsDeletesAndReordersItems() {
        // The assertions below show 洗车! stored as done, and 买菜 and 扫地 stored as undone.
        TodoTabTest.saveList("周末", -1, "全部待办", "洗车!", "买菜", "扫地");
        NewAddLifeListActivity editor = openFirstCard();
        assertEquals("周末", ((EditText) editor.findViewById(R.id.userToDoDescription)).getText().toString());
        // Example: the undone 买菜 and 扫地 keep their saved order, and the done 洗车! goes last.
        assertEquals(Arrays.asList("买菜", "扫地", "洗车!"), titles(editor));   // undone first

        // tick: stamped, saved, moved behind the undone items
        tap(rows(editor).getChildAt(0).findViewById(R.id.mItemCheckBox));
        // Ticking 买菜 from row 0 moves it behind the still undone 扫地 but ahead of the older done
        // 洗车!.
        assertEquals(Arrays.asList("扫地", "买菜", "洗车!"), titles(editor));
        // byTitle reads the database, so these checks prove the tick and its completion text were
        // saved, not just drawn.
        TodoItemBean bought = byTitle("买菜");
        assertTrue(bought.getIsDone());
        assertTrue(bought.getItemCompleteTime().startsWith("完成于 "));

        // edit the title
        tap(rows(editor).getChildAt(0).findViewById(R.id.mFlagIV));
        Dialog edit = latestDialog();
        ((EditText) edit.findViewById(R.id.et_show_msg)).setText("拖地");
        tap(edit.findViewById(R.id.mSureCardView));
        // byTitle returns null for a missing title, so this is the check that the new name reached
        // the database.
        assertNotNull(byTitle("拖地"));

        // copy, and the detail dialog
        tap(rows(editor).getChildAt(1), "复制");
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("买菜", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(rows(editor).getChildAt(1).findViewById(R.id.tv_item));
        Dialog detail = latestDialog();
        assertEquals("买菜", ((TextView) detail.findViewById(R.id.show_detail_layout_et_show_msg)).getText().toString());
        // The detail dialog carries a completion stamp because 买菜 was ticked earlier.
        assertTrue(((TextView) detail.findViewById(R.id.tv_item_complete_time)).getText().toString().startsWith("完成于 "));

        // delete with confirmation
        tap(rows(editor).getChildAt(2).findViewById(R.id.mDelete));
        tap(latestDialog().findViewById(R.id.mSureCardView));
        assertEquals(Arrays.asList("拖地", "买菜"), titles(editor));

        // drag: the order is kept by sortOrder
        ((DataAdapter) rows(editor).getAdapter()).swapItems(0, 1);
        List<TodoItemBean> items = stored().getTodoItemBeans();
        assertEquals("买菜", items.get(0).getTitle());
        assertEquals("拖地", items.get(1).getTitle());
        assertEquals(2, items.size());
    }

    private static TodoItemBean byTitle(String title) {
        for (TodoItemBean item : stored().getTodoItemBeans()) {
            if (item.getTitle().equals(title)) return item;
        }
        return null;
    }

    @Test
    public void emptyInputAddsNothingAndAnEmptyNewListIsNotSaved() {
        AppCompatActivity host = start(LEDNewMainActivity.class, TodoTabTest.todoTabRequest());
        // The floating button opens the editor for a new, blank list.
        tap(TodoTabTest.todoTab(host).findViewById(R.id.mFloatingActionButtonText));
        NewAddLifeListActivity editor = start(NewAddLifeListActivity.class, shadowOf(host).getNextStartedActivity());
        // Confirming with no text shows a toast and keeps the empty-list placeholder on screen.
        tap(editor.findViewById(R.id.mSureCardView));
        assertEquals("没有输入任何内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.daibanis_null_layout).getVisibility());
        editor.finish();
        // Finishing the blank editor must leave the list table empty.
        assertEquals(0, TodoBeanDaoUtils.queryAll().size());
    }

    @Test
    public void colourAndImportanceAreSavedAndTheImportantListShowsIt() {
        TodoTabTest.saveList("周末", -1, "全部待办", "洗车");
        TodoTabTest.saveList("项目", -1, "全部待办", "写报告");
        // As the assertions on the important list show, the first card here is 项目, the list saved
        // last.
        NewAddLifeListActivity editor = openFirstCard();

        shadowOf(editor).clickMenuItem(R.id.mColor);
        idle();
        // The positive button takes the colour the dialog offers, which the check below expects to
        // be #ff0000.
        tap(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // 特别关注 asks first; after 不再提示 marking again asks no more
        View mark = editor.findViewById(R.id.tebie);
        // Tap 1 asks first and, once confirmed with 不再提示 ticked, marks the list. Taps 2 and 3
        // unmark and mark it again without a dialog, so the list ends up marked.
        tap(mark);
        Dialog ask = latestDialog();
        tap(ask.findViewById(R.id.buzaitixing));
        tap(ask.findViewById(R.id.mSureCardView));
        tap(mark);
        tap(mark);
        // The latest dialog is still the dismissed question, which shows that no new dialog was
        // raised.
        assertFalse(latestDialog().isShowing());
        editor.finish();
        // The stored colour and mark are read only after the editor finishes and its posted work
        // has run.
        idle();
        TodoBean project = TodoBeanDaoUtils.queryAllTodoWithItemIsImportant().get(0);
        assertEquals("项目", project.getMTitleName());
        assertEquals(Color.parseColor("#ff0000"), project.getMColor());

        // 功能中心's 特别关心 opens the important list
        TeBieCareActivity important = start(TeBieCareActivity.class, fromFeatureCenter("特别关心"));
        RecyclerView cards = important.findViewById(R.id.toDoRecyclerView);
        // There is one card because only 项目 was marked.
        assertEquals(1, cards.getAdapter().getItemCount());
        tap(important.getWindow().getDecorView(), "项目");
        Intent intent = shadowOf(important).getNextStartedActivity();
        assertEquals(NewAddLifeListActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void deletingTheListRemovesItAndItsItems() {
        TodoTabTest.saveList("周末", -1, "全部待办", "洗车", "买菜");
        NewAddLifeListActivity editor = openFirstCard();
        // The mABoutMe menu item asks for confirmation and then deletes the open list.
        shadowOf(editor).clickMenuItem(R.id.mABoutMe);
        tap(latestDialog().findViewById(R.id.mSureCardView));
        assertTrue(editor.isFinishing());
        assertEquals(0, TodoBeanDaoUtils.queryAll().size());
        // The item table is empty too, so deleting a list also removes its items.
        assertEquals(0, com.zenviria.lifelist.dao.TodoItemBeanDaoUtils.queryAll().size());
    }

    @Test
    public void shareAsTextAndAsImage() {
        TodoTabTest.saveList("周末", -1, "全部待办", "洗车!", "买菜");
        NewAddLifeListActivity editor = openFirstCard();
        shadowOf(editor).clickMenuItem(R.id.share);
        // The started intent wraps the send intent in EXTRA_INTENT, which is read out here.
        tap(latestDialog().findViewById(R.id.textShare));
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is a 标题: line, then one numbered line per item with its status, undone items
        // first.
        assertEquals("标题:周末\n1:买菜 未完成\n2:洗车! 已完成\n", send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(editor).clickMenuItem(R.id.share);
        tap(latestDialog().findViewById(R.id.textSharePic));
        // Sharing as an image first shows a card in the editor's own window, titled with the list
        // name.
        View card = editor.getWindow().getDecorView();
        assertEquals("周末", ((TextView) card.findViewById(R.id.mTitleTipMsg)).getText().toString());
        tap(card, "分享图片");
        Intent image = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        // The PNG goes out as a stream extra, not as text.
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void statisticsShowDoneAndUndoneWithTheirTitles() {
        TodoTabTest.saveList("周末", -1, "全部待办", "洗车!", "买菜", "扫地", "遛狗!");
        TongJiDaiBanActivity stats = start(TongJiDaiBanActivity.class, fromFeatureCenter("统计数据"));
        // Two of the four items end in ! and are saved as done, so each percentage is 2 of 4,
        // shown as 50.0%.
        assertEquals("50.0%", ((TextView) stats.findViewById(R.id.txt_percent)).getText().toString());
        assertEquals("50.0%", ((TextView) stats.findViewById(R.id.txt_percent1)).getText().toString());
        tap(stats.getWindow().getDecorView(), "已完成");
        RecyclerView titles = latestDialog().findViewById(R.id.mRecyclerView);
        // The 已完成 dialog lists the two done titles.
        assertEquals(2, titles.getAdapter().getItemCount());
    }

    @Test
    public void statisticsWithNoListsShowZeroPercent() {
        TongJiDaiBanActivity stats = start(TongJiDaiBanActivity.class, fromFeatureCenter("统计数据"));
        // With no items at all the percentage reads 0.0% instead of failing on a zero count.
        assertEquals("0.0%", ((TextView) stats.findViewById(R.id.txt_percent)).getText().toString());
    }

    @Test
    public void reminderAlarmStartsTheServiceThatPostsTheNotification() {
        TodoTabTest.saveList("周末", -1, "全部待办", "买菜");
        NewAddLifeListActivity activity = openFirstCard();
        // mTip on the only row opens the reminder dialog, and confirming it schedules an alarm.
        tap(rows(activity).getChildAt(0).findViewById(R.id.mTip));
        tap(latestDialog().findViewById(R.id.mSureCardView));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        ShadowPendingIntent pending = shadowOf(alarm.operation);
        // The alarm's PendingIntent targets a service, not an activity or a broadcast.
        assertTrue(pending.isServiceIntent());

        // Robolectric does not fire the alarm, so the service is built with the saved intent and
        // onStartCommand is called by hand, with flags 0 and start id 1.
        Robolectric.buildService(ShiMingNotificationService.class, pending.getSavedIntent()).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification uses the item as its title and the list name as its text.
        assertEquals("买菜", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("周末", shadowOf(posted.get(0)).getContentText().toString());
    }
}

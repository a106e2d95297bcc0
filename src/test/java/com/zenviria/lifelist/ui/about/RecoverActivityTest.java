package com.zenviria.lifelist.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.newui.MeFragment;
import com.zenviria.lifelist.newui.MeTabTest;
import com.zenviria.lifelist.ui.fragment.data.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The local backup files screen, opened from the Me tab's restore row.
 */
public class RecoverActivityTest extends AppTest {

    /**
     * A backup made of two lists: 周末 with one item and 工作 with none. The row counts top-level
     * lists, so it shows "2条记录".
     */
    static final String BACKUP = "[{\"mTitleName\":\"周末\",\"todoItemBeans\":[{\"title\":\"买菜\"}]},"
            + "{\"mTitleName\":\"工作\"}]";

    /**
     * Backup folder inside the app's external Downloads directory. Files written here are the ones
     * the screen lists.
     */
    File backupDir() {
        return new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "backup");
    }

    /** Opens the screen the way the Me tab's restore row does. */
    RecoverActivity openFromMeTab() {
        // Storage permissions are granted before the tap. With them in place the test expects the
        // row to start RecoverActivity for a result.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MeFragment me = MeTabTest.startMeTab();
        tap(me.requireView(), app.getString(R.string.beifenwenjianhuifu));
        Intent started = shadowOf(me.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(RecoverActivity.class.getName(), started.getComponent().getClassName());
        RecoverActivity recover = Robolectric.buildActivity(RecoverActivity.class, started).setup().get();
        // Lets the screen finish loading and binding the file list before the caller reads rows.
        idle();
        return recover;
    }

    @Test
    public void listsTheBackupsAndReplaceImportsOne() {
        FileUtils.saveData(app, backupDir().getAbsolutePath(), "lifeList_a.json", BACKUP);
        TodoBean old = new TodoBean();
        old.setMTitleName("旧");
        TodoBeanDaoUtils.insert(old);

        RecoverActivity recover = openFromMeTab();
        RecyclerView list = recover.findViewById(R.id.swipeMenuRecyclerView);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("lifeList_a.json", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("2条记录", ((TextView) row.findViewById(R.id.number)).getText().toString());

        tap(list.getChildAt(0));
        // layout1 in the row dialog is the replace import choice.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout1));
        List<TodoBean> todos = TodoBeanDaoUtils.queryAllTodoWithItems();
        assertEquals(2, todos.size());
        assertEquals("买菜", todos.get(todos.get(0).getMTitleName().equals("周末") ? 0 : 1)
                .getTodoItemBeans().get(0).getTitle());
        assertTrue(recover.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recover).getResultCode());
    }

    @Test
    public void aFileThatIsNoBackupLeavesTheListOpenAndEmpty() {
        // Writes a .json file whose text is not JSON. It is not listed, so the empty view stays
        // visible.
        FileUtils.saveData(app, backupDir().getAbsolutePath(), "notes.json", "not json");
        RecoverActivity recover = openFromMeTab();
        assertEquals(View.VISIBLE, recover.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aBackupCanBeViewedRenamedAndSwipedAway() {
        FileUtils.saveData(app, backupDir().getAbsolutePath(), "lifeList_a.json", BACKUP);
        RecoverActivity recover = openFromMeTab();
        RecyclerView list = recover.findViewById(R.id.swipeMenuRecyclerView);

        tap(list.getChildAt(0));
        // layout6 opens a dialog that shows the file's raw text, which must equal BACKUP exactly.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout6));
        assertEquals(BACKUP, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alltext))
                .getText().toString());

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish_exit));
        // a second tap on the row, not a double tap
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(list.getChildAt(0));
        // layout4 opens the rename dialog. After confirming and letting the looper run, the first
        // row shows the new name.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout4));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_filename)).setText("周末.json");
        tap(rename.findViewById(R.id.btn_confirm));
        idle();
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("周末.json", ((TextView) row.findViewById(R.id.name)).getText().toString());

        // the stand-in offers the swipe menu on a long press
        long t = SystemClock.uptimeMillis();
        // Sends only ACTION_DOWN just inside the row. Advancing the clock by a second then lets
        // the long press fire.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Picks the first entry of the swipe menu dialog, which deletes the file. The folder ends
        // up empty and the empty view shows.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        idle();
        assertEquals(0, backupDir().list().length);
        assertEquals(View.VISIBLE, recover.findViewById(R.id.ll_empty).getVisibility());
    }
}

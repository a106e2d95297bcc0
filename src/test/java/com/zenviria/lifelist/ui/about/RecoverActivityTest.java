package com.zenviria.lifelist.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

import java.io.File;
import java.util.List;

/**
 * The local backup files screen, opened from the Me tab's restore row.
 */
public class RecoverActivityTest extends AppTest {

    static final String BACKUP = "[{\"mTitleName\":\"周末\",\"todoItemBeans\":[{\"title\":\"买菜\"}]},"
            + "{\"mTitleName\":\"工作\"}]";

    File backupDir() {
        return new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "backup");
    }

    /** Opens the screen the way the Me tab's restore row does. */
    RecoverActivity openFromMeTab() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MeFragment me = MeTabTest.startMeTab();
        MeTabTest.click(me.requireView(), app.getString(R.string.beifenwenjianhuifu));
        Intent started = shadowOf(me.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(RecoverActivity.class.getName(), started.getComponent().getClassName());
        RecoverActivity recover = Robolectric.buildActivity(RecoverActivity.class, started).setup().get();
        idle();
        return recover;
    }

    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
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

        tap(list, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.layout1).performClick();
        List<TodoBean> todos = TodoBeanDaoUtils.queryAllTodoWithItems();
        assertEquals(2, todos.size());
        assertEquals("买菜", todos.get(todos.get(0).getMTitleName().equals("周末") ? 0 : 1)
                .getTodoItemBeans().get(0).getTitle());
        assertTrue(recover.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recover).getResultCode());
    }

    @Test
    public void aFileThatIsNoBackupLeavesTheListOpenAndEmpty() {
        FileUtils.saveData(app, backupDir().getAbsolutePath(), "notes.json", "not json");
        RecoverActivity recover = openFromMeTab();
        assertEquals(View.VISIBLE, recover.findViewById(R.id.ll_empty).getVisibility());
    }
}

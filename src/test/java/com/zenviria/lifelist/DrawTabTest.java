/*
 * Drives the drawing tab end to end under Robolectric. startTab opens the launcher with the
 * consent flag set and taps the tab label, and openEditor taps the floating button and starts the
 * editor from the captured intent. start records every controller so destroyActivities can tear
 * each activity down after the test. Doodles are seeded straight into the database with
 * saveDoodle, strokes are synthesized with draw, and the editor is left through clickNavigation.
 * Robolectric only records intents, so each test takes the next started intent from the shadow,
 * starts that activity itself, and then checks the stored rows, files and the tab's count text.
 */
package com.zenviria.lifelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenviria.lifelist.dao.LifeListBean;
import com.zenviria.lifelist.dao.LifeListBeanDaoUtils;
import com.zenviria.lifelist.newui.DrawUIHomeFragment;
import com.zenviria.lifelist.newui.HandleWriteActivity;
import com.zenviria.lifelist.newui.HandleWriteShowActivity;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.ui.fragment.handle_write.ViewUtils;
import com.zenviria.lifelist.ui.fragment.main.HomePageAdapter;
import com.zenviria.lifelist.ui.view.photoview.PhotoView;
import com.zenviria.lifelist.utils.DirUtils;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The drawing tab (DrawUIHomeFragment in the launcher), its editor HandleWriteActivity
 * and its viewer HandleWriteShowActivity.
 */
public class DrawTabTest extends AppTest {

    /**
     * Every controller built by start, in creation order, so that destroyActivities can run each
     * one through pause, stop and destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyActivities() {
        // the fragments stay registered on the static event bus until destroyed
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup drives the activity through create, start and resume, and idle runs afterwards so
     * posted work such as list loading has finished before the caller reads views; a null intent
     * launches the class with a default intent.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The drawing tab as a user reaches it: the launcher, then the tab 涂鸦. */
    private View startTab() {
        // Stores "0" under show_first_time, the value MyApplicationTest treats as consent given,
        // so the launcher starts in its after-consent state.
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        LEDNewMainActivity launcher = start(LEDNewMainActivity.class, null);
        tap(launcher.getWindow().getDecorView(), "涂鸦");
        // Tapping the tab may already have recorded started activities; clearing them leaves
        // nextStarted with only the intents the tab fires later.
        shadowOf(launcher).clearNextStartedActivities();
        // The tab is looked up by type among this launcher's fragments, so a second startTab call
        // inspects the new launcher, not an earlier one.
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DrawUIHomeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no drawing tab");
    }

    /**
     * Returns the next intent the tab's host activity asked to start, or null if none was
     * recorded, in which case callers fail on getComponent.
     */
    private static Intent nextStarted(View view) {
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    /** A doodle as the editor stores it: type 1 and a saved PNG. */
    private LifeListBean saveDoodle(String title, String time) {
        // A plain Activity is started only to give getHandPath a context; the file name depends
        // only on the time string, so each seeded doodle needs its own time.
        String dir = DirUtils.getHandPath(start(Activity.class, null));
        String name = "Memo_HandWrite_" + time.hashCode() + ".png";
        // A blank 40 by 30 bitmap is enough, because the tests only need the file to exist and to
        // decode.
        ViewUtils.saveBitmapSd(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), name, dir);
        LifeListBean bean = new LifeListBean();
        // Type 1 marks a doodle; the list test also inserts a type 0 row to check that it is left
        // out of the tab.
        bean.setType(1);
        bean.setTitleName(title);
        bean.setUniqueTime(time);
        bean.setTodoIdentifier(UUID.randomUUID().toString());
        bean.setImageUrl(dir + name);
        LifeListBeanDaoUtils.insert(bean);
        return bean;
    }

    /**
     * One stroke: down at (x, y), a move to (x + 40, y + 30), then up at (x + 80, y + 60). For
     * example, draw(view, 50, 60) passes (90, 90) and ends at (130, 120); the continuing test
     * samples these move points.
     */
    private static void draw(View canvas, float x, float y) {
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 40, y + 30, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + 80, y + 60, 0));
    }

    /**
     * Taps every ImageButton child of the toolbar; the navigation button is one of them, which
     * runs the editor's leave-and-save path.
     */
    private static void clickNavigation(Activity activity, int toolbarId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
            }
        }
    }

    /**
     * Checks the floating button's intent targets the editor before starting it, so a wrong target
     * fails here and not later.
     */
    private HandleWriteActivity openEditor(View tab) {
        tap(tab.findViewById(R.id.mFloatingActionButtonText));
        Intent intent = nextStarted(tab);
        assertEquals(HandleWriteActivity.class.getName(), intent.getComponent().getClassName());
        return start(HandleWriteActivity.class, intent);
    }

    @Test
    public void listShowsTheDoodlesAndKeepsTheDraggedOrder() {
        // B gets the later time, and the type 0 row inserted next must not reach the drawing list.
        saveDoodle("A", "2024-01-01 10:00:00:000");
        saveDoodle("B", "2024-01-02 10:00:00:000");
        LifeListBean word = new LifeListBean();
        word.setType(0);
        LifeListBeanDaoUtils.insert(word);

        View tab = startTab();
        // The count covers only the two type 1 rows, not the type 0 row.
        assertEquals("共 2 幅涂鸦", ((TextView) tab.findViewById(R.id.tuya_num)).getText().toString());
        RecyclerView list = tab.findViewById(R.id.toDoRecyclerView);
        // Grid mode shows two columns by default; is_liebiao_mode_tuya set to "1" below switches a
        // new tab to a single column.
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        HomePageAdapter adapter = (HomePageAdapter) list.getAdapter();
        assertEquals("B", adapter.getData().get(0).getmTitleName());   // newest first

        // manage mode: drag B below A, then leave
        tap(tab.findViewById(R.id.remove_item));
        // Calls the adapter's move callback as a drag would, moving B from position 0 to 1 so the
        // order becomes A, B.
        adapter.onItemMoved(0, 1);
        // Leaving manage mode brings the count view back, and the new order must be saved by this
        // point, since the restart below reads it.
        tap(tab.findViewById(R.id.home_tip_tuozhuai_layout_back));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tuya_num).getVisibility());

        // a restart in list mode reads the saved order
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.is_liebiao_mode_tuya, "1");
        // A fresh launcher reloads the rows, so A at the top shows the dragged order outlived the
        // activity instead of newest-first sorting.
        RecyclerView again = startTab().findViewById(R.id.toDoRecyclerView);
        assertEquals(1, ((StaggeredGridLayoutManager) again.getLayoutManager()).getSpanCount());
        assertEquals("A", ((HomePageAdapter) again.getAdapter()).getData().get(0).getmTitleName());
    }

    @Test
    public void savingTheDraggedOrderLeavesAMarkedDoodleCollapsed() {
        // A is marked important and updated before the tab opens, and then it is dragged like the
        // list test does.
        LifeListBean marked = saveDoodle("A", "2024-01-01 10:00:00:000");
        marked.setImportant(true);
        LifeListBeanDaoUtils.update(marked);
        saveDoodle("B", "2024-01-02 10:00:00:000");

        View tab = startTab();
        tap(tab.findViewById(R.id.remove_item));
        ((HomePageAdapter) ((RecyclerView) tab.findViewById(R.id.toDoRecyclerView)).getAdapter()).onItemMoved(0, 1);
        tap(tab.findViewById(R.id.home_tip_tuozhuai_layout_back));
        // The title is the failure message, so a failing run names the row left expanded.
        for (LifeListBean row : LifeListBeanDaoUtils.findAllData()) {
            assertFalse(row.getTitleName(), row.getIsExpand());
        }
    }

    @Test
    public void newDoodleIsSavedOnLeavingAndRefreshesTheList() {
        View tab = startTab();
        HandleWriteActivity editor = openEditor(tab);
        // A stroke is drawn first; the undo test shows an editor with nothing drawn saves no row.
        draw(editor.findViewById(R.id.mDoodleView), 50, 60);
        ((EditText) editor.findViewById(R.id.user_todo_description)).setText("小猫");

        clickNavigation(editor, R.id.toolbar);

        // Leaving finishes the editor and writes one type 1 row with the typed title and a PNG
        // path that exists.
        assertTrue(editor.isFinishing());
        List<LifeListBean> saved = LifeListBeanDaoUtils.findAllData();
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getType());
        assertEquals("小猫", saved.get(0).getTitleName());
        assertTrue(new File(saved.get(0).getImageUrl()).isFile());
        // The first launcher's tab is still alive and has refreshed its count without a restart.
        assertEquals("共 1 幅涂鸦", ((TextView) tab.findViewById(R.id.tuya_num)).getText().toString());
    }

    @Test
    public void tappingADoodleShowsItAndOffersSaveShareAndContinue() {
        saveDoodle("小狗", "2024-03-04 05:06:07:008");
        View tab = startTab();
        RecyclerView list = tab.findViewById(R.id.toDoRecyclerView);
        // With a single doodle, adapter position 0 is that doodle, and its image area opens the
        // viewer.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageLayout));
        Intent intent = nextStarted(tab);
        assertEquals(HandleWriteShowActivity.class.getName(), intent.getComponent().getClassName());

        HandleWriteShowActivity viewer = start(HandleWriteShowActivity.class, intent);
        assertEquals("小狗", ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        // A non-null drawable shows the viewer loaded the saved PNG.
        assertNotNull(((PhotoView) viewer.findViewById(R.id.mImageView)).getDrawable());

        // Both storage permissions are granted beforehand, so baocun writes to DCIM at once and
        // exactly one entry appears there.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(viewer.findViewById(R.id.baocun));
        String[] inDcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).list();
        assertEquals(1, inDcim.length);

        tap(viewer.findViewById(R.id.sharePNG));
        // Share starts a chooser, and the actual send intent is carried in its EXTRA_INTENT.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(viewer.findViewById(R.id.jixubianji));
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(HandleWriteActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("小狗", ((ToDoItem) edit.getSerializableExtra("ToDoItem")).getmTitleName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void undoAndRedoDecideWhetherLeavingSavesAnything() {
        HandleWriteActivity editor = openEditor(startTab());
        draw(editor.findViewById(R.id.mDoodleView), 50, 60);
        tap(editor.findViewById(R.id.shangyibu));
        tap(editor.findViewById(R.id.shangyibu));   // nothing more to undo
        // Draw, undo, an extra undo, redo, then undo leaves nothing drawn, so leaving stores no
        // row.
        tap(editor.findViewById(R.id.xiayibu));
        tap(editor.findViewById(R.id.shangyibu));
        clickNavigation(editor, R.id.toolbar);
        assertEquals(0, LifeListBeanDaoUtils.findAllData().size());

        // A new launcher and editor are used; draw, undo, redo keeps the stroke, so exactly one
        // row is stored.
        editor = openEditor(startTab());
        draw(editor.findViewById(R.id.mDoodleView), 50, 60);
        tap(editor.findViewById(R.id.shangyibu));
        tap(editor.findViewById(R.id.xiayibu));
        clickNavigation(editor, R.id.toolbar);
        assertEquals(1, LifeListBeanDaoUtils.findAllData().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the saved picture's pixels are drawn
    public void continuingADoodleKeepsItsTitleAndOldStrokesWithTheNewOnes() {
        HandleWriteActivity editor = openEditor(startTab());
        draw(editor.findViewById(R.id.mDoodleView), 50, 60);
        ((EditText) editor.findViewById(R.id.user_todo_description)).setText("小狗");
        clickNavigation(editor, R.id.toolbar);
        // The first save's id is kept to prove the continued edit updates this row instead of
        // adding one.
        LifeListBean first = LifeListBeanDaoUtils.findAllData().get(0);

        View tab = startTab();
        RecyclerView list = tab.findViewById(R.id.toDoRecyclerView);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageLayout));
        HandleWriteShowActivity viewer = start(HandleWriteShowActivity.class, nextStarted(tab));
        tap(viewer.findViewById(R.id.jixubianji));
        editor = start(HandleWriteActivity.class, shadowOf(viewer).getNextStartedActivity());
        assertEquals("小狗", ((EditText) editor.findViewById(R.id.user_todo_description)).getText().toString());
        // The second stroke is far from the first, so each sampled pixel can only come from one
        // stroke.
        draw(editor.findViewById(R.id.mDoodleView), 400, 600);
        clickNavigation(editor, R.id.toolbar);

        List<LifeListBean> saved = LifeListBeanDaoUtils.findAllData();
        assertEquals(1, saved.size());
        // Still one row with the same id, so continuing overwrote the existing doodle.
        assertEquals(first.getId(), saved.get(0).getId());
        assertEquals("小狗", saved.get(0).getTitleName());
        Bitmap picture = BitmapFactory.decodeFile(saved.get(0).getImageUrl());
        assertEquals(Color.GRAY, picture.getPixel(90, 90));   // the old stroke, where it was
        assertEquals(Color.GRAY, picture.getPixel(440, 630)); // the new one
    }

    @Test
    public void notAskingAgainMarksTheDoodleWithoutTheDialog() {
        HandleWriteActivity editor = openEditor(startTab());
        // The first tap on tebie shows a dialog; checking buzaitixing and closing it should stop
        // the dialog from showing again.
        tap(editor.findViewById(R.id.tebie));
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.buzaitixing));
        tap(ask.findViewById(R.id.mIvCloseDialog));
        assertFalse(ask.isShowing());

        tap(editor.findViewById(R.id.tebie));
        // The latest dialog is still the same object, so the second tap opened no new one.
        assertEquals(ask, ShadowDialog.getLatestDialog());
        draw(editor.findViewById(R.id.mDoodleView), 50, 60);
        clickNavigation(editor, R.id.toolbar);
        // The row is stored as important, even though the second tap showed no dialog.
        assertTrue(LifeListBeanDaoUtils.findAllData().get(0).isImportant());
    }

    @Test
    public void savingToTheGalleryWaitsForThePermissionAskedInItsDialog() {
        HandleWriteActivity editor = openEditor(startTab());
        draw(editor.findViewById(R.id.mDoodleView), 50, 60);
        // Opens the fab toolbar, picks baocunhuabuxiang, then taps tv_goto_door in the dialog that
        // appears, which requests permissions.
        tap(editor.findViewById(R.id.fabtoolbar_fab));
        tap(editor.findViewById(R.id.baocunhuabuxiang));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_goto_door));
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Nothing is written while the permission is not yet granted.
        assertEquals(0, dcim.list().length);

        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Grants the requested permissions, then calls the callback directly with three results of
        // 0 (PERMISSION_GRANTED), one for each permission this request is expected to hold; the
        // save then runs and one DCIM entry appears.
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        assertEquals(1, dcim.list().length);
    }
}

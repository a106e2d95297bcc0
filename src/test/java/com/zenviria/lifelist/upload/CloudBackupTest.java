/*
 * Robolectric tests of the cloud backup screens and of BackupData: listing, deleting and creating
 * backups, showing a backup key as a QR code, restoring a backup file, the migration screen's
 * camera permission, and the QR scanner. Several flows need upload or signing keys that are blank
 * here, so the tests assert where those flows stop, either as a toast or as an
 * IllegalArgumentException. Setup routes RxJava's io scheduler onto the calling thread so exports
 * finish inside the test. It also registers the test on the default EventBus so restores can be
 * counted through EventAllDeleteData.
 */
package com.zenviria.lifelist.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qiniu.android.storage.UploadManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.DataBackupBeanDaoUtils;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.DiaryBeanDaoUtils;
import com.zenviria.lifelist.dao.HabitBean;
import com.zenviria.lifelist.dao.HabitBeanDaoUtils;
import com.zenviria.lifelist.dao.HabitRecordBean;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.eventbusactivityscope.EventAllDeleteData;
import com.zenviria.lifelist.upload.databackup.DataBackUpListActivity;
import com.zenviria.lifelist.upload.download.DownloadFileUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloudBackupTest extends AppTest {

    /**
     * Counts EventAllDeleteData posts received while this test is registered. The restore test
     * expects exactly one post per restore.
     */
    private int tabRefreshes;

    @Subscribe
    public void onEvent(EventAllDeleteData event) {
        tabRefreshes++;
    }

    @Before
    public void exportOnTheCallingThread() {
        // the Qiniu SDK looks up its upload hosts once per process when its UploadManager is made: not here
        ((AtomicBoolean) ReflectionHelpers.getStaticField(UploadManager.class, "atomicLocalPrefetch")).set(true);
        // With io() replaced by the trampoline scheduler, the export work runs on the test thread.
        // The exported file therefore exists by the time the test reads it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        EventBus.getDefault().register(this);
    }

    @After
    public void reset() {
        // The default bus is shared by the whole process, so unregistering keeps this test
        // instance from counting events posted by later tests.
        EventBus.getDefault().unregister(this);
        // This undoes the scheduler override, so other test classes get the real io scheduler
        // back.
        RxJavaPlugins.reset();
    }

    /**
     * This returns whichever dialog was shown last, so successive calls can return different
     * dialogs once a tap opens a new one. An example is the detail dialog that gives way to the QR
     * dialog.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * This returns the laid-out child at that index, which matches the adapter position only while
     * the list is unscrolled. It returns null when fewer rows are laid out.
     */
    private static View row(DataBackUpListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.data_back_up_list_layout_RecyclerView);
        return list.getChildAt(position);
    }

    /** Taps the toolbar's overflow button, then the menu item with the text. */
    private static void menu(DataBackUpListActivity activity, String text) {
        ActionMenuView menu = findMenu(activity.findViewById(R.id.shujuqianyi_setting_layout_ToolBar));
        // The last child of the toolbar's ActionMenuView is taken to be the overflow button that
        // opens the popup menu.
        tap(menu.getChildAt(menu.getChildCount() - 1));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        // the menu list runs its click after the pressed-state delay
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Returns the first ActionMenuView among the toolbar's direct children. If there is none, it
     * fails the test with an AssertionError rather than returning null.
     */
    private static ActionMenuView findMenu(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) return (ActionMenuView) toolbar.getChildAt(i);
        }
        throw new AssertionError("no menu");
    }

    /**
     * Copies the bitmap's ARGB pixels row by row (stride = width) into an int array, which
     * RGBLuminanceSource turns into grey levels. HybridBinarizer then thresholds those levels for
     * the QR reader. The decode throws if no code is found, so a missing or broken QR image fails
     * the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Inserts the habit and checks it in for today, so the habit has exactly one record. Returns
     * the habit's new id.
     */
    private static long seedHabitWithRecord(String name) {
        HabitBean habit = new HabitBean();
        habit.setName(name);
        long id = HabitBeanDaoUtils.insertHabit(habit);
        HabitBeanDaoUtils.checkInToday(id);
        return id;
    }

    @Test
    public void backupListShowsDeletesAndExportsStoppingAtTheBlankUploadKey() {
        DataBackupBeanDaoUtils.insert("old1", "backup/a.json", 2560);
        DataBackupBeanDaoUtils.insert("new2", "backup/b.json", 1024);
        DiaryBean diary = new DiaryBean();
        diary.setTitle("周末");
        DiaryBeanDaoUtils.insert(diary);
        DataBackUpListActivity activity = Robolectric.buildActivity(DataBackUpListActivity.class).setup().get();

        // The list shows the later insert first: row 0 is new2 and row 1 is old1.
        assertEquals("标识符：new2", ((TextView) row(activity, 0).findViewById(R.id.mTitleTipTextView)).getText().toString());
        // The size 2560 bytes is shown in kilobytes with two decimals: 2560 / 1024 = 2.50.
        assertEquals("文件大小：2.50 KB", ((TextView) row(activity, 1).findViewById(R.id.mfileSize)).getText().toString());
        menu(activity, "帮助");
        assertEquals(activity.getString(R.string.data_back_tip), ((TextView) dialog().findViewById(R.id.ad_tip_tv)).getText().toString());

        tap(row(activity, 0).findViewById(R.id.mDelete));
        tap(dialog().findViewById(R.id.mSureCardView));
        // Deleting row 0 (new2) and confirming leaves only old1 in the store.
        assertEquals("old1", DataBackupBeanDaoUtils.queryAll().get(0).getMarkerSymbol());
        // The adapter shrinks to one item as well, so the list is refreshed after the delete and
        // not only the store.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.data_back_up_list_layout_RecyclerView)).getAdapter().getItemCount());

        menu(activity, "新建备份");
        Dialog create = dialog();
        EditText name = create.findViewById(R.id.shujuchuanshu_old_dialog_layout_newTodoDateEditText);
        name.setText("my-phone 1");
        // The name field drops the hyphen and the space as they are typed, so "my-phone 1" becomes
        // "myphone1". That filtered name is also the file name of the export.
        assertEquals("myphone1", name.getText().toString());
        tap(create.findViewById(R.id.queding));
        idle();

        // The export is written into the download folder under the backup name, and
        // parseBackupFile reads it back so the test can check the diary that was seeded above.
        BackupData exported = BackupData.parseBackupFile(new File(DownloadFileUtils.getDownloadPath(activity), "myphone1"));
        assertEquals("周末", exported.diaryList.get(0).getTitle());
        // the upload token needs the hidden keys: with them blank the upload stops here, and no record is added
        assertEquals(activity.getString(R.string.tokenchuangjianshibai), ShadowToast.getTextOfLatestToast());
        // The count is still one (old1), because no record is added for the failed upload.
        assertEquals(1, DataBackupBeanDaoUtils.queryAll().size());
        // The create dialog is closed even though the upload failed.
        assertFalse(create.isShowing());
    }

    @Test
    public void backupDetailShowsTheKeyAsQrCodeAndRestoreStopsAtTheBlankKeys() throws Exception {
        DataBackupBeanDaoUtils.insert("abc", "backup/20250101_phone_abc", 100);
        DataBackUpListActivity activity = Robolectric.buildActivity(DataBackUpListActivity.class).setup().get();

        tap(row(activity, 0));
        tap(dialog().findViewById(R.id.data_back_up_dialog_layout_button_new_phone));
        ImageView qr = dialog().findViewById(R.id.shujuchuanshu_old_dialog_layout_image);
        // The QR code holds the stored file path, not the short identifier "abc".
        assertEquals("backup/20250101_phone_abc", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        tap(dialog().findViewById(R.id.mIvCloseDialog));

        tap(row(activity, 0));
        tap(dialog().findViewById(R.id.data_back_up_dialog_layout_button_this_phone));
        // The this-phone button first shows a confirm area with a tip, and the sure button inside
        // it starts the restore.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.data_back_up_dialog_layout_button_this_phone_tip_layout).getVisibility());
        // signing the download address needs the hidden keys: with them blank the restore stops before the download
        View sure = dialog().findViewById(R.id.data_back_up_dialog_layout_button_this_phone_sure);
        assertThrows(IllegalArgumentException.class, () -> tap(sure));
    }

    @Test
    public void restoreAddsTheBackupToThisPhoneAndRecordsFollowTheirHabitsNewIds() throws Exception {
        // This habit and its one record stay on the phone. The backup below reuses its id, so a
        // restore that kept ids as they are would collide with it.
        long kept = seedHabitWithRecord("读书");
        HabitBean habit = new HabitBean();
        habit.setId(kept);
        habit.setName("跑步");
        habit.setIsActive(true);
        HabitRecordBean record = new HabitRecordBean();
        record.setHabitId(kept);
        record.setCheckDate("2025-01-01");
        TodoBean todo = new TodoBean();
        todo.setMTitleName("购物");
        TodoItemBean item = new TodoItemBean();
        item.setTitle("牛奶");
        todo.setTodoItemBeans(Collections.singletonList(item));
        // The constructor takes the diary, to-do, habit and habit-record lists in that order. The
        // one record points at the habit through the reused id.
        BackupData backup = new BackupData(Collections.singletonList(new DiaryBean()), Collections.singletonList(todo),
                Collections.singletonList(habit), Collections.singletonList(record));
        File file = new File(app.getFilesDir(), "backup.json");
        try (FileWriter writer = new FileWriter(file)) {
            // The file is written with plain Gson, so recoverData is exercised on JSON in the same
            // shape that BackupData serialises to.
            writer.write(new Gson().toJson(backup));
        }
        DataBackUpListActivity activity = Robolectric.buildActivity(DataBackUpListActivity.class).setup().get();
        boolean[] done = {false};

        // The assertions below run right after this call; done[0] confirms the completion callback
        // has already run by then.
        BackupData.recoverData(activity, file, () -> done[0] = true);

        // The restored habit is found by name because the restore gives it a new id.
        HabitBean restored = HabitBeanDaoUtils.getAllHabits().stream().filter(h -> h.getName().equals("跑步")).findFirst().get();
        // The backup's record now hangs off the restored habit's new id.
        assertEquals("2025-01-01", HabitBeanDaoUtils.getRecordsByHabitId(restored.getId()).get(0).getCheckDate());
        // The habit already on the phone still has only its own check-in; the backup's record was
        // not attached to it.
        assertEquals(1, HabitBeanDaoUtils.getRecordsByHabitId(kept).size());
        assertEquals("牛奶", TodoBeanDaoUtils.queryAllTodoWithItems().get(0).getTodoItemBeans().get(0).getTitle());
        assertEquals(1, DiaryBeanDaoUtils.findAllData().size());
        assertTrue(done[0]);
        // One restore posts exactly one EventAllDeleteData.
        assertEquals(1, tabRefreshes);
        assertEquals(activity.getString(R.string.huifuchengong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void migrationOldPhoneStopsAtTheBlankIdentifierRuleNewPhoneAsksForTheCameraThenScans() {
        ShuJuQianYiActivity activity = Robolectric.buildActivity(ShuJuQianYiActivity.class).setup().get();

        // The old-phone button opens the identifier dialog.
        tap(activity.findViewById(R.id.woshijiushouji));
        EditText name = dialog().findViewById(R.id.shujuchuanshu_old_dialog_layout_newTodoDateEditText);
        // the allowed-character pattern is a blank literal of this commit: it lets no character through
        name.setText("abc");
        tap(dialog().findViewById(R.id.queding));
        assertEquals(activity.getString(R.string.meiyoushurubiaoshifuhao), ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.woshixinshouji));
        // Without camera permission, the first tap shows an explanation dialog, and its confirm
        // button requests the permission.
        tap(dialog().findViewById(R.id.tv_goto_door));
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Once the permission is granted, the same button goes straight to the scanner instead of
        // the explanation dialog.
        tap(activity.findViewById(R.id.woshixinshouji));
        assertEquals(ScanerCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannerDecodesTheQrCodeInAPreviewFrameAndStartsTheDownloadWhichStopsAtTheBlankKeys() throws Exception {
        ScanerCodeActivity activity = Robolectric.buildActivity(ScanerCodeActivity.class).setup().get();
        SurfaceView preview = activity.findViewById(R.id.capture_preview);
        // The fake surface holder never calls its callbacks by itself, so surfaceCreated is fired
        // by hand. That opens the camera that the test then reads through reflection.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The buffer is a YUV 4:2:0 frame: width * height luminance bytes plus half as many chroma
        // bytes. For example, 320x240 gives 76800 + 38400 = 115200 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);

        // An all-white frame contains no code, so the preview keeps running.
        shadowOf(camera).invokePreviewCallback(frame);
        assertTrue(shadowOf(camera).isPreviewing());

        int side = Math.min(size.width, size.height);
        // The QR square is sized to the shorter side of the preview so that it fits inside the
        // frame.
        BitMatrix code = new QRCodeWriter().encode("backup/20250101_phone_abc", BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // The code is drawn into the luminance plane only, at the top-left, one byte per
                // pixel with a row stride of the full preview width. Dark modules become 0 and
                // light ones 255.
                frame[y * size.width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        // the download address is signed with the hidden keys: with them blank the flow stops there
        assertThrows(IllegalArgumentException.class, () -> shadowOf(camera).invokePreviewCallback(frame));
        // The camera is released after a successful decode, before the download signing fails.
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(dialog().isShowing());
        // By then the download progress dialog is already on screen.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.mProgressBar).getVisibility());
    }

    @Test
    public void exportThenRecoverBringsBackEveryKindOfRecord() {
        DiaryBean diary = new DiaryBean();
        diary.setTitle("周末");
        diary.setContents("<p>爬山</p>");
        diary.setMood(3);
        DiaryBeanDaoUtils.insert(diary);
        TodoBean todo = new TodoBean();
        todo.setMTitleName("购物");
        todo.setMUniqueTime("t1");
        TodoItemBean milk = new TodoItemBean();
        milk.setTitle("牛奶");
        milk.setIsDone(true);
        TodoItemBean bread = new TodoItemBean();
        bread.setTitle("面包");
        // The two items are passed in a new ArrayList built from Arrays.asList.
        TodoBeanDaoUtils.insertWithItems(todo, new ArrayList<>(Arrays.asList(milk, bread)));
        seedHabitWithRecord("跑步");
        DataBackUpListActivity activity = Robolectric.buildActivity(DataBackUpListActivity.class).setup().get();
        // The export is named "all", so the recovery below reads the same file from the download
        // folder. Both callbacks are left empty because the upload result is not under test here.
        QiNiuBackupManager.getInstance().exportDatabaseToJson(activity, "all", new QiNiuBackupManager.Callback() {
            @Override
            public void onSuccess(String key, long sizeInBytes) {
            }

            @Override
            public void onFail() {
            }
        });
        idle();
        app.clearData();

        // The export written above is read back from the download folder under the same name.
        BackupData.recoverData(activity, new File(DownloadFileUtils.getDownloadPath(activity), "all"), () -> { });

        DiaryBean restoredDiary = DiaryBeanDaoUtils.findAllData().get(0);
        assertEquals("<p>爬山</p>", restoredDiary.getContents());
        assertEquals(3, restoredDiary.getMood());
        TodoBean restoredTodo = TodoBeanDaoUtils.queryAllTodoWithItems().get(0);
        // The to-do's unique-time field survives the round trip, along with the diary's contents
        // and mood.
        assertEquals("t1", restoredTodo.getMUniqueTime());
        List<TodoItemBean> items = restoredTodo.getTodoItemBeans();
        assertEquals(2, items.size());
        // The done flag travels with its own item: the test checks that milk comes back marked
        // done.
        assertTrue(items.stream().anyMatch(i -> i.getTitle().equals("牛奶") && i.getIsDone()));
        HabitBean habit = HabitBeanDaoUtils.getAllHabits().get(0);
        assertEquals("跑步", habit.getName());
        // The single check-in made by seedHabitWithRecord comes back both as the habit's total and
        // as one record under its new id.
        assertEquals(1, habit.getTotalCheckDays());
        assertEquals(1, HabitBeanDaoUtils.getRecordsByHabitId(habit.getId()).size());
    }
}

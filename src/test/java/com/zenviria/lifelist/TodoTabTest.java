package com.zenviria.lifelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.dao.TodoItemBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoNotebookSQLBean;
import com.zenviria.lifelist.dao.TodoNotebookSQLBeanUtils;
import com.zenviria.lifelist.newui.DaiBanFragment;
import com.zenviria.lifelist.newui.NewAddLifeListActivity;
import com.zenviria.lifelist.newui.SearchActivity;
import com.zenviria.lifelist.ui.ad.FeatureCenterActivity;
import com.zenviria.lifelist.ui.fragment.main.HomePageAdapterForNewBean;
import com.zenviria.lifelist.ui.fragment.main.NewItemHomePageAdapterForJava;
import com.zenviria.lifelist.utils.NoteBookUtils;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The todo tab (DaiBanFragment, opened in the launcher LEDNewMainActivity): cards, ticking, manage mode,
 * notebooks, and the screens its buttons start.
 */
public class TodoTabTest extends AppTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void destroyActivities() {
        // the fragments stay registered on the static event bus until destroyed
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * setup() resumes the activity and idle runs the work it queued, so views are filled before
     * the test reads them.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** The launcher after the consent, opened on the todo tab. */
    private View startTab() {
        // Each call starts a new launcher; the manage-mode tests use a second one to read the
        // order back from storage.
        return todoTab(start(LEDNewMainActivity.class, todoTabRequest()));
    }

    static Intent todoTabRequest() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        return new Intent().putExtra(LEDNewMainActivity.EXTRA_TARGET_TAB_CODE, LEDNewMainActivity.TAB_CODE_TODO);
    }

    static DaiBanFragment todoFragment(AppCompatActivity launcher) {
        // Searches the launcher's top-level fragments for the first DaiBanFragment; finding none
        // fails the test with an AssertionError.
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DaiBanFragment) return (DaiBanFragment) fragment;
        }
        throw new AssertionError("no todo tab");
    }

    static View todoTab(AppCompatActivity launcher) {
        // idle first so a tab switch or refresh still queued has run; requireView throws if the
        // fragment has no view yet.
        idle();
        return todoFragment(launcher).requireView();
    }

    /** The launcher's 关于 tab, then its 功能中心 row. */
    static FeatureCenterActivity featureCenter(AppCompatActivity launcher) {
        View root = launcher.getWindow().getDecorView();
        // Switching to the 关于 tab and tapping the 功能中心 row only records a start intent, so the
        // activity it names is built here from that intent.
        tap(root, "关于");
        tap(root, launcher.getString(R.string.gongnengzhongxin));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(FeatureCenterActivity.class, intent).setup().get();
    }

    /** A list as the editor stores it, with its items (item titles ending in "!" are done). */
    static TodoBean saveList(String title, int notebookId, String notebookName, String... items) {
        TodoBean bean = new TodoBean();
        bean.setMTitleName(title);
        bean.setMUniqueTime("2024-01-02 03:04:05:006");
        bean.setNotebookTypeId(notebookId);
        bean.setNotebookName(notebookName);
        List<TodoItemBean> itemBeans = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            TodoItemBean item = new TodoItemBean();
            item.setTitle(items[i]);
            item.setUniqueTime(bean.getMUniqueTime());
            // The "!" marks an item done and stays in its title, so tests look it up as "买菜!".
            item.setIsDone(items[i].endsWith("!"));
            // Sort order counts down, so with two items the first gets 2 and the second 1; the
            // home test expects them in entry order.
            item.setSortOrder(items.length - i);
            itemBeans.add(item);
        }
        // insertWithItems returns the list's row id, which is set back on the bean for later use.
        bean.setId(TodoBeanDaoUtils.insertWithItems(bean, itemBeans));
        return bean;
    }

    private static RecyclerView cards(View tab) {
        return tab.findViewById(R.id.toDoRecyclerView);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            result.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return result;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * With no notebook chosen the count 共 2 个待办 covers both lists, and the default adapter lays
     * the cards out in two columns.
     */
    @Test
    public void homeShowsTheNotebookListsInTheChosenCardStyle() {
        long work = insertNotebook("工作", 2);
        saveList("周末", -1, "全部待办", "洗车", "买菜!");
        saveList("项目", (int) work, "工作", "写报告");

        View tab = startTab();
        assertEquals("共 2 个待办", text(tab, R.id.beiwangluo_num));
        assertEquals("全部待办", text(tab, R.id.daiban_name));
        RecyclerView list = cards(tab);
        assertTrue(list.getAdapter() instanceof HomePageAdapterForNewBean);
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // the notebook tag shows only when all notebooks are shown, and not for "all"
        View project = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("工作", text(project, R.id.tv_tag_zhonglei));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_tag_zhonglei).getVisibility());
        RecyclerView weekend = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mRecyclerView);
        // Position 1 is 周末; its items keep entry order, sort orders 2 then 1, and the done 买菜! is
        // still shown under the default settings.
        assertEquals(Arrays.asList("洗车", "买菜!"), texts(weekend, R.id.mTVMultiSpecification));

        // The list-mode button drops the grid to one column.
        tap(tab.findViewById(R.id.mode_list));
        assertEquals(1, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());

        // FeatureCenter's card-style switch, with completed items hidden
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_success_data, "yes");
        AppCompatActivity launcher = (AppCompatActivity) tab.getContext();
        // The card-style switch lives in FeatureCenterActivity; after it the 待办 tab is tapped
        // again and must use NewItemHomePageAdapterForJava.
        tap(featureCenter(launcher).findViewById(R.id.btnCardStyle));
        tap(launcher.getWindow().getDecorView(), "待办");
        list = cards(todoTab(launcher));
        assertTrue(list.getAdapter() instanceof NewItemHomePageAdapterForJava);
        weekend = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mRecyclerView);
        // With show_success_data "yes" the new style hides the done item 买菜!, leaving only 洗车.
        assertEquals(Arrays.asList("洗车"), texts(weekend, R.id.mTVMultiSpecification));
    }

    @Test
    public void emptyNotebookShowsTheEmptyView() {
        View tab = startTab();
        // No saved lists: the count reads 0 and the empty view with its daiban_kong_des text is on
        // screen.
        assertEquals("共 0 个待办", text(tab, R.id.beiwangluo_num));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.toDoEmptyView).getVisibility());
        assertTrue(shownText(tab, app.getString(R.string.daiban_kong_des)) != null);
    }

    @Test
    public void tickingAnItemOnACardStampsItAndPutsUndoneItemsFirst() {
        saveList("周末", -1, "全部待办", "洗车", "买菜");
        View tab = startTab();
        RecyclerView items = cards(tab).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRecyclerView);
        // Child 0 is 洗车, the item with the higher sort order.
        tap(items.getChildAt(0).findViewById(R.id.cbBought));

        TodoItemBean washed = TodoItemBeanDaoUtils.queryByTitle("洗车").get(0);
        assertTrue(washed.getIsDone());
        // Ticking sets isDone and a completion-time text that begins with 完成于.
        assertTrue(washed.getItemCompleteTime().startsWith("完成于 "));
        items = cards(tab).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mRecyclerView);
        // Undone items move first, so the card now lists 买菜 then 洗车.
        assertEquals(Arrays.asList("买菜", "洗车"), texts(items, R.id.mTVMultiSpecification));

        // Unticking 洗车, now child 1, clears the done flag and sets the completion time to an empty
        // string.
        tap(items.getChildAt(1).findViewById(R.id.cbBought));
        washed = TodoItemBeanDaoUtils.queryByTitle("洗车").get(0);
        assertFalse(washed.getIsDone());
        assertEquals("", washed.getItemCompleteTime());
    }

    @Test
    public void manageModeDragIsKeptAfterRestart() {
        saveList("A", -1, "全部待办", "a");
        saveList("B", -1, "全部待办", "b");
        View tab = startTab();
        HomePageAdapterForNewBean adapter = (HomePageAdapterForNewBean) cards(tab).getAdapter();
        assertEquals("B", adapter.getData().get(0).getMTitleName());   // newest first

        tap(tab.findViewById(R.id.remove_item));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.home_tip_tuozhuai_layout).getVisibility());
        // onItemMoved is called on the adapter directly in place of a drag gesture, moving B below
        // A.
        adapter.onItemMoved(0, 1);
        // The back control in the drag tip leaves manage mode and brings the count bar back; the
        // moved order must be stored by then, since a fresh launcher reads A first.
        tap(tab.findViewById(R.id.home_tip_tuozhuai_layout_back));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.home_tip_num_layout).getVisibility());

        HomePageAdapterForNewBean again = (HomePageAdapterForNewBean) cards(startTab()).getAdapter();
        assertEquals("A", again.getData().get(0).getMTitleName());
        assertEquals("B", again.getData().get(1).getMTitleName());
    }

    @Test
    public void newCardStyleDragIsKeptAndBackLeavesManageModeFirst() {
        // kapian_style "yes" selects NewItemHomePageAdapterForJava from the start, with no trip to
        // the feature centre.
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.kapian_style, "yes");
        saveList("A", -1, "全部待办", "a");
        saveList("B", -1, "全部待办", "b");
        View tab = startTab();
        NewItemHomePageAdapterForJava adapter = (NewItemHomePageAdapterForJava) cards(tab).getAdapter();
        tap(tab.findViewById(R.id.remove_item));
        adapter.onItemMoved(0, 1);
        DaiBanFragment fragment = todoFragment((AppCompatActivity) tab.getContext());
        // onBackPressed returns true when it used the press to leave manage mode, and false the
        // next time, when there is no mode left to leave.
        assertTrue(fragment.onBackPressed());
        assertFalse(fragment.onBackPressed());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.remove_item).getVisibility());

        NewItemHomePageAdapterForJava again = (NewItemHomePageAdapterForJava) cards(startTab()).getAdapter();
        // The dragged order survives: the new launcher reads A first.
        assertEquals("A", again.getDataList().get(0).getmTitleName());
    }

    @Test
    public void deletingTheChosenNotebookDropsItsListsAndShowsAllAgain() {
        long work = insertNotebook("工作", 2);
        saveList("项目", (int) work, "工作", "写报告");
        saveList("周末", -1, "全部待办", "洗车");
        // Choosing the notebook through NoteBookUtils makes the tab show only 工作's list, hence a
        // count of 1.
        NoteBookUtils.saveValue(work, "工作", 2);
        View tab = startTab();
        assertEquals("共 1 个待办", text(tab, R.id.beiwangluo_num));

        // daiban_src opens the notebook chooser; row 2 is 工作, after 新建笔记本 and 全部待办, and a long
        // press on it opens the confirm dialog.
        tap(tab.findViewById(R.id.daiban_src));
        notebookRows(latestDialog()).getChildAt(2).findViewById(R.id.note_bg_layout).performLongClick();
        // Confirming deletes the notebook and its list 项目, resets the chosen id to -1 and shows
        // 全部待办 again; the count stays 1 because only 周末 remains.
        tap(latestDialog().findViewById(R.id.queding));
        assertEquals(0, TodoNotebookSQLBeanUtils.findAllData().size());
        assertEquals(-1, NoteBookUtils.getNoteBookId());
        assertEquals("全部待办", text(tab, R.id.daiban_name));
        assertEquals("共 1 个待办", text(tab, R.id.beiwangluo_num));
        assertEquals("周末", TodoBeanDaoUtils.queryAllTodoWithItems().get(0).getMTitleName());
    }

    private static long insertNotebook(String title, int imageType) {
        TodoNotebookSQLBean notebook = new TodoNotebookSQLBean();
        notebook.setTitle(title);
        notebook.setImageType(imageType);
        TodoNotebookSQLBeanUtils.insert(notebook);
        return notebook.getId();
    }

    private static Dialog latestDialog() {
        // idle first so a dialog opened by the last tap is recorded before it is read.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static RecyclerView notebookRows(Dialog dialog) {
        return dialog.findViewById(R.id.choose_note_book_layout_RecyclerView);
    }

    @Test
    public void chooseANotebookAndCreateOneWithABackground() {
        long work = insertNotebook("工作", 2);
        saveList("项目", (int) work, "工作", "写报告");
        saveList("周末", -1, "全部待办", "洗车");
        View tab = startTab();

        tap(tab.findViewById(R.id.daiban_name));
        RecyclerView rows = notebookRows(latestDialog());
        // Row 0 is the create entry, row 1 all lists, then one row per notebook.
        assertEquals(Arrays.asList("新建笔记本", "全部待办", "工作"), texts(rows, R.id.note_name));
        // 全部待办 counts both lists, 工作 only its own one.
        assertEquals("2 条", text(rows.getChildAt(1), R.id.note_count));
        assertEquals("1 条", text(rows.getChildAt(2), R.id.note_count));

        // new notebook, with the fourth background
        tap(rows, "新建笔记本");
        Dialog add = latestDialog();
        ((EditText) add.findViewById(R.id.mEditText_add_note_book_layout)).setText("家务");
        // Background rows count from 0, so child 3 is the fourth background and is stored as image
        // type 3.
        tap(notebookRows(add).getChildAt(3).findViewById(R.id.note_bg));
        tap(add.getWindow().getDecorView(), "创建");
        // The new notebook comes first in findAllData, and the reopened chooser also lists 家务
        // before 工作.
        TodoNotebookSQLBean created = TodoNotebookSQLBeanUtils.findAllData().get(0);
        assertEquals("家务", created.getTitle());
        assertEquals(3, created.getImageType());

        // the chooser opens again with it; choosing "工作" shows only its lists
        rows = notebookRows(latestDialog());
        assertEquals(Arrays.asList("新建笔记本", "全部待办", "家务", "工作"), texts(rows, R.id.note_name));
        // Choosing 工作 stores its id in NoteBookUtils and filters the tab to its one list.
        tap(rows, "工作");
        assertEquals(work, NoteBookUtils.getNoteBookId());
        assertEquals("工作", text(tab, R.id.daiban_name));
        assertEquals("共 1 个待办", text(tab, R.id.beiwangluo_num));
    }

    @Test
    public void searchFindsListsByTheirOwnOrTheirItemsTitles() throws Exception {
        saveList("周末", -1, "全部待办", "洗车");
        saveList("项目", -1, "全部待办", "写报告");
        View tab = startTab();
        tap(tab.findViewById(R.id.soushuo_home));
        Intent intent = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = start(SearchActivity.class, intent);

        ((EditText) search.findViewById(R.id.mEditText)).setText("车");
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        // Results do not appear as soon as the text is set, so the loop sleeps and idles up to 100
        // times, about two seconds, until the list shows.
        for (int i = 0; i < 100 && results.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        HomePageAdapterForNewBean adapter = (HomePageAdapterForNewBean) results.getAdapter();
        // 车 is in no list title but is in the item 洗车, so only 周末 is found.
        assertEquals(1, adapter.getItemCount());
        assertEquals("周末", adapter.getData().get(0).getMTitleName());

        ((EditText) search.findViewById(R.id.mEditText)).setText("没有");
        View tip = search.findViewById(R.id.tipLayout);
        for (int i = 0; i < 100 && tip.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle();
        }
        // A query with no match hides the results list and shows the tip holding
        // daiban_sousuo_kong.
        assertEquals(View.GONE, results.getVisibility());
        assertTrue(shownText(tip, app.getString(R.string.daiban_sousuo_kong)) != null);
    }

    @Test
    public void addButtonOpensTheEditorForANewList() {
        View tab = startTab();
        // The floating add button starts NewAddLifeListActivity, built here from the recorded
        // intent.
        tap(tab.findViewById(R.id.mFloatingActionButtonText));
        Intent intent = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(NewAddLifeListActivity.class.getName(), intent.getComponent().getClassName());
        NewAddLifeListActivity editor = start(NewAddLifeListActivity.class, intent);
        ((EditText) editor.findViewById(R.id.userToDoDescription)).setText("周末");
        ((EditText) editor.findViewById(R.id.et_show_msg)).setText("洗车");
        // mSureCardView saves the title and the first item; finish and idle then let the
        // launcher's tab refresh before its count is read.
        tap(editor.findViewById(R.id.mSureCardView));
        editor.finish();
        idle();

        List<TodoBean> saved = TodoBeanDaoUtils.queryAllTodoWithItems();
        assertEquals(1, saved.size());
        assertEquals("周末", saved.get(0).getMTitleName());
        assertEquals("洗车", saved.get(0).getTodoItemBeans().get(0).getTitle());
        assertEquals("共 1 个待办", text(tab, R.id.beiwangluo_num));
    }
}

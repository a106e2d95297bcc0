package com.zenviria.lifelist.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.dao.TodoBeanDaoUtils;
import com.zenviria.lifelist.dao.TodoItemBean;
import com.zenviria.lifelist.services.WidgetService;
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class WidgetTest extends AppTest {

    /**
     * Shadow of the real AppWidgetManager. It lets the tests create a widget, read its current
     * views and reach its private state by reflection.
     */
    private ShadowAppWidgetManager widgets;
    /**
     * Id of the widget placed in setup. It goes into the configure intent, the delete broadcast
     * and the view lookups.
     */
    private int widgetId;

    /**
     * Runs before each test, so every test starts with list "t1" holding one item, list "t2"
     * holding two items, and a freshly created widget.
     */
    @Before
    public void seedListsAndPlaceAWidget() {
        seedList("购物", "t1", "牛奶");
        seedList("工作", "t2", "周报", "开会");
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgetId = widgets.createWidget(MyWidgetProvider.class, R.layout.widget);
    }

    /**
     * Inserts the list with its items in one call. The uniqueTime given here is what the saved
     * widget mapping later holds, for example "t1" for 购物.
     */
    private static void seedList(String title, String uniqueTime, String... itemTitles) {
        TodoBean todo = new TodoBean();
        todo.setMTitleName(title);
        todo.setMUniqueTime(uniqueTime);
        List<TodoItemBean> items = new ArrayList<>();
        for (String itemTitle : itemTitles) {
            TodoItemBean item = new TodoItemBean();
            item.setTitle(itemTitle);
            items.add(item);
        }
        TodoBeanDaoUtils.insertWithItems(todo, items);
    }

    /** The home screen opens the configure screen for the new widget; the user picks a list and saves. */
    private WidgetConfigureActivity configure(String listTitle) throws Exception {
        // Carries the widget id the way a launcher would, so the screen knows which widget it is
        // configuring.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        WidgetConfigureActivity activity = Robolectric.buildActivity(WidgetConfigureActivity.class, intent).setup().get();
        // Opens the list chooser dialog. The chooser's decor view is then searched for the row
        // with the given title, and the choice is confirmed.
        tap(activity.findViewById(R.id.notes_picker_value));
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(chooser, listTitle);
        tap(chooser.findViewById(R.id.mSureCardView));
        // performClick on the shown 保存 button, not tap: tap's idle would deliver the screen's widget-update
        // broadcast before its background thread has saved the widget's list (saveConfig's own order)
        activity.findViewById(R.id.config_save).performClick();
        // Polls at most 100 times, 50 ms apart (about 5 s), until the mapping file is non-empty.
        // It returns even if the file is still empty, and then the assertions that follow fail.
        for (int i = 0; i < 100 && LocallyStoredDataUtils.loadFromFile(app).isEmpty(); i++) {
            Thread.sleep(50);
        }
        return activity;
    }

    /** The service intent the widget's last RemoteViews gives its list (a plain host view can't bind it). */
    private Intent listAdapterIntent() {
        // Reads the shadow's private widgetInfos map by reflection to get the RemoteViews most
        // recently pushed for this widget.
        Object info = ((Map<?, ?>) ReflectionHelpers.getField(widgets, "widgetInfos")).get(widgetId);
        RemoteViews views = ReflectionHelpers.getField(info, "lastRemoteViews");
        // Scans the queued RemoteViews actions for the one that sets the list adapter intent and
        // returns the intent it carries.
        for (Object action : (List<?>) ReflectionHelpers.getField(views, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent")) {
                return ReflectionHelpers.getField(action, "mIntent");
            }
        }
        // Returns null when the last RemoteViews never set an adapter intent.
        return null;
    }

    @Test
    public void configureScreenPreviewsTheChosenListSavesTheMappingAndUpdatesTheWidget() throws Exception {
        WidgetConfigureActivity activity = configure("购物");
        // what the configure screen pushes is the widget's own layout
        assertEquals("", ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.mTitleTipMsg)).getText().toString());
        // Delivers the update broadcast. Only after this does the widget title show the chosen
        // list.
        idle();

        assertEquals("购物", ((TextView) activity.findViewById(R.id.notes_picker_value)).getText().toString());
        RecyclerView preview = activity.findViewById(R.id.toDoRecyclerView1);
        // The preview holds exactly one card, the chosen list, and its inner RecyclerView shows
        // that list's single item.
        assertEquals(1, preview.getAdapter().getItemCount());
        RecyclerView items = preview.getChildAt(0).findViewById(R.id.mRecyclerView);
        assertEquals("牛奶", ((TextView) items.getChildAt(0).findViewById(R.id.mTVMultiSpecification)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The stored mapping keeps the list's unique time "t1", not its title.
        assertEquals("t1", LocallyStoredDataUtils.loadFromFile(app).get(0).getmTitleName);
        assertEquals("购物", ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.mTitleTipMsg)).getText().toString());
    }

    @Test
    public void widgetListsTheChosenListsItemsAndATapOpensTheApp() throws Exception {
        configure("工作");
        idle();
        View widget = widgets.getViewFor(widgetId);

        ListView list = widget.findViewById(R.id.notes_widget_listview);
        Intent serviceIntent = listAdapterIntent();
        // Builds the row factory straight from WidgetService with the intent the widget handed its
        // ListView, because the host view cannot bind it itself.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(WidgetService.class).onGetViewFactory(serviceIntent);
        // onDataSetChanged must run before getCount; it is the step that loads the rows.
        rows.onDataSetChanged();
        assertEquals(2, rows.getCount());
        // Collects the titles into a set, so the check does not depend on the order of the rows.
        HashSet<String> titles = new HashSet<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // Inflates each row's RemoteViews with the ListView as parent so its title view can be
            // read.
            View row = rows.getViewAt(i).apply(app, list);
            titles.add(((TextView) row.findViewById(R.id.widget_text_holder_title)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("周报", "开会")), titles);

        // The click on the holder view should start the app's main activity, and that intent is
        // read from the application shadow.
        widget.findViewById(R.id.notes_widget_holder).performClick();
        assertEquals("com.zenviria.lifelist.LEDNewMainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removingTheWidgetRemovesItsMapping() throws Exception {
        configure("购物");
        idle();

        // Delivers the delete broadcast directly to MyWidgetProvider with the widget's id, as the
        // system would after the user removes the widget.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, MyWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        idle();

        // After the delete, the mapping file holds no entries.
        assertTrue(LocallyStoredDataUtils.loadFromFile(app).isEmpty());
    }
}

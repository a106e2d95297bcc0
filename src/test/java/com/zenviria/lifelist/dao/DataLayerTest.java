package com.zenviria.lifelist.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.ui.fragment.data.LocallyStoredDataUtils;
import com.zenviria.lifelist.ui.fragment.data.StoreRetrieveData;
import com.zenviria.lifelist.ui.fragment.data.ToDoItem;
import com.zenviria.lifelist.utils.ChangeAllDataStructureUtils;
import com.zenviria.lifelist.utils.SPUtils;

import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DataLayerTest extends AppTest {

    /**
     * Queries sqlite_master for a table of that exact name; moveToFirst is true only when a row
     * exists, and try-with-resources closes the cursor on either result.
     */
    private static boolean hasTable(SQLiteDatabase db, String table) {
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table})) {
            return c.moveToFirst();
        }
    }

    @Test
    public void firstStartCreatesEveryTable() {
        // The session's wrapped database is unwrapped to the Android SQLiteDatabase so raw SQL and
        // getVersion can be used.
        SQLiteDatabase db = (SQLiteDatabase) GreenDaoHelper.getDaoSession().getDatabase().getRawDatabase();
        for (AbstractDao<?, ?> dao : GreenDaoHelper.getDaoSession().getAllDaos()) {
            assertTrue(dao.getTablename(), hasTable(db, dao.getTablename()));
        }
        // A file already at DaoMaster.SCHEMA_VERSION has no upgrade pending on the next open.
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
    }

    @Test
    public void upgradeKeepsRowsAndAddsNewTables() {
        // Builds a version-7 file by hand that holds only LIFE_LIST_BEAN with three columns, so
        // opening it through the app helper forces an upgrade path.
        File path = app.getDatabasePath("Old.db");
        path.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(path, null);
        old.execSQL("CREATE TABLE LIFE_LIST_BEAN (_id INTEGER PRIMARY KEY AUTOINCREMENT, TITLE_NAME TEXT, COLOR INTEGER NOT NULL)");
        old.execSQL("INSERT INTO LIFE_LIST_BEAN (TITLE_NAME, COLOR) VALUES (?, ?)", new Object[]{"旧清单", 5});
        old.setVersion(7);
        old.close();

        // Opening through MySQLiteOpenHelper runs its upgrade from version 7. The existing row
        // must survive with its title and colour, and the habit and countdown tables must exist,
        // though empty.
        DaoSession session = new DaoMaster(new MySQLiteOpenHelper(app, "Old.db", null).getWritableDb()).newSession();
        List<LifeListBean> rows = session.getLifeListBeanDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("旧清单", rows.get(0).getTitleName());
        assertEquals(5, rows.get(0).getColor());
        assertEquals(0, session.getHabitBeanDao().count());
        assertEquals(0, session.getCountdownBeanDao().count());
    }

    @Test
    public void itemsJsonMovesIntoTheLifeListTableOnce() throws Exception {
        ToDoItem item = new ToDoItem();
        item.setmTitleName("买菜");
        item.setUniqueTime("2020-01-01 10:00:00:000");
        item.setTodoIdentifier(UUID.randomUUID().toString());
        ArrayList<ToDoItem> items = new ArrayList<>();
        items.add(item);
        // Writes the legacy items file in the same JSON shape StoreRetrieveData produces; mode 0
        // is Context.MODE_PRIVATE.
        try (FileOutputStream out = app.openFileOutput(LocallyStoredDataUtils.FILENAME, 0)) {
            out.write(StoreRetrieveData.toJSONArray(items).toString().getBytes("utf-8"));
        }
        StoreRetrieveData store = new StoreRetrieveData(app, LocallyStoredDataUtils.FILENAME);
        assertEquals("买菜", LocallyStoredDataUtils.getLocallyStoredData(store).get(0).getmTitleName());
        // The change_data flag set to "1" is what marks the file-to-table move as done.
        assertEquals("1", SPUtils.getString(SPUtils.fileName, SPUtils.change_data, ""));
        // a second read comes from the table, not the file again
        assertEquals(1, LocallyStoredDataUtils.getLocallyStoredData(store).size());
        // Exactly one table row proves the second read did not import the file a second time.
        assertEquals(1, LifeListBeanDaoUtils.findAllData().size());
    }

    @Test
    public void lifeListRowsMoveIntoTheTodoTablesAfterConsent() throws Exception {
        LifeListBean list = new LifeListBean();
        list.setTitleName("周末");
        list.setUniqueTime("u1");
        list.setTodoIdentifier(UUID.randomUUID().toString());
        LifeListBeanDaoUtils.insert(list);
        LifeListItemBean item = new LifeListItemBean();
        item.setUniqueTime("u1");
        item.setTitle("洗车");
        item.setIsDone(false);
        LifeListItemBeanDaoDt.insert(item);
        // show_first_time "0" marks the privacy consent as given, which the migration waits for.
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        // init may finish its work off the main thread. The loop polls for at most 100 × 50 ms = 5
        // s, idling the main looper each time so any posted completion work runs.
        ChangeAllDataStructureUtils.init();
        for (int i = 0; i < 100 && ChangeAllDataStructureUtils.isNeedUpdateDB(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(ChangeAllDataStructureUtils.isNeedUpdateDB());
        List<TodoBean> todos = SqlEnu.Local.cn().getTodoBeanDao().loadAll();
        assertEquals(1, todos.size());
        assertEquals("周末", todos.get(0).getMTitleName());
        assertEquals("洗车", SqlEnu.Local.cn().getTodoItemBeanDao().loadAll().get(0).getTitle());
    }

    /** Every mapped entity comes back as it was written: the DAO's bind and read orders agree. */
    @Test
    public void everyEntityRoundTrips() throws Exception {
        DaoSession session = GreenDaoHelper.getDaoSession();
        Gson gson = new Gson();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // The entity class is read from the first type argument of the DAO's generic
            // superclass, AbstractDao<T, K>.
            Class<?> type = (Class<?>) ((ParameterizedType) dao.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Object entity = type.getConstructor().newInstance();
            // n rises before every supported setter, so each field gets a distinct value from 2
            // upward and a swapped bind or read order shows up. Setters of other types keep their
            // defaults.
            int n = 1;
            for (Method m : type.getMethods()) {
                // setId is skipped so insert assigns the key that load uses below.
                if (!m.getName().startsWith("set") || m.getParameterCount() != 1 || m.getName().equals("setId")) continue;
                Class<?> t = m.getParameterTypes()[0];
                n++;
                if (t == String.class) m.invoke(entity, "v" + n);
                else if (t == int.class || t == Integer.class) m.invoke(entity, n);
                else if (t == long.class || t == Long.class) m.invoke(entity, (long) n);
                else if (t == boolean.class || t == Boolean.class) m.invoke(entity, n % 2 == 0);
            }
            @SuppressWarnings("unchecked")
            AbstractDao<Object, Object> typed = (AbstractDao<Object, Object>) dao;
            long key = typed.insert(entity);
            // Clearing the identity scope makes load read the row back from the database instead
            // of returning the object just inserted.
            typed.detachAll();
            // Comparing Gson output checks every field without relying on the entities' equals.
            assertEquals(dao.getTablename(), gson.toJson(entity), gson.toJson(typed.load(key)));
        }
    }

    @Test
    public void firstStartNeedsNoTodoMigration() {
        ChangeAllDataStructureUtils.init();
        assertFalse(ChangeAllDataStructureUtils.isNeedUpdateDB());
    }
}

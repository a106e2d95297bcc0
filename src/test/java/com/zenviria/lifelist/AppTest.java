package com.zenviria.lifelist;

import com.zenviria.lifelist.dao.SqlEnu;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Base of the tests: Robolectric makes a new MyApplication (and database file) for each test, but
 * SqlEnu keeps its session in static fields across tests; they are cleared so it opens this test's
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MyApplication app;

    @Before
    public void resetSqlEnu() throws Exception {
        for (String name : new String[]{"helper_local", "mDaoSession_local"}) {
            Field field = SqlEnu.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}

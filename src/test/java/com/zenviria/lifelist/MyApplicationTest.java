package com.zenviria.lifelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.zenviria.lifelist.ad.AdInitUtils;
import com.zenviria.lifelist.dao.DiaryBean;
import com.zenviria.lifelist.dao.GreenDaoHelper;
import com.zenviria.lifelist.dao.HabitBean;
import com.zenviria.lifelist.dao.HabitBeanDaoUtils;
import com.zenviria.lifelist.dao.SqlEnu;
import com.zenviria.lifelist.dao.TodoBean;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MyApplicationTest extends AppTest {

    private int adLaunches() {
        return app.getSharedPreferences(AdInitUtils.ad_sp_file_name, Context.MODE_PRIVATE)
                .getInt(AdInitUtils.ad_launcher_num, 0);
    }

    @Test
    public void startBeforeConsentOpensTheDatabaseAndStartsNoSdk() {
        assertNotNull(GreenDaoHelper.getDaoSession());
        assertEquals(1, SPUtils.getInt(SPUtils.sp_file_name, SPUtils.ad_count_app, 0));
        assertEquals("Internal", app.getChannel());
        // the ad SDK starts only after consent
        assertEquals(0, adLaunches());
    }

    @Test
    public void startAfterConsentCountsAgainAndStartsTheAdSdk() {
        SPUtils.saveValue(SPUtils.sp_file_name, SPUtils.show_first_time, "0");
        app.onCreate();
        assertEquals(2, SPUtils.getInt(SPUtils.sp_file_name, SPUtils.ad_count_app, 0));
        assertTrue(AdInitUtils.isCanShowAd(app.getChannel()));
        assertEquals(1, adLaunches());
        assertEquals("YOUR_AD_SLOT_ID_2", AdInitUtils.DouYinVideoADActivityCode);
    }

    @Test
    public void returnToForegroundRecordsALaunch() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        CountDownLatch recorded = new CountDownLatch(1);
        server.createContext("/api/app-usage/record", exchange -> {
            recorded.countDown();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            Robolectric.buildActivity(Activity.class).setup();
            assertTrue(recorded.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void clearDataEmptiesEveryTable() {
        SqlEnu.Local.cn().getDiaryBeanDao().insert(new DiaryBean());
        SqlEnu.Local.cn().getTodoBeanDao().insert(new TodoBean());
        HabitBean habit = new HabitBean();
        habit.setName("跑步");
        HabitBeanDaoUtils.insertHabit(habit);
        app.clearData();
        assertEquals(0, SqlEnu.Local.cn().getDiaryBeanDao().count());
        assertEquals(0, SqlEnu.Local.cn().getTodoBeanDao().count());
        assertEquals(0, HabitBeanDaoUtils.getAllHabits().size());
    }
}

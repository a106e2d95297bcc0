/*
 * Checks the application's start-up: the database session, a launch counter, the channel, and
 * whether the ad SDK starts, depending on the consent flag. It also checks the usage record sent
 * for a signed-in user when an activity comes up, and that clearData empties the tables. The
 * counter is already 1 when a test begins without calling onCreate, and it reaches 2 after one
 * explicit call.
 */
package com.zenviria.lifelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.zenviria.lifelist.model.LoginData;
import com.zenviria.lifelist.model.UserManager;
import com.zenviria.lifelist.model.WeChatUserInfo;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MyApplicationTest extends AppTest {

    /**
     * Reads ad_launcher_num from the ad preferences file, defaulting to 0, as the sign that the ad
     * SDK start ran.
     */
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
        // Sets the consent value and starts the app again, so the second start counts as 2 and
        // starts the ad SDK.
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
        // Index 0 holds the Authorization header and index 1 the body, filled on the server's
        // thread before the latch counts down.
        String[] sent = new String[2];
        server.createContext("/api/app-usage/record", exchange -> {
            sent[0] = exchange.getRequestHeaders().getFirst("Authorization");
            sent[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            recorded.countDown();
            // A length of -1 sends a 200 response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // a signed-in user: the token authorises the record and is not written into it
        LoginData login = new LoginData();
        login.setToken("t1");
        login.setUserInfo(new WeChatUserInfo());
        UserManager.getInstance().onLoginSuccess(login);
        try {
            // Bringing up any activity counts as a return to the foreground and triggers the
            // record, which arrives asynchronously, hence the 10 second wait.
            Robolectric.buildActivity(Activity.class).setup();
            assertTrue(recorded.await(10, TimeUnit.SECONDS));
            assertEquals("Bearer t1", sent[0]);
            assertFalse(sent[1].contains("t1"));
        } finally {
            server.stop(0);
            // Logs out in finally so a failed assertion does not leave a signed-in user for later
            // tests.
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void clearDataEmptiesEveryTable() {
        // Rows reach three tables through the DAO session and through HabitBeanDaoUtils, and
        // clearData must empty all three.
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

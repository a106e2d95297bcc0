/*
 * Runs the account and membership flows against a local HttpServer whose handler answers by path
 * and Authorization header. It also records each call so a test can check which endpoints were
 * hit. One test drives the expired-token refresh that brings a signed-in user's profile up to
 * date, and another opens the membership plans and picks one without a WeChat client present. The
 * server is started before and stopped after each test, and the user is signed out so no login
 * state carries over.
 */
package com.zenviria.lifelist.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.model.LoginData;
import com.zenviria.lifelist.model.PaymentManager;
import com.zenviria.lifelist.model.UserManager;
import com.zenviria.lifelist.model.WeChatUserInfo;
import com.zenviria.lifelist.newui.MeTabTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The account and membership calls, against a server at ApiConstants.BASE_URL (the pom points it
 * at 127.0.0.1:18089).
 */
public class AccountTest extends AppTest {

    private HttpServer server;
    /**
     * The handler runs on the server's threads while tests read on the main thread, hence a
     * copy-on-write list.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        // The scripted exchange: profile with t1 answers 401, refresh with r1 in the body returns
        // t2 and r2, and profile with t2 returns the nickname 小明.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            // The body is read before replying so the refresh check can look for "r1".
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Each call is logged as "path auth"; a request without the header logs "null".
            calls.add(path + " " + auth);
            if (path.equals("/api/auth/user/profile") && "Bearer t1".equals(auth)) {
                reply(exchange, "{\"code\":401,\"message\":\"jwt expired\"}");
            } else if (path.equals("/api/auth/user/profile") && "Bearer t2".equals(auth)) {
                reply(exchange, "{\"code\":200,\"data\":{\"nickname\":\"小明\",\"vip\":false}}");
            } else if (path.equals("/api/auth/token/refresh") && body.contains("\"r1\"")) {
                reply(exchange, "{\"code\":200,\"data\":{\"token\":\"t2\",\"refreshToken\":\"r2\"}}");
            } else if (path.equals("/api/app-membership/plans")) {
                reply(exchange, "{\"code\":200,\"data\":[{\"planId\":1,\"planName\":\"月度会员\",\"price\":9.9,\"durationDays\":30}]}");
            } else {
                // A length of -1 sends a 404 with no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
        UserManager.getInstance().logout();
    }

    private static void reply(HttpExchange exchange, String json) throws java.io.IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Polls up to 200 × 50 ms = 10 s, idling the main looper so callbacks posted there run; the
     * final assert reports a timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void signedInReturnToForegroundRefreshesTheProfileAfterAnExpiredToken() throws Exception {
        WeChatUserInfo info = new WeChatUserInfo();
        info.setNickname("旧名字");
        LoginData login = new LoginData();
        login.setToken("t1");
        login.setRefreshToken("r1");
        login.setUserInfo(info);
        // Seeds a stored login with the expired token t1 and an old nickname.
        UserManager.getInstance().onLoginSuccess(login);

        // Starting any activity brings the app to the foreground, which sets off the profile
        // refresh.
        Robolectric.buildActivity(Activity.class).setup();

        // The nickname only becomes 小明 after the 401 triggers a refresh and the retried profile
        // call succeeds with t2.
        waitFor(() -> "小明".equals(UserManager.getInstance().getNickname()));
        assertEquals("t2", UserManager.getInstance().getToken());
        assertEquals("r2", UserManager.getInstance().getRefreshToken());
        // The refresh call carries no Authorization header.
        assertTrue(calls.contains("/api/auth/token/refresh null"));
        // the Me tab's profile card shows the signed-in user
        View me = MeTabTest.startMeTab().requireView();
        assertEquals("小明", ((TextView) me.findViewById(R.id.profileName)).getText().toString());
    }

    @Test
    public void membershipPlanDialogEndsUnpaid() throws Exception {
        View me = MeTabTest.startMeTab().requireView();
        // Signed out, the profile card shows 未登录.
        assertEquals("未登录", ((TextView) me.findViewById(R.id.profileName)).getText().toString());
        // The plan dialog loads its list from /api/app-membership/plans.
        tap(me.findViewById(R.id.membershipItemWrapper));

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.rv_plans);
        // Idling lets the RecyclerView bind and lay out the loaded plan rows.
        idle();
        TextView name = plans.getChildAt(0).findViewById(R.id.tv_plan_name);
        assertEquals("月度会员", name.getText().toString());

        // Choosing a plan closes the dialog; with no WeChat client installed, payment stops with a
        // toast, the user stays non-VIP and no order number is left pending.
        tap(plans.getChildAt(0));
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isVip());
        assertEquals("", PaymentManager.getInstance().getPendingOrderNo());
    }
}

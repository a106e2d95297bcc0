/*
 * Robolectric tests of JDMallActivity and the screens it opens. Each button may first show a tip
 * dialog. Once the tip for a button is confirmed, later taps start the screen directly. When a
 * tile or link needs the separate shopping app and it is not installed, the code saves the
 * no_jingdong_app flag as "1" and shows a thank-you toast. The tests cover the shop list, the
 * promotion WebView and the coupon search.
 */
package com.zenviria.lifelist.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.JDADNewActivity;
import com.zenviria.lifelist.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class JDShopTest extends AppTest {

    /** Clicks the mall's button, confirms the tip dialog when one shows, and returns the screen it starts. */
    static Intent open(JDMallActivity mall, int button, boolean tip) {
        // Clears the recorded dialogs so getLatestDialog returns null unless this tap showed one.
        ShadowDialog.reset();
        tap(mall.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (tip) {
            tap(dialog.findViewById(R.id.mSureCardView));
            // Confirming the tip must also dismiss its dialog.
            assertFalse(dialog.isShowing());
        } else {
            assertNull(dialog);
        }
        return shadowOf(mall).getNextStartedActivity();
    }

    /**
     * True only once the screens have saved the flag as "1". The default "0" covers a flag that
     * was never saved.
     */
    private static boolean noJdApp() {
        return "1".equals(SPUtils.getString(SPUtils.sp_file_name, SPUtils.no_jingdong_app, "0"));
    }

    @Test
    public void shopTileOpensItsLinkAndTheMissingJdAppIsRemembered() {
        JDMallActivity mall = Robolectric.buildActivity(JDMallActivity.class).setup().get();
        tap(mall.findViewById(R.id.btnJDShop));
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.ad_tip_tv);
        assertEquals("即将打开京东购物页面，是否继续？", tip.getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mSureCardView));
        Intent shop = shadowOf(mall).getNextStartedActivity();
        assertEquals(JDGouWuNewActivity.class.getName(), shop.getComponent().getClassName());
        // confirmed once: the next tap goes straight through
        assertEquals(JDGouWuNewActivity.class.getName(), open(mall, R.id.btnJDShop, false).getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(JDGouWuNewActivity.class, shop).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_ad_list);
        // The shop list fills only after the looper runs, and then it holds 10 tiles.
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
        // The fourth tile, index 3, is the one titled 幸运转盘.
        TextView title = list.getChildAt(3).findViewById(R.id.ad_tip_tv);
        assertEquals("幸运转盘", title.getText().toString());

        // Tapping the tile without the shopping app installed saves the flag and shows the
        // thank-you toast.
        tap(list.getChildAt(3).findViewById(R.id.layout_all_ad));
        idle();
        assertTrue(noJdApp());
        assertEquals("谢谢你的支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotionPageSendsLinkTapsToKepler() {
        JDMallActivity mall = Robolectric.buildActivity(JDMallActivity.class).setup().get();
        Intent page = open(mall, R.id.btnJDAD, true);
        JDADNewActivity activity = Robolectric.buildActivity(JDADNewActivity.class, page).setup().get();
        WebView web = activity.findViewById(R.id.wv_prorocol);
        // The page first loads a link on jingfen.jd.com/item.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://jingfen.jd.com/item"));

        // Hand-built main-frame GET request with a user gesture, standing for a link tapped inside
        // the page.
        WebResourceRequest tap = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://jingfen.jd.com/other"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // shouldOverrideUrlLoading returns true, which tells the WebView the client handled the
        // link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap));
        idle();
        // The WebView never loaded the tapped URL; it still shows the item page, while the
        // missing-app flag has been saved.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://jingfen.jd.com/item"));
        assertTrue(noJdApp());
    }

    @Test
    public void couponSearchReportsTheMissingJdApp() {
        JDMallActivity mall = Robolectric.buildActivity(JDMallActivity.class).setup().get();
        // The coupon search button goes straight to the missing-app path with no tip dialog,
        // saving the flag and showing the same toast.
        tap(mall.findViewById(R.id.btnJDYouhuiquan));
        idle();
        assertTrue(noJdApp());
        assertEquals("谢谢你的支持", ShadowToast.getTextOfLatestToast());
    }
}

package com.zenviria.lifelist.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class JDShopTest extends AppTest {

    @Test
    public void shopTileOpensItsLinkAndTheMissingJdAppIsRemembered() {
        JDGouWuNewActivity activity = Robolectric.buildActivity(JDGouWuNewActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_ad_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals(10, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(3).findViewById(R.id.ad_tip_tv);
        assertEquals("幸运转盘", title.getText().toString());

        list.getChildAt(3).findViewById(R.id.layout_all_ad).performClick();
        idle();
        assertEquals("1", SPUtils.getString(SPUtils.sp_file_name, SPUtils.no_jingdong_app, "0"));
        assertEquals("谢谢你的支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotionPageSendsLinkTapsToKepler() {
        JDADNewActivity activity = Robolectric.buildActivity(JDADNewActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.wv_prorocol);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://jingfen.jd.com/item"));

        WebResourceRequest tap = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://jingfen.jd.com/other"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tap));
        idle();
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://jingfen.jd.com/item"));
        assertEquals("1", SPUtils.getString(SPUtils.sp_file_name, SPUtils.no_jingdong_app, "0"));
    }
}

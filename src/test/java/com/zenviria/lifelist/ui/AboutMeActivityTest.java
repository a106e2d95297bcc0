package com.zenviria.lifelist.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.newui.MeFragment;
import com.zenviria.lifelist.newui.MeTabTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AboutMeActivityTest extends AppTest {

    private static String loaded(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        WebView web = activity.findViewById(R.id.wv_prorocol);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theMeTabHeaderOpensAboutWithDeveloperAgreementAndIdeas() {
        MeFragment me = MeTabTest.startMeTab();
        me.requireView().findViewById(R.id.headerWrapper).performClick();
        Intent about = shadowOf(me.requireActivity()).getNextStartedActivity();
        AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class, about).setup().get();

        activity.findViewById(R.id.rl_about_me).performClick();
        Intent developer = shadowOf(activity).getNextStartedActivity();
        // the pom points the developer page at this machine
        assertEquals("http://127.0.0.1:18089", loaded(AboutDeveloperActivity.class, developer));

        activity.findViewById(R.id.tv_user_agreement).performClick();
        assertEquals("file:///android_asset/yonghuxieyi.html",
                loaded(UserXIEYIActivity.class, shadowOf(activity).getNextStartedActivity()));

        activity.findViewById(R.id.rl_ideas).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yijingzhidaole).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("example_wechat_id", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

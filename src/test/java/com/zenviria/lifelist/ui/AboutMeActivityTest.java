/*
 * Robolectric test that walks from the Me tab header into AboutMeActivity and follows its three
 * rows. The developer row and the user agreement row open pages that load fixed URLs in a WebView.
 * The ideas row opens a dialog whose button copies a contact id to the clipboard.
 */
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

    /**
     * Builds the given screen with the intent that was started and returns the last URL its
     * wv_prorocol WebView loaded.
     */
    private static String loaded(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        WebView web = activity.findViewById(R.id.wv_prorocol);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void theMeTabHeaderOpensAboutWithDeveloperAgreementAndIdeas() {
        MeFragment me = MeTabTest.startMeTab();
        // Tapping the header starts AboutMeActivity. Its intent is taken from the fragment's host
        // activity and used to build the screen.
        tap(me.requireView().findViewById(R.id.headerWrapper));
        Intent about = shadowOf(me.requireActivity()).getNextStartedActivity();
        AboutMeActivity activity = Robolectric.buildActivity(AboutMeActivity.class, about).setup().get();

        tap(activity.findViewById(R.id.rl_about_me));
        // Each getNextStartedActivity call removes that intent from the queue, so every row's
        // check sees only the screen that row started.
        Intent developer = shadowOf(activity).getNextStartedActivity();
        // the pom points the developer page at this machine
        assertEquals("http://127.0.0.1:18089", loaded(AboutDeveloperActivity.class, developer));

        tap(activity.findViewById(R.id.tv_user_agreement));
        assertEquals("file:///android_asset/yonghuxieyi.html",
                loaded(UserXIEYIActivity.class, shadowOf(activity).getNextStartedActivity()));

        tap(activity.findViewById(R.id.rl_ideas));
        // The dialog's yijingzhidaole button is the one that puts the id on the clipboard.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yijingzhidaole));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("example_wechat_id", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

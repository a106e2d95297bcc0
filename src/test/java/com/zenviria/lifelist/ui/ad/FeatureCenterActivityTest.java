/*
 * Robolectric test of FeatureCenterActivity, opened from the Me tab's 功能中心 row. The test checks
 * that each of seven buttons starts its own screen. It also checks that the card style button
 * saves a flag and posts one EventRefreshStyle, that the ad setting button saves a flag, and that
 * the watch-ad button shows its tip dialog before opening the reward screen.
 */
package com.zenviria.lifelist.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ad.MediationRewardActivity;
import com.zenviria.lifelist.eventbusactivityscope.EventRefreshStyle;
import com.zenviria.lifelist.newui.MeFragment;
import com.zenviria.lifelist.newui.MeTabTest;
import com.zenviria.lifelist.newui.TeBieCareActivity;
import com.zenviria.lifelist.newui.TongJiDaiBanActivity;
import com.zenviria.lifelist.newui.setting.StyleSettingActivity;
import com.zenviria.lifelist.newui.setting.TabShunxuActivity;
import com.zenviria.lifelist.upload.ShuJuQianYiActivity;
import com.zenviria.lifelist.upload.databackup.DataBackUpListActivity;
import com.zenviria.lifelist.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class FeatureCenterActivityTest extends AppTest {

    /**
     * Events received while the test is registered on the default EventBus.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Subscriber method that lets the test register itself on the bus and count the refresh events
     * posted by the card style button.
     */
    @Subscribe
    public void onEvent(EventRefreshStyle event) {
        events.add(event);
    }

    /**
     * Takes the next started intent off the shadow's queue and returns its class name, so each
     * call sees only the intent started by the tap just before it.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void theMeTabRowOpensTheFeaturesAndEachEntryDoesItsPart() {
        MeFragment me = MeTabTest.startMeTab();
        tap(me.requireView(), "功能中心");
        FeatureCenterActivity activity = Robolectric.buildActivity(FeatureCenterActivity.class,
                shadowOf(me.requireActivity()).getNextStartedActivity()).setup().get();

        // Parallel arrays: the button at each index must start the screen at the same index.
        int[] buttons = {R.id.btnDataBackup, R.id.btnDataMigration, R.id.btnTeBie, R.id.btnTongji,
                R.id.btnTabOrder, R.id.btnStyleSetting, R.id.btnEditHomePage};
        Class<?>[] screens = {DataBackUpListActivity.class, ShuJuQianYiActivity.class,
                TeBieCareActivity.class, TongJiDaiBanActivity.class, TabShunxuActivity.class,
                StyleSettingActivity.class, EditHomePageActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(activity.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), next(activity));
        }

        // Registered only around the card style tap and unregistered in finally, so the default
        // bus never keeps this test instance after the tap.
        EventBus.getDefault().register(this);
        try {
            tap(activity.findViewById(R.id.btnCardStyle));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("yes", SPUtils.getString(SPUtils.sp_file_name, SPUtils.kapian_style, "no"));
        // Exactly one event means the tap posted a single EventRefreshStyle.
        assertEquals(1, events.size());

        tap(activity.findViewById(R.id.btnAdSetting));
        assertEquals("yes", SPUtils.getString(SPUtils.sp_file_name, SPUtils.gexinghua_data, "no"));

        // the ad entry shows its tip once, then opens the reward video
        tap(activity.findViewById(R.id.btnWatchAD));
        // Confirming the tip lets the reward screen start. On the second tap no tip is confirmed,
        // yet the same screen is started.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mSureCardView));
        assertEquals(MediationRewardActivity.class.getName(), next(activity));
        tap(activity.findViewById(R.id.btnWatchAD));
        assertEquals(MediationRewardActivity.class.getName(), next(activity));
    }
}

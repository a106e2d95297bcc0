/*
 * Checks two ad gates: the channel name decides whether ads may show, and getData wraps a value as
 * a one-entry personalised-ads JSON array. The permission-request counter kept in the ad
 * preferences file only grows once the stored first-use time is more than a week old.
 */
package com.zenviria.lifelist.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenviria.lifelist.AppTest;

import org.junit.Test;

/**
 * The gates the ad start and the reward screen rest on.
 */
public class AdInitUtilsTest extends AppTest {

    @Test
    public void channelGateAndPersonalisedAdsData() {
        assertFalse(AdInitUtils.isCanShowAd("huawei"));
        assertTrue(AdInitUtils.isCanShowAd("Internal"));
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", AdInitUtils.getData("0"));
    }

    @Test
    public void permissionRequestsAreCountedOnlyAfterTheFirstWeek() {
        SharedPreferences sp = app.getSharedPreferences(AdInitUtils.ad_sp_file_name, Context.MODE_PRIVATE);
        AdInitUtils.requestPermissionIfNecessary(app);
        // With no stored first-use time older than a week, the call leaves the counter at its
        // default of 0.
        assertEquals(0, sp.getInt(AdInitUtils.ad_sp_file_value, 0));

        // Backdating first_use_time by eight days (8 × 24 × 60 × 60 × 1000 ms) passes the one-week
        // mark, so each of the two calls below adds one: 0 → 1 → 2.
        sp.edit().putLong("first_use_time", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).apply();
        AdInitUtils.requestPermissionIfNecessary(app);
        AdInitUtils.requestPermissionIfNecessary(app);
        assertEquals(2, sp.getInt(AdInitUtils.ad_sp_file_value, 0));
    }
}

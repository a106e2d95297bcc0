package com.zenviria.lifelist.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenviria.lifelist.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MediationRewardActivityTest extends AppTest {

    @Test
    public void rewardVideoWithNoAdTellsTheUserAndEnds() {
        MediationRewardActivity activity = Robolectric.buildActivity(MediationRewardActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("stand-in: no ad SDK", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Walks the reward path from the mall screen. Tapping the watch-ad button opens a confirm dialog,
 * and confirming it starts MediationRewardActivity. That activity, built from the same intent the
 * mall sent, finishes at once and shows a toast when no ad can be loaded.
 */
package com.zenviria.lifelist.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenviria.lifelist.AppTest;
import com.zenviria.lifelist.R;
import com.zenviria.lifelist.ui.ad.JDMallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MediationRewardActivityTest extends AppTest {

    @Test
    public void rewardVideoWithNoAdTellsTheUserAndEnds() {
        JDMallActivity mall = Robolectric.buildActivity(JDMallActivity.class).setup().get();
        tap(mall.findViewById(R.id.btnWatchAD2));
        // No activity starts until the dialog is confirmed; getNextStartedActivity then returns
        // the intent Robolectric recorded for that start.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mSureCardView));
        Intent reward = shadowOf(mall).getNextStartedActivity();
        assertEquals(MediationRewardActivity.class.getName(), reward.getComponent().getClassName());

        // Building from the captured intent keeps any extras the mall attached, so the activity
        // sees what a real launch would give it.
        MediationRewardActivity activity = Robolectric.buildActivity(MediationRewardActivity.class, reward).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("stand-in: no ad SDK", ShadowToast.getTextOfLatestToast());
    }
}

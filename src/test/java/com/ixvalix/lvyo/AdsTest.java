/*
 * Checks that closing the interstitial reaches only the activity that asked for it. Two test
 * activities are launched and one calls prepareAdOnExit. After the placeholder ad is dismissed,
 * only that activity's onAdClosed has run.
 */
package com.ixvalix.lvyo;

import static org.junit.Assert.*;

import com.ixvalix.lvyo.base.BaseActivity;

import org.junit.Test;

public class AdsTest extends AppTestCase {

    public static class Waiting extends BaseActivity {
        int adsClosed;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_launcher;
        }

        @Override
        protected void initData() {
        }

        void leave() {
            prepareAdOnExit();
        }

        @Override
        protected void onAdClosed() {
            adsClosed++;
        }
    }

    /**
     * Differs from Waiting only by class, so it would count the close too if the event reached it.
     */
    public static class Other extends Waiting {
    }

    @Test
    public void closingTheAdReachesOnlyTheWaitingActivity() {
        Other other = launch(Other.class, null);
        Waiting waiting = launch(Waiting.class, null);
        waiting.leave();
        assertNotNull(shownAd());
        // Nothing is reported while the ad is still showing.
        assertEquals(0, waiting.adsClosed);
        closeAd();
        assertEquals(1, waiting.adsClosed);
        assertEquals(0, other.adsClosed);
    }
}

package com.sr.clean.ui.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.sr.clean.Waiting.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.shurui.clean.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theShownAdKeepsThePageOpenUntilItIsClosed() throws InterruptedException {
        // Building the finish page with no intent is enough to make it open the full-screen ad
        // page.
        NewCleanFinishPlusActivity finishPage = Robolectric.buildActivity(NewCleanFinishPlusActivity.class).setup().get();
        Intent opened = shadowOf(finishPage).getNextStartedActivity();
        assertEquals(FullScreenAdActivity.class.getName(), opened.getComponent().getClassName());
        FullScreenAdActivity activity = Robolectric.buildActivity(FullScreenAdActivity.class, opened).setup().get();
        // Runs the main-looper tasks due within the next three seconds, so delayed ad loading gets
        // its turn.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitFor(activity::getAdLoaded);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAdThePageClosesItself() {
        // Both ad SDKs are told to return no ad. The flags are reset in finally so a failing
        // assertion cannot leave them set.
        com.qq.e.comm.managers.GDTADManager.noAd = true;
        com.bytedance.sdk.openadsdk.TTAdSdk.noAd = true;
        try {
            FullScreenAdActivity activity = Robolectric.buildActivity(FullScreenAdActivity.class).setup().get();
            // With no ad, the page must have finished itself within these three seconds.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertFalse(activity.getAdLoaded());
            assertTrue(activity.isFinishing());
        } finally {
            com.qq.e.comm.managers.GDTADManager.noAd = false;
            com.bytedance.sdk.openadsdk.TTAdSdk.noAd = false;
        }
    }
}

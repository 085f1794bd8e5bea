package com.sr.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.shurui.clean.R;
import com.sr.clean.app.AppApplication;
import com.sr.clean.securitycenter.SecurityCenterFragment;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.SplashADActivity;
import com.sr.clean.ui.newclean.fragment.NewPlusCleanMainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app as a phone launches it: the launcher intent opens the splash, the splash starts
 * MainActivity on the clean tab, and tab clicks change the visible fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void splashLeadsToMainWithTheCleanTab() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application class named in the manifest.
        assertTrue(context instanceof AppApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashADActivity.class.getName(), launch.getComponent().getClassName());

        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class, launch).setup().get();
        // Advances the main looper clock by 5 s so that work the splash posts with a delay runs.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the exact intent the splash started, extras included.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shown(main) instanceof NewPlusCleanMainFragment);
    }

    @Test
    public void aTabSwitchShowsTheOtherPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_security).performClick();
        // Runs the work the click posted, such as the fragment switch.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof SecurityCenterFragment);
        // The earlier tab's fragment is still in the manager, only hidden; if it had been removed,
        // this lookup would return null and the call would throw.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_0").isVisible());
    }

    /**
     * Returns the first visible fragment, or null if none is visible, in which case the instanceof
     * checks fail.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}

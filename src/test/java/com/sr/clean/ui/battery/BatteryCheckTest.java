package com.sr.clean.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.ui.external.battery.BatteryPopActivity;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.utils.update.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Follows the battery check from the charging pop-up's button through the one-key optimisation to
 * the finish page.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryCheckTest {

    @After
    public void resetRx() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheSystemBatteryThenOptimisesAndOpensTheFinishPage() {
        Context context = RuntimeEnvironment.getApplication();
        // Worked values: level 37 of scale 100 shows " 37%". Temperature is in tenths of a degree,
        // so 312 shows "31.2". Voltage is in millivolts, so 3800 shows "3.8".
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3800);
        // A sticky broadcast, so the page reads these values even though it registers after they
        // were sent.
        context.sendStickyBroadcast(battery);
        TestScheduler time = new TestScheduler();
        // Set before any page is built, so their timers run on `time`.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);

        // opened from the charging scene's button
        ActivityController<BatteryPopActivity> pop = Robolectric.buildActivity(BatteryPopActivity.class).setup();
        pop.get().findViewById(R.id.btn_battery_check).performClick();
        Intent check = shadowOf(pop.get()).getNextStartedActivity();
        // The pop-up closes itself once it has started the check.
        assertTrue(pop.get().isFinishing());
        pop.destroy();
        BatteryCheckActivity activity = Robolectric.buildActivity(BatteryCheckActivity.class, check).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(" 37%", text(activity, R.id.tv_surplus_percent));
        assertEquals("31.2", text(activity, R.id.tv_temperature));
        assertEquals("3.8", text(activity, R.id.tv_voltage));

        activity.findViewById(R.id.btn_onkey_optimize).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("optimize").isAdded());

        // Ten seconds of test time complete the optimisation.
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        int gained = PreferenceUtil.getCleanedBatteryMinutes();
        // Any saved gain from 5 to 30 minutes is accepted.
        assertTrue(gained >= 5 && gained <= 30);
    }

    private static String text(BatteryCheckActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

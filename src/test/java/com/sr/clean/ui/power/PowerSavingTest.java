package com.sr.clean.ui.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.shurui.clean.R;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.power.activity.PhoneSuperPowerActivity;
import com.sr.clean.ui.power.activity.PhoneSuperPowerDetailActivity;
import com.sr.clean.ui.power.activity.PhoneSuperSavingNowActivity;
import com.sr.clean.utils.update.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PowerSavingTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void powerSavingPutsRunningAppsToSleepAndEndsOnTheFinishPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.map";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.map";
        // The installed app with a running process is the only app to put to sleep, so the count
        // passed on is 1.
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo("com.example.map", 9, new String[]{"com.example.map"})));

        PhoneSuperPowerActivity power = Robolectric.buildActivity(PhoneSuperPowerActivity.class).create().start().get();
        power.findViewById(R.id.tv_clean).performClick();
        Intent detailIntent = shadowOf(power).getNextStartedActivity();
        assertEquals(PhoneSuperPowerDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        PhoneSuperPowerDetailActivity detail = Robolectric.buildActivity(PhoneSuperPowerDetailActivity.class, detailIntent).setup().get();
        detail.findViewById(R.id.btnClean).performClick();
        // Putting an app to sleep kills its background processes, and the shadow records the last
        // package it was asked to kill.
        assertEquals("com.example.map", shadowOf(am).getBackgroundPackage());
        Intent savingIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, savingIntent.getIntExtra("processNum", 0));

        // The flag is true before a saving completes and false after one. A cancelled countdown
        // leaves it true.
        assertTrue(PreferenceUtil.getPowerCleanTime());
        PhoneSuperSavingNowActivity saving = Robolectric.buildActivity(PhoneSuperSavingNowActivity.class, savingIntent).setup().get();
        Intent finish = null;
        // The countdown needs both real time and looper time. Each of up to 100 rounds sleeps 20
        // ms and advances the main looper 500 ms.
        for (int i = 0; i < 100 && finish == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            finish = shadowOf(saving).getNextStartedActivity();
        }
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertFalse(PreferenceUtil.getPowerCleanTime());
    }

    @Test
    public void cancellingTheCountdownOpensNoFinishPageAndRecordsNoSaving() throws Exception {
        // processNum is passed directly, so no app needs to be installed for this test.
        Intent savingIntent = new Intent(RuntimeEnvironment.getApplication(), PhoneSuperSavingNowActivity.class)
                .putExtra("processNum", 2);
        PhoneSuperSavingNowActivity saving = Robolectric.buildActivity(PhoneSuperSavingNowActivity.class, savingIntent).setup().get();
        saving.findViewById(R.id.btn_cancel).performClick();
        // Advances the looper 20 s in all, so a countdown still running would have started the
        // finish page.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        assertNull(shadowOf(saving).getNextStartedActivity());
        assertTrue(PreferenceUtil.getPowerCleanTime());
    }
}

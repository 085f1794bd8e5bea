package com.sr.clean.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shurui.clean.R;
import com.sr.clean.keeplive.receive.NotificationClickReceiver;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.activity.PhoneAccessActivity;
import com.sr.clean.ui.main.activity.PhoneCoolingActivity;
import com.sr.clean.ui.newclean.activity.SpeedUpResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SpeedUpAndCoolingTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void notificationOpensSpeedUpWhichStopsRunningAppsOutsideTheWhiteList() {
        Application app = RuntimeEnvironment.getApplication();
        // Both apps are installed so their running processes can be matched to apps.
        install(app, "com.example.game");
        install(app, "com.example.chat");
        // Writes the white list straight into the preferences the app reads, with these names as
        // they stand. commit() stores it synchronously, before the receiver runs.
        app.getSharedPreferences("caches_name_white_list_install_packe", Context.MODE_PRIVATE).edit()
                .putStringSet("white_list_install_packe_name", new HashSet<>(Collections.singleton("com.example.chat")))
                .commit();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(process("com.example.game", 101), process("com.example.chat", 102)));

        // The receiver is called directly. It starts the speed-up screen from the application
        // context, hence shadowOf(app).
        new NotificationClickReceiver().onReceive(app, new Intent(NotificationClickReceiver.ACTION_CLICK_NOTIFICATION));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneAccessActivity.class.getName(), open.getComponent().getClassName());

        PhoneAccessActivity access = Robolectric.buildActivity(PhoneAccessActivity.class, open).setup().get();
        RecyclerView list = access.findViewById(R.id.recycler);
        // Only the game is listed, because the chat app is on the white list.
        assertEquals(1, list.getAdapter().getItemCount());

        access.findViewById(R.id.btnClean).performClick();
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        Intent result = shadowOf(access).getNextStartedActivity();
        assertEquals(SpeedUpResultActivity.class.getName(), result.getComponent().getClassName());

        SpeedUpResultActivity done = Robolectric.buildActivity(SpeedUpResultActivity.class, result).setup().get();
        // The done page formats the killed-app count into its string, here 1.
        assertEquals(done.getString(R.string.power_speed_up_done, 1),
                ((TextView) done.findViewById(R.id.tv_clean_count)).getText().toString());
    }

    @Test
    public void anAppUncheckedInTheSpeedUpListKeepsRunningAfterTheListIsRedrawn() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.game");
        install(app, "com.example.chat");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(process("com.example.game", 101), process("com.example.chat", 102)));

        PhoneAccessActivity access = Robolectric.buildActivity(PhoneAccessActivity.class).setup().get();
        RecyclerView list = access.findViewById(R.id.recycler);
        // Unchecks the row at adapter position 1 before the redraw.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_select).performClick();
        // Rebinding every row means the unchecked state must live in the adapter's data, not only
        // in the view.
        list.getAdapter().notifyDataSetChanged();
        ShadowLooper.idleMainLooper();

        access.findViewById(R.id.btnClean).performClick();
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
    }

    @Test
    public void coolingShowsTheBatteryTemperatureAndStopsRunningApps() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.game");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process("com.example.game", 101)));
        // The temperature extra is in tenths of a degree, so 425 is shown as 42.5.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 425));

        PhoneCoolingActivity cooling = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
        assertEquals(cooling.getString(R.string.power_cooling_temperature, 42.5f),
                ((TextView) cooling.findViewById(R.id.tv_percent_num)).getText().toString());

        cooling.findViewById(R.id.btnClean).performClick();
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertEquals(NewCleanFinishPlusActivity.class.getName(),
                shadowOf(cooling).getNextStartedActivity().getComponent().getClassName());
    }

    private static void install(Application app, String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static ActivityManager.RunningAppProcessInfo process(String pkg, int pid) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(pkg, pid, new String[]{pkg});
        return info;
    }
}

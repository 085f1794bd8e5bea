package com.sr.clean.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shurui.clean.R;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.PhoneAccessActivity;
import com.sr.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.sr.clean.ui.main.activity.WhiteListSettingActivity;
import com.sr.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.sr.clean.ui.main.activity.WhiteListSpeedManageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WhiteListTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAppAddedToTheSpeedWhiteListKeepsRunningThroughSpeedUpUntilRemoved() {
        install("com.example.game", "Game");
        install("com.example.chat", "Chat");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "shuruiclean://com.shurui.clean/native_no_params?a_name=main.activity.WhiteListSettingActivity"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        WhiteListSettingActivity setting = Robolectric.buildActivity(WhiteListSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.tv_white_list_speed).performClick();
        ActivityController<WhiteListSpeedManageActivity> manage = Robolectric.buildActivity(WhiteListSpeedManageActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup();
        // The speed white list starts empty.
        assertEquals(0, rows(manage.get()).getAdapter().getItemCount());

        manage.get().findViewById(R.id.tv_add).performClick();
        WhiteListSpeedAddActivity add = Robolectric.buildActivity(WhiteListSpeedAddActivity.class,
                shadowOf(manage.get()).getNextStartedActivity()).setup().get();
        // The add screen lists both installed apps.
        assertEquals(2, rows(add).getAdapter().getItemCount());
        check(add, "Chat");
        add.findViewById(R.id.btn_del).performClick();
        // Confirming on the add screen closes it.
        assertTrue(add.isFinishing());

        // Pause and resume stand in for returning from the add screen, so the list reloads.
        manage.pause().resume();
        assertEquals(1, rows(manage.get()).getAdapter().getItemCount());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Arrays.asList(process("com.example.game", 101), process("com.example.chat", 102)));
        PhoneAccessActivity speedUp = Robolectric.buildActivity(PhoneAccessActivity.class).setup().get();
        // The speed-up screen now lists only Game, because Chat is white-listed.
        assertEquals(1, rows(speedUp).getAdapter().getItemCount());

        check(manage.get(), "Chat");
        manage.get().findViewById(R.id.btn_del).performClick();
        assertEquals(0, rows(manage.get()).getAdapter().getItemCount());
    }

    @Test
    public void theInstallPackageListShowsWhatItsAddScreenAddedAndRemovesIt() {
        install("com.example.game", "Game");
        // The install-package list opens the same add screen as the speed list.
        ActivityController<WhiteListInstallPackgeManageActivity> manage =
                Robolectric.buildActivity(WhiteListInstallPackgeManageActivity.class).setup();
        manage.get().findViewById(R.id.tv_add).performClick();
        WhiteListSpeedAddActivity add = Robolectric.buildActivity(WhiteListSpeedAddActivity.class,
                shadowOf(manage.get()).getNextStartedActivity()).setup().get();
        check(add, "Game");
        add.findViewById(R.id.btn_del).performClick();

        manage.pause().resume();
        assertEquals(1, rows(manage.get()).getAdapter().getItemCount());
        check(manage.get(), "Game");
        manage.get().findViewById(R.id.btn_del).performClick();
        assertEquals(0, rows(manage.get()).getAdapter().getItemCount());
    }

    private static RecyclerView rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Unspecified measure specs, then a 1000-pixel-tall layout, so every row gets a view
        // holder. findViewHolderForAdapterPosition gives null for rows not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        return list;
    }

    /**
     * Clicks every row whose name matches. If no row matches, nothing is clicked and only a later
     * count assertion fails.
     */
    private static void check(Activity activity, String name) {
        RecyclerView list = rows(activity);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (name.equals(((TextView) row.itemView.findViewById(R.id.txt_name)).getText().toString())) {
                row.itemView.findViewById(R.id.ll_check_select).performClick();
            }
        }
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // check() finds rows by this label.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static ActivityManager.RunningAppProcessInfo process(String pkg, int pid) {
        return new ActivityManager.RunningAppProcessInfo(pkg, pid, new String[]{pkg});
    }
}

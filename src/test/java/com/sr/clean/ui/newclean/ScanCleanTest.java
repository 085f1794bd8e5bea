package com.sr.clean.ui.newclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.Waiting;
import com.sr.clean.bean.JunkResultWrapper;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.newclean.activity.NowCleanActivity;
import com.sr.clean.ui.viruskill.VirusKillActivity;
import com.sr.clean.utils.update.PreferenceUtil;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScanCleanTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    private final File root = Environment.getExternalStorageDirectory();
    private File apk;
    private File residue;
    private File cache;

    @Before
    public void layOutJunk() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.news";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = "com.example.news";
        shadowOf(context.getPackageManager()).installPackage(installed);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.example.news", 4321, new String[]{"com.example.news"});
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(process));

        apk = write("Download/old.apk", 1000);
        residue = write("Android/data/com.example.gone/files/a.dat", 2000).getParentFile().getParentFile();
        cache = write("Android/data/com.example.news/cache/img.tmp", 3000);
    }

    private File write(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Opens the clean from the home tab's one-key button and waits for the scan to end. */
    private NowCleanActivity scan() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.view_lottie_top_center).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NowCleanActivity.class.getName(), next.getComponent().getClassName());
        NowCleanActivity activity = Robolectric.buildActivity(NowCleanActivity.class, next).setup().get();
        TextView button = activity.findViewById(R.id.tv_clean_btn);
        for (int i = 0; i < 500 && !button.isEnabled(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(button.isEnabled());
        return activity;
    }

    private static String text(NowCleanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scanFindsApkResidueAndCache() throws Exception {
        NowCleanActivity activity = scan();
        // 1000 + 2000 + 3000 bytes of junk
        assertEquals("5.9", text(activity, R.id.tv_clean_count));
        assertEquals("KB", text(activity, R.id.tv_clean_unit));
        assertEquals("一键清理 5.9KB", text(activity, R.id.tv_clean_btn));
    }

    @Test
    public void uncheckingAGroupLowersTheCheckedTotal() throws Exception {
        NowCleanActivity activity = scan();
        RecyclerView list = activity.findViewById(R.id.recycler_junk);
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        // rows: cache, uninstall, apk (memory has no size but is listed)
        RecyclerView.ViewHolder cacheRow = list.findViewHolderForAdapterPosition(0);
        cacheRow.itemView.findViewById(R.id.iv_check_junk_state).performClick();
        assertEquals("一键清理 2.9KB", text(activity, R.id.tv_clean_btn));
        cacheRow.itemView.findViewById(R.id.rl_type_root).performClick();
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void nothingCheckedCleansNothing() throws Exception {
        NowCleanActivity activity = scan();
        RecyclerView list = activity.findViewById(R.id.recycler_junk);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.measure(0, 0);
            list.layout(0, 0, 320, 1000);
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_check_junk_state).performClick();
        }
        activity.findViewById(R.id.tv_clean_btn).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("请选择要清理的垃圾", ShadowToast.getTextOfLatestToast());
        assertTrue(apk.exists() && residue.exists() && cache.exists());
    }

    @Test
    public void adFolderOfAnInstalledAppIsFoundAndCleaned() throws Exception {
        File ad = write("com.example.news/splash/ad.mp4", 4000).getParentFile().getParentFile();
        NowCleanActivity activity = scan();
        assertEquals("一键清理 9.8KB", text(activity, R.id.tv_clean_btn));
        activity.findViewById(R.id.tv_clean_btn).performClick();
        for (int i = 0; i < 500 && ad.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(ad.exists());
    }

    @Test
    public void anUncheckedAdGroupKeepsItsFolder() throws Exception {
        File ad = write("com.example.news/splash/ad.mp4", 4000).getParentFile().getParentFile();
        NowCleanActivity activity = scan();
        RecyclerView list = activity.findViewById(R.id.recycler_junk);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.measure(0, 0);
            list.layout(0, 0, 320, 1000);
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            if ("广告垃圾".equals(((TextView) row.findViewById(R.id.tv_junk_type_title)).getText().toString())) {
                row.findViewById(R.id.iv_check_junk_state).performClick();
            }
        }
        assertEquals("一键清理 5.9KB", text(activity, R.id.tv_clean_btn));
        activity.findViewById(R.id.tv_clean_btn).performClick();
        // The finish page opens once every group has been cleaned.
        Waiting.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(apk.exists());
        assertTrue(new File(ad, "splash/ad.mp4").exists());
    }

    @Test
    public void cleanDeletesTheCheckedJunkAndOpensTheFinishPage() throws Exception {
        NowCleanActivity activity = scan();
        activity.findViewById(R.id.tv_clean_btn).performClick();
        for (int i = 0; i < 500 && apk.exists(); i++) {
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(apk.exists());
        assertFalse(residue.exists());
        assertFalse(cache.exists());
        // the clean freed memory as well, so the speed-up is not due
        assertFalse(PreferenceUtil.getCleanTime());
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        NewCleanFinishPlusActivity page = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, finish).setup().get();
        assertEquals("已清理5.9KB", ((TextView) page.findViewById(R.id.tv_finish_freed)).getText().toString());
        // The junk clean was just done, so the card recommends the next feature due, and opens it.
        assertEquals("病毒查杀", ((TextView) page.findViewById(R.id.tv_card_title)).getText().toString());
        page.findViewById(R.id.tv_card_button).performClick();
        assertEquals(VirusKillActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}

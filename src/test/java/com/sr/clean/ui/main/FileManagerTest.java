package com.sr.clean.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shurui.clean.R;
import com.sr.clean.ui.main.activity.CleanBigFileActivity;
import com.sr.clean.ui.main.activity.CleanInstallPackageActivity;
import com.sr.clean.ui.main.activity.CleanMusicManageActivity;
import com.sr.clean.ui.main.activity.CleanVideoManageActivity;
import com.sr.clean.ui.main.activity.FileManagerHomeActivity;
import com.sr.clean.ui.main.activity.ImageActivity;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.PhoneThinActivity;
import com.sr.clean.ui.main.activity.PhoneThinResultActivity;
import com.sr.clean.ui.main.activity.PreviewImageActivity;
import com.sr.clean.ui.main.activity.SoftManageActivity;
import com.sr.clean.ui.main.adapter.AppInstallAdapter;
import com.sr.clean.ui.main.adapter.ImageListAdapter;
import com.sr.clean.ui.main.model.CleanBigFileModel;
import com.sr.clean.utils.ApkSearchUtils;
import com.sr.clean.utils.CleanAllFileScanUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The file-manager screens on files laid out on the emulated storage. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    /**
     * Emulated external storage. Files written here are what the scanners find.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void scanInline() {
        // Work scheduled on Schedulers.io() runs inline on the calling thread, so scan results
        // exist as soon as setup() returns. This must be set before any activity is built.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
        // Restores the real io scheduler for other test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void homeShowsSpaceAndSizesAndOpensTheScreens() throws IOException {
        // Each category gets its own size, so each size label below can only match its own
        // category.
        file("DCIM/a.jpg", 1000);
        file("Movies/b.mp4", 2000);
        file("Music/c.mp3", 3000);
        file("Download/d.apk", 4000);
        // 100 blocks with 25 available means 75 used, so the home page must show "75%".
        ShadowStatFs.registerStats(root, 100, 25, 25);
        // This screen is opened through the app link, as the helper's comment describes.
        FileManagerHomeActivity home = Robolectric.buildActivity(FileManagerHomeActivity.class,
                openedByLink(FileManagerHomeActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("75%", text(home, R.id.tv_percent_num));
        // Expected texts go through the app's own formatter, so these checks do not pin the size
        // format.
        assertEquals(CleanAllFileScanUtil.byte2FitSizeOne(1000), text(home, R.id.tv_image_size));
        assertEquals(CleanAllFileScanUtil.byte2FitSizeOne(2000), text(home, R.id.tv_video_size));
        assertEquals(CleanAllFileScanUtil.byte2FitSizeOne(3000), text(home, R.id.tv_music_size));
        assertEquals(CleanAllFileScanUtil.byte2FitSizeOne(4000), text(home, R.id.tv_apk_size));

        assertOpens(home, R.id.view_imagearea, ImageActivity.class);
        assertOpens(home, R.id.view_clean_video, CleanVideoManageActivity.class);
        assertOpens(home, R.id.view_clean_music, CleanMusicManageActivity.class);
        assertOpens(home, R.id.view_clean_install_apk, CleanInstallPackageActivity.class);
    }

    @Test
    public void previewDeletesAnImageAndHandsTheRestBack() throws IOException {
        File first = file("DCIM/1.jpg", 10);
        File second = file("DCIM/2.jpg", 20);
        ImageActivity images = Robolectric.buildActivity(ImageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = images.findViewById(R.id.recycle_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        // A RecyclerView has no child views until it is measured and laid out.
        layout(grid);
        grid.getChildAt(0).findViewById(R.id.iv_photo_filelist_pic).performClick();
        // The preview is started for a result, so the grid refreshes only when that result comes
        // back.
        Intent intent = shadowOf(images).getNextStartedActivityForResult().intent;
        assertEquals(PreviewImageActivity.class.getName(), intent.getComponent().getClassName());

        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, intent).setup().get();
        preview.findViewById(R.id.tv_preview_select).performClick();
        preview.findViewById(R.id.tv_preview_delete).performClick();
        // Robolectric does not pass results between separately built activities. The preview is
        // finished and RESULT_OK is handed back by hand, using the same intent.
        preview.finish();
        shadowOf(images).receiveResult(intent, Activity.RESULT_OK, null);

        // Which image the preview had selected is not pinned, so exactly one of the two files must
        // remain.
        assertTrue(first.exists() ^ second.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        // The remaining entry must point at the file that still exists.
        assertTrue(new File(((ImageListAdapter) grid.getAdapter()).getFiles().get(0).getPath()).exists());
    }

    @Test
    public void videosPlayInTheSystemPlayerAndSelectAllDeletes() throws IOException {
        File video = file("Movies/v.mp4", 10);
        CleanVideoManageActivity videos = Robolectric.buildActivity(CleanVideoManageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = videos.findViewById(R.id.recycler);
        // One video yields two list items. The video's row is child 1, which the play click below
        // relies on.
        assertEquals(2, list.getAdapter().getItemCount());
        layout(list);
        list.getChildAt(1).findViewById(R.id.ll_play).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // Playback goes to the system player as ACTION_VIEW with a video MIME type, not to a
        // screen of the app.
        assertEquals("video/*", play.getType());

        videos.findViewById(R.id.ll_check_all).performClick();
        videos.findViewById(R.id.btn_del).performClick();
        assertFalse(video.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, videos.findViewById(R.id.ll_video_empty_view).getVisibility());
    }

    @Test
    public void musicPlaysInTheSystemPlayerAndACheckedFileIsDeleted() throws IOException {
        File song = file("Music/s.mp3", 10);
        File kept = file("Music/t.mp3", 10);
        CleanMusicManageActivity music = Robolectric.buildActivity(CleanMusicManageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = music.findViewById(R.id.recycler);
        layout(list);
        // Which of the two songs sits in this row is not pinned. The XOR check below only requires
        // that exactly one was deleted.
        View row = list.getChildAt(1);
        row.findViewById(R.id.ll_play).performClick();
        Intent play = shadowOf(music).getNextStartedActivity();
        assertEquals("audio/*", play.getType());
        row.findViewById(R.id.check_select).performClick();
        music.findViewById(R.id.btn_del).performClick();
        assertTrue(song.exists() ^ kept.exists());
        // Deleting one of two songs still leaves two items in the adapter.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anApkOfTheInstalledVersionIsInstalledAndANewerOneUpdatable() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(packageInfo("com.example.same", 3));
        ApkSearchUtils utils = new ApkSearchUtils(RuntimeEnvironment.getApplication());
        // 0 for an archive whose version code equals the installed one, 2 for a higher version
        // code.
        assertEquals(0, utils.doType(pm, "com.example.same", 3));
        assertEquals(2, utils.doType(pm, "com.example.same", 4));
    }

    @Test
    public void installPackagesAreMarkedAgainstTheInstalledAppsAndDeleted() throws IOException {
        File newer = file("Download/newer.apk", 10);
        File other = file("Download/other.apk", 10);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(packageInfo("com.example.newer", 1));
        // The written files are zero bytes, not real APKs. These stubs make archive lookups on
        // their paths return package info.
        shadowOf(pm).setPackageArchiveInfo(newer.getAbsolutePath(), packageInfo("com.example.newer", 2));
        shadowOf(pm).setPackageArchiveInfo(other.getAbsolutePath(), packageInfo("com.example.other", 1));

        CleanInstallPackageActivity apks = Robolectric.buildActivity(CleanInstallPackageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AppInstallAdapter adapter = (AppInstallAdapter) ((RecyclerView) apks.findViewById(R.id.recycler)).getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The list order is not fixed, so each mark may be on either item. Both names are the
        // failure message.
        assertTrue(adapter.getApps().get(0).name + adapter.getApps().get(1).name,
                adapter.getApps().get(0).name.contains("可更新") || adapter.getApps().get(1).name.contains("可更新"));
        assertTrue(adapter.getApps().get(0).name.contains("未安装") || adapter.getApps().get(1).name.contains("未安装"));

        apks.findViewById(R.id.ll_check_all).performClick();
        apks.findViewById(R.id.btn_del).performClick();
        assertFalse(newer.exists() || other.exists());
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void phoneThinSizesTheBigFilesAndOpensTheirScreenWhichDeletesThem() throws IOException {
        File big = file("Movies/big.mkv", 0);
        // The file is grown to exactly BIG_FILE_SIZE without writing bytes, so the check below
        // also proves a file at the threshold counts as big.
        try (RandomAccessFile raf = new RandomAccessFile(big, "rw")) {
            raf.setLength(CleanBigFileModel.BIG_FILE_SIZE);
        }
        // Far below the threshold, so it must not appear in the big-file list.
        file("Download/small.zip", 10);
        PhoneThinActivity thin = Robolectric.buildActivity(PhoneThinActivity.class,
                openedByLink(PhoneThinActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        Intent result = shadowOf(thin).getNextStartedActivity();
        PhoneThinResultActivity sizes = Robolectric.buildActivity(PhoneThinResultActivity.class, result).setup().get();
        assertEquals(CleanAllFileScanUtil.byte2FitSizeOne(CleanBigFileModel.BIG_FILE_SIZE), text(sizes, R.id.tv_big_file_size));
        assertOpens(sizes, R.id.view_soft_manage, SoftManageActivity.class);
        assertOpens(sizes, R.id.view_big_file, CleanBigFileActivity.class);

        CleanBigFileActivity bigFiles = Robolectric.buildActivity(CleanBigFileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = bigFiles.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        bigFiles.findViewById(R.id.ll_check_all).performClick();
        bigFiles.findViewById(R.id.btn_del).performClick();
        assertFalse(big.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void softManageListsInstalledAppsAndUninstallsTheChecked() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(packageInfo("com.example.app", 1));
        // The controller is kept so the screen can be paused and resumed after the uninstall.
        ActivityController<SoftManageActivity> controller = Robolectric.buildActivity(SoftManageActivity.class).setup();
        ShadowLooper.idleMainLooper();
        SoftManageActivity soft = controller.get();
        AppInstallAdapter adapter = (AppInstallAdapter) ((RecyclerView) soft.findViewById(R.id.recycler)).getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("com.example.app", adapter.getApps().get(0).packageName);

        soft.findViewById(R.id.ll_check_all).performClick();
        soft.findViewById(R.id.btn_del).performClick();
        Intent uninstall = shadowOf(soft).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // Uninstalling only starts the system's delete screen for a "package:" URI.
        assertEquals("package:com.example.app", uninstall.getDataString());
        // The system screen never runs here. The package is removed by hand, and pause/resume
        // makes the screen reload its list.
        shadowOf(pm).deletePackage("com.example.app");
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(0, adapter.getItemCount());
    }

    /**
     * versionName is "v" plus the code, e.g. 3 gives "v3".
     */
    private static PackageInfo packageInfo(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.versionName = "v" + versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        return info;
    }

    /** The app link that names a screen of the app by its class (the only thing that opens these two). */
    private static Intent openedByLink(Class<?> screen) {
        // a_name is the class name without "com.sr.clean.ui.", e.g.
        // "main.activity.PhoneThinActivity".
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shuruiclean://com.shurui.clean/native_no_params?a_name="
                + screen.getName().substring("com.sr.clean.ui.".length())));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertOpens(Activity from, int id, Class<?> screen) {
        from.findViewById(id).performClick();
        // The click may post before starting the screen.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void layout(View view) {
        // An exact 320×470 size gives the list room for its first two rows as children.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 470);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes size zero bytes, creating parent folders and replacing any file already at that path.
     */
    private File file(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}

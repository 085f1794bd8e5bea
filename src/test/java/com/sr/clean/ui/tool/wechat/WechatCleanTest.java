package com.sr.clean.ui.tool.wechat;

import static com.sr.clean.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shurui.clean.R;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanAudActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanFileActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanResultActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanedResultActivity;
import com.sr.clean.utils.FileSizeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric tests of the WeChat clean tool. Each test builds screens from the main screen or the
 * home screen over files written under tencent/MicroMsg on external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatCleanTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    private final File root = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
    /**
     * Field initializers run for every test instance, so each test starts with these four files:
     * 1000 bytes of cache, 500 of log, 300 of mini-program data and 200 of voice.
     */
    private final File cache = file("a1b2/cache/c.jpg", 1000);
    private final File log = file("xlog/x.xlog", 500);
    private final File program = file("a1b2/appbrand/p.dat", 300);
    private final File voice = file("a1b2/voice2/v.amr", 200);

    @Test
    public void theToolTileScansWechatAndCleansTheChosenJunk() throws Exception {
        WechatCleanHomeActivity home = openHome();
        // Junk is the cache plus the log: 1000 + 500 = 1500 bytes.
        assertEquals(FileSizeUtils.formatFileSize(1500), text(home, R.id.tv_wxgabage_size));
        assertEquals(FileSizeUtils.formatFileSize(300), text(home, R.id.tv_wxprogram));
        assertEquals(FileSizeUtils.formatFileSize(200), text(home, R.id.tv_aud_size));

        click(home.findViewById(R.id.tv_delete));
        // Deletion finishes asynchronously, so the test polls for the files instead of checking
        // them once.
        waitFor(() -> !cache.exists() && !log.exists());
        // Mini-program data is not chosen by default, and voice is cleaned on its own screen.
        assertTrue(program.exists());
        assertTrue(voice.exists());
        // The result screen is started only after the clean has run, so the test waits for it to
        // be queued.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent result = shadowOf(home).getNextStartedActivity();
        // Space was freed, so the result page shows the size the clean freed.
        assertEquals(WechatCleanResultActivity.class.getName(), result.getComponent().getClassName());
        WechatCleanResultActivity page = Robolectric.buildActivity(WechatCleanResultActivity.class, result).setup().get();
        // The 1500 bytes freed show as the count "1.5" and the unit "KB" in separate views.
        assertEquals("1.5", text(page, R.id.text_count));
        assertEquals("KB", text(page, R.id.text_unit));
    }

    @Test
    public void theVideoPictureAndFileTilesShowWhatTheirPagesList() throws Exception {
        file("a1b2/video/chat.mp4", 700);
        file("WeiXin/wx_camera_1.mp4", 60);
        file("a1b2/image2/ab/chat.jpg", 50);
        file("WeiXin/saved.jpg", 800);
        file("Download/received.pdf", 900);
        WechatCleanHomeActivity home = openHome();
        // Chat video 700 + camera video 60 = 760. The fixture files from the fields are not
        // counted in this tile.
        assertEquals(FileSizeUtils.formatFileSize(760), text(home, R.id.tv_video_size));
        // Chat picture 50 + saved picture 800 = 850.
        assertEquals(FileSizeUtils.formatFileSize(850), text(home, R.id.tv_pic_size));
        assertEquals(FileSizeUtils.formatFileSize(900), text(home, R.id.tv_file_size));
        // The tile labels are fixed text, not sizes.
        assertEquals("垃圾文件", text(home, R.id.tv1_top));
        assertEquals("小程序文件", text(home, R.id.tv1_wxxcx));
    }

    @Test
    public void aCleanThatFreesNothingOpensTheCleanedPage() throws Exception {
        WechatCleanHomeActivity home = openHome();
        // Toggles off the junk that is chosen by default, so the clean has nothing to delete.
        click(home.findViewById(R.id.iv_gabcache));
        click(home.findViewById(R.id.tv_delete));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(WechatCleanedResultActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cache.exists());
    }

    @Test
    public void theVoiceListDeletesTheSelectedFiles() throws Exception {
        WechatCleanHomeActivity home = openHome();
        // The voice screen starts synchronously on click, so no wait is needed before reading the
        // intent.
        click(home.findViewById(R.id.cons_aud));
        Intent next = shadowOf(home).getNextStartedActivity();
        WechatCleanAudActivity aud = Robolectric.buildActivity(WechatCleanAudActivity.class, next).setup().get();
        RecyclerView list = aud.findViewById(R.id.recycle_view);
        // Only v.amr from the voice2 folder is listed.
        assertEquals(1, list.getAdapter().getItemCount());

        click(aud.findViewById(R.id.cb_checkall));
        click(aud.findViewById(R.id.tv_delete));
        // Delete asks for confirmation first. The OK button belongs to the dialog's own layout, so
        // it is found through the dialog window.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getWindow().findViewById(R.id.btnOk));
        waitFor(() -> !voice.exists() && list.getAdapter().getItemCount() == 0);
        // Deleting voice leaves other categories alone.
        assertTrue(cache.exists());
    }

    @Test
    public void theFileListGroupsByDayAndDeletesTheCheckedFiles() throws Exception {
        File today = file("Download/a.pdf", 100);
        File old = file("Download/b.zip", 400);
        // Backdating by 30 days puts b.zip in a different day group from a.pdf.
        old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30));
        WechatCleanHomeActivity home = openHome();
        click(home.findViewById(R.id.cons_file));
        Intent next = shadowOf(home).getNextStartedActivity();
        WechatCleanFileActivity files = Robolectric.buildActivity(WechatCleanFileActivity.class, next).setup().get();
        RecyclerView list = files.findViewById(R.id.recyclerView);
        // Today and older, each expanded with its one file.
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        // Tapping a group header collapses it, hiding its one file (4 rows to 3). The second tap
        // expands it again.
        click(row(list, 0));
        assertEquals(3, list.getAdapter().getItemCount());
        click(row(list, 0));
        // Row 1 is today's file once its group is expanded again. Checking it alone sets the
        // delete label to its 100 bytes.
        click(row(list, 1).findViewById(R.id.tv_select));
        assertEquals("删除" + FileSizeUtils.formatFileSize(100), text(files, R.id.tv_delete));
        click(files.findViewById(R.id.tv_delete));
        // A day group whose last file is deleted disappears, leaving the older header and its
        // file.
        waitFor(() -> !today.exists() && list.getAdapter().getItemCount() == 2);
        assertTrue(old.exists());

        // Check-all checks the older day and its file through the group.
        click(files.findViewById(R.id.cb_checkall));
        // 400 bytes is the older file.
        assertEquals("删除" + FileSizeUtils.formatFileSize(400), text(files, R.id.tv_delete));
    }

    /**
     * Measures and lays out the list at a fixed 1080x1920 size. Without a layout pass no view
     * holders are bound, and findViewHolderForAdapterPosition returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private WechatCleanHomeActivity openHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tool_wechat));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WechatCleanHomeActivity.class.getName(), next.getComponent().getClassName());
        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class, next).setup().get();
        // The size assertions after this rely on waiting until line_smed becomes visible.
        waitFor(() -> home.findViewById(R.id.line_smed).getVisibility() == View.VISIBLE);
        return home;
    }

    /**
     * Writes size zero bytes, so File.length() equals size. Any exception is rethrown unchecked so
     * the helper can be called from field initializers.
     */
    private File file(String path, int size) {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Clicks and lets ButterKnife's click debouncer re-arm. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

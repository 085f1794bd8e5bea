package com.sr.clean.ui.tool.wechat;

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
import com.sr.clean.ui.tool.wechat.activity.WechatCleanHomeActivity;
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
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    private final File root = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
    private final File cache = file("a1b2/cache/c.jpg", 1000);
    private final File log = file("xlog/x.xlog", 500);
    private final File program = file("a1b2/appbrand/p.dat", 300);
    private final File voice = file("a1b2/voice2/v.amr", 200);

    @Test
    public void theToolTileScansWechatAndCleansTheChosenJunk() throws Exception {
        WechatCleanHomeActivity home = openHome();
        assertEquals(FileSizeUtils.formatFileSize(1500), text(home, R.id.tv_wxgabage_size));
        assertEquals(FileSizeUtils.formatFileSize(300), text(home, R.id.tv_wxprogram));
        assertEquals(FileSizeUtils.formatFileSize(200), text(home, R.id.tv_aud_size));

        click(home.findViewById(R.id.tv_delete));
        waitFor(() -> !cache.exists() && !log.exists());
        // Mini-program data is not chosen by default, and voice is cleaned on its own screen.
        assertTrue(program.exists());
        assertTrue(voice.exists());
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent result = shadowOf(home).getNextStartedActivity();
        assertEquals(WechatCleanedResultActivity.class.getName(), result.getComponent().getClassName());
        Robolectric.buildActivity(WechatCleanedResultActivity.class, result).setup();
    }

    @Test
    public void theVoiceListDeletesTheSelectedFiles() throws Exception {
        WechatCleanHomeActivity home = openHome();
        click(home.findViewById(R.id.cons_aud));
        Intent next = shadowOf(home).getNextStartedActivity();
        WechatCleanAudActivity aud = Robolectric.buildActivity(WechatCleanAudActivity.class, next).setup().get();
        RecyclerView list = aud.findViewById(R.id.recycle_view);
        assertEquals(1, list.getAdapter().getItemCount());

        click(aud.findViewById(R.id.cb_checkall));
        click(aud.findViewById(R.id.tv_delete));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getWindow().findViewById(R.id.btnOk));
        waitFor(() -> !voice.exists() && list.getAdapter().getItemCount() == 0);
        assertTrue(cache.exists());
    }

    private WechatCleanHomeActivity openHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tool_wechat));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WechatCleanHomeActivity.class.getName(), next.getComponent().getClassName());
        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class, next).setup().get();
        waitFor(() -> home.findViewById(R.id.line_smed).getVisibility() == View.VISIBLE);
        return home;
    }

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

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.call());
    }
}

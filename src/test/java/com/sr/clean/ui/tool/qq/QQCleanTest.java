package com.sr.clean.ui.tool.qq;

import static com.sr.clean.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.shurui.clean.R;
import com.sr.clean.ui.main.adapter.ChatMixedExpandAdapter;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.fragment.QQImgFragment;
import com.sr.clean.ui.tool.qq.activity.QQCleanAudActivity;
import com.sr.clean.ui.tool.qq.activity.QQCleanFileActivity;
import com.sr.clean.ui.tool.qq.activity.QQCleanHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QQCleanTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The QQ pictures page scans this folder.
     */
    private final File photo = new File(Environment.getExternalStorageDirectory(), "tencent/MobileQQ/photo");

    @Test
    public void theQqTileListsQqPicturesByDateSavesAndDeletesThem() throws Exception {
        // One picture from today and one 30 days old. They should land in the first and last of
        // the 4 date groups.
        File today = file("a.jpg", 0);
        File old = file("b.jpg", TimeUnit.DAYS.toMillis(30));
        // DCIM is created so that saving has a folder to copy into.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tool_qq));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QQCleanHomeActivity.class.getName(), next.getComponent().getClassName());
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class, next).setup().get();
        View page = pictures(home).getView();
        ChatMixedExpandAdapter adapter = (ChatMixedExpandAdapter)
                ((ExpandableListView) page.findViewById(R.id.list_view_camera)).getExpandableListAdapter();
        // The scan is asynchronous, so this waits for both date groups to be filled.
        waitFor(() -> adapter.getGroups().size() == 4 && adapter.getGroups().get(0).lists.size() == 1);
        assertEquals(today.getPath(), adapter.getGroups().get(0).lists.get(0).path);
        assertEquals(old.getPath(), adapter.getGroups().get(3).lists.get(0).path);

        click(page.findViewById(R.id.ll_check_all));
        // Saving copies the checked pictures into DCIM/img_cl. A length of 100 means the copy is
        // complete.
        click(page.findViewById(R.id.btn_save));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "img_cl/a.jpg");
        waitFor(() -> saved.length() == 100);

        click(page.findViewById(R.id.btn_del));
        // Deleting removes the originals and empties the groups, but the saved copy remains.
        waitFor(() -> !today.exists() && !old.exists() && adapter.getGroups().get(0).lists.isEmpty());
        assertTrue(saved.exists());
    }

    @Test
    public void theQqHomeListsVoiceAndReceivedFilesAndDeletesTheCheckedOnes() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The voice file sits under ptt and the photo under photo, so only the voice is listed on
        // the audio page.
        File voice = write(new File(root, "tencent/MobileQQ/12345/ptt/v.amr"));
        File photo = write(new File(root, "tencent/MobileQQ/12345/photo/p.jpg"));
        File doc = write(new File(root, "tencent/QQfile_recv/doc.pdf"));
        QQCleanHomeActivity home = Robolectric.buildActivity(QQCleanHomeActivity.class).setup().get();

        click(home.findViewById(R.id.cons_aud));
        QQCleanAudActivity aud = Robolectric.buildActivity(QQCleanAudActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView voices = aud.findViewById(R.id.recycle_view);
        waitFor(() -> voices.getAdapter().getItemCount() == 1);
        click(aud.findViewById(R.id.cb_checkall));
        click(aud.findViewById(R.id.tv_delete));
        waitFor(() -> !voice.exists() && voices.getAdapter().getItemCount() == 0);
        // Only the voice was deleted; the photo beside it is kept.
        assertTrue(photo.exists());

        click(home.findViewById(R.id.cons_file));
        QQCleanFileActivity files = Robolectric.buildActivity(QQCleanFileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = files.findViewById(R.id.recycle_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Nothing checked: delete keeps the file.
        click(files.findViewById(R.id.tv_delete));
        assertTrue(doc.exists());
        // An exact measure and layout give the row a bound view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_select));
        click(files.findViewById(R.id.tv_delete));
        waitFor(() -> !doc.exists() && list.getAdapter().getItemCount() == 0);
    }

    private static File write(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[100]);
        }
        return file;
    }

    /**
     * Returns the pictures page among the home's fragments. Fails if it is absent.
     */
    private static Fragment pictures(QQCleanHomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QQImgFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no pictures page");
    }

    /**
     * Backdates the file's last-modified time by age milliseconds from now.
     */
    private File file(String name, long age) throws Exception {
        File file = write(new File(photo, name));
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    /**
     * Idling after a click runs the posted work and lets the debounced listener take the next
     * click.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}

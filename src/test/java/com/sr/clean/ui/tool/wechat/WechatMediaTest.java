package com.sr.clean.ui.tool.wechat;

import static com.sr.clean.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.shurui.clean.R;
import com.sr.clean.ui.main.adapter.ChatMixedExpandAdapter;
import com.sr.clean.ui.main.activity.PreviewImageActivity;
import com.sr.clean.ui.main.fragment.WXImgChatFragment;
import com.sr.clean.ui.main.fragment.WXImgSaveListFragment;
import com.sr.clean.ui.main.fragment.WXVideoCameraFragment;
import com.sr.clean.ui.main.fragment.WXVideoChatFragment;
import com.sr.clean.ui.main.fragment.WXVideoSaveListFragment;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanMediaActivity;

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
 * Tests of the video and picture pages of the media screen. Files go in WeiXin and in the chat
 * folders beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatMediaTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The parent of this directory is MicroMsg, where the chat folders such as a1b2 sit.
     */
    private final File weixin = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/WeiXin");

    @Test
    public void cameraVideosAreGroupedByDateSavedToTheGalleryAndDeleted() throws Exception {
        File today = file(weixin, "wx_camera_1.mp4", 0);
        File old = file(weixin, "wx_camera_2.mp4", TimeUnit.DAYS.toMillis(30));
        // Same age as wx_camera_1.mp4 but without the wx_camera_ prefix. The camera list still
        // holds only one file today, so this one must be left out.
        file(weixin, "other.mp4", 0);
        // Saved copies go to DCIM/img_cl, and DCIM is made before the screens run.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();

        // Built directly rather than from the main screen, so no scan wait happens here.
        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        click(home.findViewById(R.id.cons_wxsp));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WechatCleanMediaActivity.class.getName(), next.getComponent().getClassName());
        WechatCleanMediaActivity media = Robolectric.buildActivity(WechatCleanMediaActivity.class, next).setup().get();
        click(media.findViewById(R.id.tab_camera));
        View page = page(media, WXVideoCameraFragment.class);
        ChatMixedExpandAdapter adapter = (ChatMixedExpandAdapter)
                ((ExpandableListView) page.findViewById(R.id.list_view_camera)).getExpandableListAdapter();
        // Four date groups: the file from today is in group 0, the one from 30 days ago in group
        // 3.
        waitFor(() -> adapter.getGroups().size() == 4 && adapter.getGroups().get(0).lists.size() == 1);
        assertEquals(today.getPath(), adapter.getGroups().get(0).lists.get(0).path);
        assertEquals(old.getPath(), adapter.getGroups().get(3).lists.get(0).path);

        // Check-all followed by save copies the checked videos into DCIM/img_cl under their own
        // names.
        click(page.findViewById(R.id.ll_check_all));
        click(page.findViewById(R.id.btn_save));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "img_cl/wx_camera_1.mp4");
        // length() is 0 while the file is missing, so waiting for all 100 bytes covers both the
        // copy existing and its finish.
        waitFor(() -> saved.length() == 100);

        click(page.findViewById(R.id.btn_del));
        // Delete removes the originals but not the gallery copies, and no confirmation is clicked
        // on this page.
        waitFor(() -> !today.exists() && !old.exists() && adapter.getGroups().get(0).lists.isEmpty());
        assertTrue(saved.exists());
    }

    @Test
    public void chatPicturesAreGroupedPreviewedSavedAndDeletedAndSavedPicturesListedApart() throws Exception {
        // Chat pictures sit in nested folders under a1b2/image2.
        File chat = new File(weixin.getParentFile(), "a1b2/image2/3f/c1");
        File today = file(chat, "th_1.jpg", 0);
        File old = file(chat, "th_2.jpg", TimeUnit.DAYS.toMillis(30));
        // mmexport1.jpg is expected on the saved list. wx_camera_3.jpg, in the same folder, must
        // stay off it, since that list holds exactly one file today.
        File saved = file(weixin, "mmexport1.jpg", 0);
        file(weixin, "wx_camera_3.jpg", 0);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();

        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        click(home.findViewById(R.id.cons_pic));
        WechatCleanMediaActivity media = Robolectric.buildActivity(WechatCleanMediaActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ExpandableListView list = page(media, WXImgChatFragment.class).findViewById(R.id.list_view);
        ChatMixedExpandAdapter adapter = (ChatMixedExpandAdapter) list.getExpandableListAdapter();
        // Today's picture is in group 0, the 30-day-old one in group 3.
        waitFor(() -> adapter.getGroups().get(0).lists.size() == 1 && adapter.getGroups().get(3).lists.size() == 1);
        assertEquals(today.getPath(), adapter.getGroups().get(0).lists.get(0).path);

        // A long press previews the picture.
        adapter.getChildView(3, 0, true, null, list).performLongClick();
        // Passing a null convertView builds a fresh row for the older picture, whose long press
        // starts the preview screen.
        Intent preview = shadowOf(media).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());

        View chatPage = page(media, WXImgChatFragment.class);
        click(chatPage.findViewById(R.id.ll_check_all));
        click(chatPage.findViewById(R.id.btn_save));
        // Checks the copy of the older picture; 100 bytes is what file() wrote.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "img_cl/th_2.jpg");
        waitFor(() -> copy.length() == 100);
        click(chatPage.findViewById(R.id.btn_del));
        waitFor(() -> !today.exists() && !old.exists() && adapter.getGroups().get(3).lists.isEmpty());

        // Saved pictures are listed on their own page, apart from chat pictures.
        ExpandableListView savedList = page(media, WXImgSaveListFragment.class).findViewById(R.id.list_view_save_list);
        ChatMixedExpandAdapter savedAdapter = (ChatMixedExpandAdapter) savedList.getExpandableListAdapter();
        waitFor(() -> savedAdapter.getGroups().get(0).lists.size() == 1);
        assertEquals(saved.getPath(), savedAdapter.getGroups().get(0).lists.get(0).path);
    }

    @Test
    public void chatVideosAreListedAndSavedVideosDeletedAfterTheConfirmDialog() throws Exception {
        File chat = file(new File(weixin.getParentFile(), "a1b2/video"), "c.mp4", 0);
        File saved = file(weixin, "v.mp4", 0);

        WechatCleanHomeActivity home = Robolectric.buildActivity(WechatCleanHomeActivity.class).setup().get();
        click(home.findViewById(R.id.cons_wxsp));
        WechatCleanMediaActivity media = Robolectric.buildActivity(WechatCleanMediaActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ChatMixedExpandAdapter chatAdapter = (ChatMixedExpandAdapter) ((ExpandableListView)
                page(media, WXVideoChatFragment.class).findViewById(R.id.list_view)).getExpandableListAdapter();
        waitFor(() -> chatAdapter.getGroups().get(0).lists.size() == 1);
        assertEquals(chat.getPath(), chatAdapter.getGroups().get(0).lists.get(0).path);

        View savedPage = page(media, WXVideoSaveListFragment.class);
        ChatMixedExpandAdapter savedAdapter = (ChatMixedExpandAdapter) ((ExpandableListView)
                savedPage.findViewById(R.id.list_view_save_list)).getExpandableListAdapter();
        // The saved video page uses the same four date groups.
        waitFor(() -> savedAdapter.getGroups().size() == 4 && savedAdapter.getGroups().get(0).lists.size() == 1);
        assertEquals(saved.getPath(), savedAdapter.getGroups().get(0).lists.get(0).path);
        click(savedPage.findViewById(R.id.ll_check_all));
        click(savedPage.findViewById(R.id.btn_del));
        // Runs pending framework fragment transactions, so a dialog added through them is in place
        // before the lookup.
        media.getFragmentManager().executePendingTransactions();
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> !saved.exists() && savedAdapter.getGroups().get(0).lists.isEmpty());
        // Deleting saved videos leaves chat videos alone.
        assertTrue(chat.exists());
    }

    /**
     * Returns the view of the first attached fragment of the given type. Fails the test if there
     * is none.
     */
    private static View page(WechatCleanMediaActivity media, Class<? extends Fragment> type) {
        for (Fragment fragment : media.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Every file is 100 bytes. age is milliseconds before now, and 0 means today. Checked
     * exceptions propagate because no field initializer calls this.
     */
    private File file(File dir, String name, long age) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[100]);
        }
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}

package com.sr.clean.ui.newclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.sr.clean.R;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.newclean.dialog.GuideHomeDialog;
import com.sr.clean.ui.newclean.dialog.LaunchPermissionRemindDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The dialogs the clean home shows when it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    /**
     * Idling after each test lets ButterKnife's debounced click listeners enable themselves again,
     * so a click in the next test is not dropped.
     */
    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void missingStoragePermissionShowsTheReminderWhoseExitLeaves() {
        // No storage permission is granted here, so the launch shows the permission reminder and
        // not the home guide.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LaunchPermissionRemindDialog);
        assertTrue(dialog.isShowing());
        // The exit button both dismisses the reminder and finishes MainActivity.
        dialog.findViewById(R.id.tv_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void guideShowsItsStepsOnceWhenPermissionIsGranted() {
        // With both storage permissions granted the reminder is skipped, so the latest dialog is
        // the home guide.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        GuideHomeDialog guide = (GuideHomeDialog) ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        // Three clicks take the guide from step 1 to step 3. Idling between clicks lets the
        // debounced listener accept the next click.
        for (int step = 1; step < 4; step++) {
            guide.findViewById(R.id.iv_guide_next).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(step, guide.getStep());
        }
        // A fourth click, on the last step, closes the guide.
        guide.findViewById(R.id.iv_guide_next).performClick();
        assertFalse(guide.isShowing());

        // A second launch shows no new dialog: the latest dialog is still the same guide, so it is
        // shown only once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(guide, ShadowDialog.getLatestDialog());
    }
}

package com.sr.clean.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.shurui.clean.R;
import com.sr.appserver.AppServer;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.QuestionReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/**
 * Tests of the feedback screen reached from the service row of the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionReportTest extends AppServerTest {

    @Test
    public void theServiceEntrySendsTheTextAndAPicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.kefu_ll).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionReportActivity.class.getName(), next.getComponent().getClassName());

        QuestionReportActivity report = Robolectric.buildActivity(QuestionReportActivity.class, next).setup().get();
        Uri picture = Uri.parse("content://pictures/1");
        // Registers the picture's content before picking, so the resolver reads "PNGDATA" from its
        // URI.
        shadowOf(report.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream("PNGDATA".getBytes()));
        ShadowLooper.idleMainLooper();
        RecyclerView images = report.findViewById(R.id.rv_images);
        // The first image cell is the picker slot and starts ACTION_GET_CONTENT for a result.
        images.getChildAt(0).findViewById(R.id.img).performClick();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Stands in for the picker returning the chosen picture.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        ((EditText) report.findViewById(R.id.et_content)).setText("cleaning stops halfway");
        report.findViewById(R.id.btn_submit).performClick();

        // Polls for up to 50 × 100 ms = 5 s, idling the looper so the upload's main-thread
        // callback can finish the screen.
        for (int i = 0; i < 50 && !report.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(report.isFinishing());
        AppServer.Feedback stored = server.feedback().get(0);
        assertEquals("cleaning stops halfway", stored.content);
        // The stored image holds the bytes registered for the picked URI.
        assertEquals("PNGDATA", new String(stored.images.get(0)));
    }

    @Test
    public void anEmptyTextIsRefused() throws Exception {
        QuestionReportActivity report = Robolectric.buildActivity(QuestionReportActivity.class).setup().get();
        ((EditText) report.findViewById(R.id.et_content)).setText("  ");
        // Whitespace-only text counts as empty. It gets a toast and sends no request at all.
        report.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }
}

package com.sr.clean.ui.finish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.base.ScanDataHolder;
import com.sr.clean.ui.newclean.activity.NowCleanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The finish page's recommended card. */
@RunWith(RobolectricTestRunner.class)
public class FinishRecommendTest {

    /**
     * Lets ButterKnife's debounced click listeners enable themselves again for the next test.
     */
    @After
    public void enableClicksAgain() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void junkCleanNotDoneYetIsRecommendedWithTheScannedSize() {
        // 3000 bytes is 3000 / 1024 ≈ 2.93 KB, which the card shows as "2.9KB".
        ScanDataHolder.getInstance().setTotalSize(3000);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NewCleanFinishPlusActivity.start(caller, "", false);
        // The page is built from the intent the caller really started, so whatever start() put in
        // it reaches the page.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        NewCleanFinishPlusActivity page = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, intent).setup().get();
        assertEquals("垃圾文件过多", text(page, R.id.tv_card_title));
        assertEquals("已发现2.9KB缓存垃圾", text(page, R.id.tv_card_content1));
        // The card's button must lead to the cleaning screen, because the junk clean has not been
        // done yet.
        page.findViewById(R.id.tv_card_button).performClick();
        assertEquals(NowCleanActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

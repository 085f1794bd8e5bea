package com.ralrobex.adsdk.database;

import static org.junit.Assert.assertEquals;

import com.ralrobex.adsdk.database.report.AdEvent;
import com.ralrobex.adsdk.database.report.AdEventDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Ad events as ReportManager keeps them: stored unreported, written back as reported once
 * uploaded, and removed on the next flush.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkDbTest {

    /**
     * DAO calls run on this one worker thread rather than on the test thread, which Robolectric
     * treats as the main thread.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // Stops the worker so each test's executor does not outlive its test.
        io.shutdownNow();
    }

    @Test
    public void eventsAreStoredMarkedReportedAndRemoved() throws Exception {
        AdSdkDb.Companion.init(RuntimeEnvironment.getApplication());
        AdEventDao dao = AdSdkDb.Companion.getDatabase().getAdEventDao();

        // A Callable, not a Runnable, so that get() rethrows a failed assertion inside it as an
        // ExecutionException and the test fails.
        io.submit(() -> {
            dao.insert(event(3, 7));
            dao.insert(event(3, 8));

            List<AdEvent> unreported = dao.getUnreported();
            assertEquals(2, unreported.size());

            AdEvent uploaded = unreported.get(0);
            uploaded.setReported(true);
            // markReported returns the number of rows it updated, which must be exactly the one
            // event passed in.
            assertEquals(1, dao.markReported(Collections.singletonList(uploaded)));
            assertEquals(1, dao.getUnreported().size());

            dao.deleteAll(Collections.singletonList(uploaded));
            List<AdEvent> left = dao.getAll();
            assertEquals(1, left.size());
            // The remaining row is compared by event type with the second event, so the test holds
            // in whichever order getUnreported returns them.
            assertEquals(unreported.get(1).getEventType(), left.get(0).getEventType());
            return null;
        }).get();
    }

    private static AdEvent event(int adPos, int eventType) {
        AdEvent event = new AdEvent();
        event.setAdPos(adPos);
        event.setEventType(eventType);
        event.setEventTime(System.currentTimeMillis());
        return event;
    }
}

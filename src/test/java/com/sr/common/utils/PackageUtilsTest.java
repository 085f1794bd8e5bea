package com.sr.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsTheAppsOwnLabelAndVersion() {
        assertEquals(context.getString(com.shurui.clean.R.string.app_name),
                PackageUtils.getAppName(context, context.getPackageName()));
        assertEquals("1.0.0", PackageUtils.getAppVersionName(context, context.getPackageName()));
        // The app under test is not installed as a system app.
        assertFalse(PackageUtils.isSystemApp(context, context.getPackageName()));
    }

    @Test
    public void unknownPackageGivesEmptyValues() {
        // Unknown packages give "" and 0 rather than an exception.
        assertEquals("", PackageUtils.getAppName(context, "no.such.app"));
        assertEquals(0, PackageUtils.getAppVersionCode(context, "no.such.app"));
    }
}

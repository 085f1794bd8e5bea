package com.sr.clean.utils.prefs;

import android.content.Context;

import com.sr.common.utils.AppContext;

import javax.inject.Inject;

/**
 * Preferences helper that the components hand to screens and presenters next to their model.
 */
public class NoClearSPHelper {

    @Inject
    public NoClearSPHelper() {
    }

    /** Keeps the time of the last junk clean. */
    public void saveCleanTime(long time) {
        AppContext.getContext().getSharedPreferences("no_clear_sp", Context.MODE_PRIVATE)
                .edit().putLong("clean_time", time).apply();
    }
}

package com.sr.clean.utils.prefs;

import android.content.Context;

import com.sr.clean.utils.update.PreferenceUtil;
import com.sr.common.utils.AppContext;

import javax.inject.Inject;

/**
 * Preferences helper that the components hand to screens and presenters next to their model.
 */
public class NoClearSPHelper {

    @Inject
    public NoClearSPHelper() {
    }

    /** Keeps the time of the last junk clean, where PreferenceUtil.getCleanTime reads it. */
    public void saveCleanTime(long time) {
        AppContext.getContext().getSharedPreferences(PreferenceUtil.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putLong("clean_time", time).apply();
    }

    /** Whether the clean home's guide was shown already. */
    public boolean isHomeGuideShown() {
        return AppContext.getContext().getSharedPreferences("no_clear_sp", Context.MODE_PRIVATE)
                .getBoolean("home_guide_shown", false);
    }

    public void setHomeGuideShown() {
        AppContext.getContext().getSharedPreferences("no_clear_sp", Context.MODE_PRIVATE)
                .edit().putBoolean("home_guide_shown", true).apply();
    }
}

package com.sr.clean.utils.prefs;

import javax.inject.Inject;

/**
 * Preferences helper that the components hand to screens and presenters next to their model.
 */
public class NoClearSPHelper {

    @Inject
    public NoClearSPHelper() {
    }
}

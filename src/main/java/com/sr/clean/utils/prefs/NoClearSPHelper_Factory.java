/*
 * Supplies NoClearSPHelper instances for injection. create() returns one shared factory, and get()
 * and newInstance() construct a new NoClearSPHelper on each call.
 */
package com.sr.clean.utils.prefs;

import dagger.internal.Factory;

public final class NoClearSPHelper_Factory implements Factory<NoClearSPHelper> {
    private static final NoClearSPHelper_Factory INSTANCE = new NoClearSPHelper_Factory();

    @Override
    public NoClearSPHelper get() {
        return new NoClearSPHelper();
    }

    public static NoClearSPHelper_Factory create() {
        return INSTANCE;
    }

    public static NoClearSPHelper newInstance() {
        return new NoClearSPHelper();
    }
}

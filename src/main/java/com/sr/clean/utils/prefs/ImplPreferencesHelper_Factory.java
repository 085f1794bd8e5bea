/*
 * Supplies ImplPreferencesHelper instances for injection: create() hands out one shared, stateless
 * factory, while get() and newInstance() each build a new helper on every call.
 */
package com.sr.clean.utils.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    public static ImplPreferencesHelper_Factory create() {
        return INSTANCE;
    }

    public static ImplPreferencesHelper newInstance() {
        return new ImplPreferencesHelper();
    }
}

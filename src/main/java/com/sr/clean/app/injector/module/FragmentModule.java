package com.sr.clean.app.injector.module;

import com.sr.clean.app.injector.PerFragment;
import com.trello.rxlifecycle2.components.support.c;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment that builds the fragment component to its presenters and models.
 */
@Module
public class FragmentModule {
    private final c fragment;

    public FragmentModule(c fragment) {
        this.fragment = fragment;
    }

    /**
     * Scoped per fragment, so every injection from one fragment component receives this same
     * fragment.
     */
    @Provides
    @PerFragment
    public c provideFragment() {
        return fragment;
    }
}

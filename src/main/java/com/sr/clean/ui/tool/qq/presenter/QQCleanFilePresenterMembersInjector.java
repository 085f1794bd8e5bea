package com.sr.clean.ui.tool.qq.presenter;

import com.sr.clean.utils.prefs.NoClearSPHelper;

/**
 * Sets the preferences helper of a presenter built by the activity component.
 */
public final class QQCleanFilePresenterMembersInjector {

    public static void injectSpHelper(QQCleanFilePresenter instance, NoClearSPHelper spHelper) {
        // Writes the package-private field directly, so this class shares its package.
        instance.spHelper = spHelper;
    }
}

package com.sr.clean.ui.tool.qq.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Builds the presenter for an activity; the activity component injects its fields afterwards.
 */
public final class QQCleanAudPresenterFactory {

    public static QQCleanAudPresenter newInstance(RxAppCompatActivity activity) {
        // The presenter returned here has a null spHelper until it is injected.
        return new QQCleanAudPresenter(activity);
    }
}

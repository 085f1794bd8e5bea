package com.sr.clean.mvp;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

public interface MvpView {
    /**
     * Returns a transformer that binds a stream to the given fragment lifecycle event.
     *
     * @param event {@link FragmentEvent}
     * @param <T>   the stream's item type
     * @return the transformer, or null if the view does not support binding
     */
    <T> LifecycleTransformer<T> bindFragmentEvent(FragmentEvent event);

    /**
     * Get the view's context.
     *
     * @return A context associated with the view (an activity or a fragment).
     */
    Context getContext();
}

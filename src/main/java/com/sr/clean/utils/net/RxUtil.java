/*
 * Builds reusable transformers for a Flowable or Observable to apply with compose before
 * subscribing. Each makes the upstream run on the IO scheduler and delivers results on the Android
 * main thread. Each also ends the stream at a lifecycle event of the owning screen.
 */
package com.sr.clean.utils.net;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.c;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;

public class RxUtil {

    /**
     * 功能描述：使用Activity的生命周期绑定
     *
     * @param <T>
     * @return
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper(final RxAppCompatActivity activity) {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // subscribeOn moves the upstream work off the main thread, and observeOn brings
                // the callbacks back to it. bindUntilEvent completes the stream when the activity
                // is destroyed, so callbacks no longer run after that.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }


    /**
     * 功能描述：使用fragment的生命周期绑定
     *
     * @param <T>
     * @return
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper(final c fragment) {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // The stream ends at DESTROY_VIEW, so it stops when the fragment's view is torn
                // down even if the fragment itself remains.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
            }
        };
    }


    /**
     * 功能描述：Activity生命周期绑定，切换线程处理
     *
     * @param activity 参数为Activity
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T, T> rxObservableSchedulerHelper(final RxAppCompatActivity activity) {
        // This is the Observable counterpart of the activity version, with the same thread
        // switching and the same end at DESTROY.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }
}

package com.sr.clean.utils.net;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.c;

import io.reactivex.a.b.a;
import io.reactivex.ae;
import io.reactivex.af;
import io.reactivex.h.b;
import io.reactivex.j_2;
import io.reactivex.p;
import io.reactivex.z;

public class RxUtil {

    /**
     * 功能描述：使用Activity的生命周期绑定
     *
     * @param <T>
     * @return
     */
    public static <T> p<T, T> rxSchedulerHelper(final RxAppCompatActivity activity) {
        return new p<T, T>() {
            @Override
            public j_2<T> apply(j_2<T> upstream) {
                // Emissions stop when the activity reaches DESTROY, so callbacks do not run on a
                // destroyed activity.
                return upstream.c(b.b())
                        .a(a.a())
                        .a(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }


    /**
     * 功能描述：使用fragment的生命周期绑定
     *
     * @param <T>
     * @return
     */
    public static <T> p<T, T> rxSchedulerHelper(final c fragment) {
        return new p<T, T>() {
            @Override
            public j_2<T> apply(j_2<T> upstream) {
                return upstream.c(b.b())
                        .a(a.a())
                        .a(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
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
    public static <T> af<T, T> rxObservableSchedulerHelper(final RxAppCompatActivity activity) {
        // This is the Observable counterpart of the activity helper above, with the same end at
        // DESTROY.
        return new af<T, T>() {
            @Override
            public ae<T> apply(z<T> upstream) {
                return upstream.subscribeOn(b.b())
                        .observeOn(a.a())
                        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
            }
        };
    }
}

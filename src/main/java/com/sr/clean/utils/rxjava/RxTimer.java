/*
 * Runs a one-shot delay or a repeating interval with RxJava and passes each tick to an RxAction on
 * the Android main thread. Both methods store their subscription in one shared field, so cancel()
 * stops only the most recently started one.
 */
package com.sr.clean.utils.rxjava;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;


public class RxTimer {
    /**
     * Null until the first call, then overwritten in onSubscribe by each timer or interval call.
     */
    private io.reactivex.disposables.Disposable mDisposable;

    public void timer(long milliseconds, final RxAction rxAction) {
        // Fires once, with value 0, after the delay. For example, timer(500, a) calls a.action(0)
        // about 500 ms later, and then onComplete disposes through cancel().
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long along) {
                        if (rxAction != null) {
                            rxAction.action(along);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    public void interval(long milliseconds, final RxAction rxAction) {
        // Emits 0, 1, 2 and so on once per period, the first after one full period, and never
        // completes on its own. For example, interval(1000, a) passes 0 at about 1 s and 1 at
        // about 2 s until cancel().
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long along) {
                        if (rxAction != null) {
                            rxAction.action(along);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void cancel() {
        // Does nothing when nothing was started or the subscription is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface RxAction {
        void action(long l);
    }
}

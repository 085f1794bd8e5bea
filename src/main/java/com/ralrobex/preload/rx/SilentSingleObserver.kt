/*
 * A no-op SingleObserver base, so subclasses override only the callbacks they need, and any error
 * they do not handle is dropped.
 */
package com.ralrobex.preload.rx

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * A [SingleObserver] that does nothing.
 */
abstract class SilentSingleObserver<T> : SingleObserver<T> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: T & Any) {}
    override fun onError(t: Throwable) {}
}

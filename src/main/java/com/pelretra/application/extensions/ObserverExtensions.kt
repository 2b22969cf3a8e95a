/*
 * Builds an RxJava observer from a single item handler, for subscriptions that only care about
 * items. Subscription and completion are ignored, and the disposable is not kept, so the observer
 * can't cancel itself.
 */
package com.pelretra.application.extensions

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An observer that hands each item to [onNext]; an error is logged, as the stream then ends. */
fun <T : Any> createObserver(onNext: (T) -> Unit): Observer<T> = object : Observer<T> {
    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: T) = onNext.invoke(t)

    override fun onError(e: Throwable) {
        Log.e("createObserver", e.message, e)
    }

    override fun onComplete() = Unit
}

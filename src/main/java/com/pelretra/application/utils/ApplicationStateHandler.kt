/*
 * Counts the app's started activities through lifecycle callbacks and pushes whether the count is
 * above zero into a BehaviorSubject. observeForeground exposes that subject without repeated
 * values.
 */
package com.pelretra.application.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.pelretra.App
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Follows whether the app is in front: whether one of its activities is started and not yet stopped. */
class ApplicationStateHandler(app: App) {
    /**
     * Moving between activities keeps this above zero, because the next activity starts before the
     * last one stops; the count goes 1, 2, then back to 1.
     */
    private var started = 0
    /**
     * Starts as false and hands each new subscriber the latest value at once.
     */
    private val foreground = BehaviorSubject.createDefault(false)

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) = foreground.onNext(++started > 0)

            override fun onActivityStopped(activity: Activity) = foreground.onNext(--started > 0)

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

            override fun onActivityResumed(activity: Activity) = Unit

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    /** Whether the app is in front now, and each change. */
    fun observeForeground(): Observable<Boolean> = foreground.distinctUntilChanged()
}

/*
 * Watches the media store's external images and, after each change, checks whether the newest
 * picture has a screenshot's name, emitting its uri if so. The observer stays registered from
 * subscription until disposal. Lookups run one at a time on the io scheduler, off the thread that
 * delivers the change.
 */
package com.pelretra.application.utils.screenshot

import android.content.ContentUris
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Tells of the screenshots that the device takes: the pictures that come into its media store under a screenshot's name. */
class ScreenshotObserveHelper @Inject constructor(private val context: Context) {

    /** The picture of each new screenshot, while subscribed. */
    fun observeScreenshots(): Observable<Uri> = Observable.create<Unit> { emitter ->
        val observer = object : ContentObserver(null) {
            // A change carries no detail, so any insert, edit or delete triggers a lookup.
            override fun onChange(selfChange: Boolean) = emitter.onNext(Unit)
        }
        // true also reports changes under descendant uris.
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        emitter.setCancellable { context.contentResolver.unregisterContentObserver(observer) }
    }.observeOn(Schedulers.io())
        .concatMapMaybe { Maybe.fromCallable<Uri>(::newestScreenshot).onErrorComplete() }
        .distinctUntilChanged()

    /** The newest picture of the media store, if its name is a screenshot's. */
    private fun newestScreenshot(): Uri? {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only the most recently added image is checked, newest DATE_ADDED first. A name
        // containing screenshot in any letter case counts.
        context.contentResolver.query(images, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME),
            null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
            if (cursor.moveToFirst() && cursor.getString(1).orEmpty().contains("screenshot", ignoreCase = true)) {
                // Returning from inside use still closes the cursor.
                return ContentUris.withAppendedId(images, cursor.getLong(0))
            }
        }
        return null
    }
}

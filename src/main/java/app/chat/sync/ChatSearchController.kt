/*
 * Runs on whatever thread reports the mismatch; the navigation is posted to the main looper, so
 * the update screen opens later on the main thread.
 */
package app.chat.sync

import android.os.Handler
import android.os.Looper
import app.chat.navigation.ChatNavigator
import javax.inject.Inject

/** Sends the user to the forced-update screen when the back end no longer serves this version. */
class ChatSearchController @Inject constructor(
    private val chatNavigator: ChatNavigator,
    private val serviceManager: ServiceManager
) {
    fun onVersionMismatch() {
        Handler(Looper.getMainLooper()).post { chatNavigator.openMismatchVersion() }
    }
}

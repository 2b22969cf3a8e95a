/*
 * The single action stops the session's services and workers, drops both tokens from the stored
 * profile, and then opens sign-in.
 */
package app.chat.sync

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.chat.navigation.ChatNavigator
import app.data.db.DatabaseHelper
import app.data.repository2.PreferencesRepository2
import com.pelretra.application.utils.FileHelper
import javax.inject.Inject
import javax.inject.Singleton

/** Ends the signed-in session on this device when the back end no longer accepts it. */
@Singleton
class LocalDatabase @Inject constructor(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository2,
    private val chatNavigator: ChatNavigator,
    private val databaseHelper: DatabaseHelper,
    private val serviceManager: ServiceManager,
    private val fileHelper: FileHelper
) {
    /** Forgets the profile's tokens and returns to sign-in, which offers to log in to it again. */
    fun logout() {
        serviceManager.stopServices()
        preferencesRepository.updateProfile {
            accessToken = null
            refreshToken = null
        }
        // Posting to the main looper makes the navigator run on the main thread, whatever thread
        // called logout; it runs only after logout has returned.
        Handler(Looper.getMainLooper()).post { chatNavigator.openSessionSignIn() }
    }
}

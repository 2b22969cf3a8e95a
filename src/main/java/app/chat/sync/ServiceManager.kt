package app.chat.sync

import android.content.Context
import com.pelretra.application.utils.ApplicationStateHandler
import javax.inject.Inject
import javax.inject.Singleton

/** Starts and stops the app's background services; its members come with those services. */
@Singleton
class ServiceManager @Inject constructor(
    private val context: Context,
    private val stateHandler: ApplicationStateHandler
)

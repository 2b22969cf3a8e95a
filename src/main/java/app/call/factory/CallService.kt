package app.call.factory

import android.content.Context
import androidx.work.WorkManager
import app.chat.sync.ServiceManager
import app.data.repository2.PreferencesRepository2
import app.notifications.ChatNotifier

/** The calls' service as its only user, CallServiceFactory, builds it; nothing calls a member of it. */
class CallService(
    context: Context,
    preferencesRepository: PreferencesRepository2,
    serviceManager: ServiceManager,
    callsRepository: ChatNotifier,
    workManager: WorkManager
)

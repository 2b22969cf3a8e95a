package app.call.factory

import android.content.Context
import app.data.repository2.CallsPaginator

/**
 * The calls' notifier as its only user, CallNotifierFactory, builds it: from a context and the
 * calls (CallsPaginator). Nothing in the app calls a member of it; the call's own notification is
 * CallsNotificationManager's.
 */
class CallNotifier(private val context: Context, private val calls: CallsPaginator)

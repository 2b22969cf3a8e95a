package app.chat.sync

import android.content.Context

/** A helper over a context as its only user, ContextFactory, builds it; nothing calls a member of it. */
class ContextHelper(context: Context)

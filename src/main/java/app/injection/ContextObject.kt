package app.injection

import android.content.Context

/** An object over a context as its only user, ContextObjectFactory, builds it; nothing calls a member of it. */
class ContextObject(context: Context)

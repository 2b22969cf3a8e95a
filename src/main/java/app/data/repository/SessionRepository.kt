package app.data.repository

import android.content.Context
import app.preferences.SessionManager
import com.google.gson.Gson

/** The session store as its factory builds it: from a context, a Gson and the session manager. */
class SessionRepository(
    private val context: Context,
    private val gson: Gson,
    private val sessionManager: SessionManager
)

package app.call.factory

import android.content.Context
import app.data.repository2.PreferencesRepository2

/** The preferences' manager as its only user, PreferencesManagerFactory, builds it; nothing calls a member of it. */
class PreferencesManager(context: Context, preferencesRepository: PreferencesRepository2)

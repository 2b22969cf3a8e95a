package com.pelretra.application.utils

import javax.inject.Inject

/** The connection's info helper, built by Dagger (ConnectionInfoHelper_Factory) from nothing; nothing calls a member of it. */
class ConnectionInfoHelper @Inject constructor()

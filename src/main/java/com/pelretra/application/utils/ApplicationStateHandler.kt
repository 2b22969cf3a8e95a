package com.pelretra.application.utils

import com.pelretra.App

/** Follows whether the app is in front; its members come with the services that ask. */
class ApplicationStateHandler(private val app: App)

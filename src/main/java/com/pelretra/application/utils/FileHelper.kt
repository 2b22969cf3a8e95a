package com.pelretra.application.utils

import android.content.Context

/** The app's files on this device; its members come with the screens that keep files. */
class FileHelper(private val context: Context)

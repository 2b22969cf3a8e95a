package com.pelretra.application.utils

import android.content.Context
import javax.inject.Inject

/** The app's utilities over a context, built by Dagger (AppUtil_Factory); nothing calls a member of it. */
class AppUtil @Inject constructor(context: Context)

@file:JvmName("LiveDataExtensions")

package app.common.extensions

import androidx.lifecycle.LiveData

/** Whether a value has been set. */
fun LiveData<*>.isNotEmpty(): Boolean = value != null

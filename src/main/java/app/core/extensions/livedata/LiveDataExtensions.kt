/*
 * True once the LiveData holds a non-null value.
 */
package app.core.extensions.livedata

import androidx.lifecycle.LiveData

val LiveData<*>.hasValue: Boolean
    get() = value != null

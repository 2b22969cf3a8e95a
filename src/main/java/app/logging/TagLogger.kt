/*
 * Keeps one TagLogger per name in a concurrent map. The name only picks the instance, and each
 * debug call writes through Log.d under its own tag.
 */
package app.logging

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/** A class's logger, one per name; each line goes to the log under the tag it is written with. */
class TagLogger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val loggers = ConcurrentHashMap<String, TagLogger>()

        @JvmStatic
        fun getInstance(name: String): TagLogger = loggers.getOrPut(name) { TagLogger() }
    }
}

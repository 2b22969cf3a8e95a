/*
 * A single process-wide StorageSettings, reached through getInstance(); secureKey starts empty and
 * can be changed.
 */
package app.session.storage

/** How the session stores keep their data; an empty key leaves the secured store unavailable. */
class StorageSettings private constructor() {
    var secureKey: String = ""

    companion object {
        private val instance = StorageSettings()

        @JvmStatic
        fun getInstance() = instance
    }
}

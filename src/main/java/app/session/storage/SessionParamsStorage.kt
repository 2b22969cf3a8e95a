/*
 * An interface for reading, saving (null allowed) and clearing the session parameters.
 */
package app.session.storage

/** Where the parameters that open a REST session are kept between starts. */
interface SessionParamsStorage {
    fun getSessionParameters(): SessionParameters?

    fun saveSessionParameters(sessionParameters: SessionParameters?)

    fun clear()
}

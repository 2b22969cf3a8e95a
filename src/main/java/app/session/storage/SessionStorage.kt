/*
 * The same three operations as SessionParamsStorage, for the REST session object.
 */
package app.session.storage

import com.quickblox.auth.session.QBSession

/** Where the REST session is kept between starts. */
interface SessionStorage {
    fun getSession(): QBSession?

    fun saveSession(qbSession: QBSession?)

    fun clear()
}

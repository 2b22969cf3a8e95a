package app.data.repository2

import com.pelretra.data.model.ProfileModel
import io.reactivex.Single

/** Signing in and up with the back end. */
interface AuthRepository {
    /** Signs in; the profile becomes the one signed in now. */
    fun signIn(snatchId: String, password: String): Single<ProfileModel>

    /** Whether [snatchId] is still free to sign up with. */
    fun checkSnatchId(snatchId: String): Single<Boolean>

    /** Creates the account and signs in with it. */
    fun register(countryCode: String, snatchId: String, password: String): Single<ProfileModel>
}

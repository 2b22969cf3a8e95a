/*
 * Country lookups for phone and account forms: the full list, and one country's dialing and ISO
 * codes.
 */
package app.chat.repository

import com.pelretra.data.model.Country
import io.reactivex.Single

/** The countries that a phone number or an account can belong to. */
interface CountriesUseCase {
    fun getCountries(): Single<List<Country>>

    /** The phone code ("+49") and ISO code ("DE") of [countryCode], or of this device's country when it is empty. */
    fun getCountryPhoneCode(countryCode: String): Single<Pair<String, String>>
}

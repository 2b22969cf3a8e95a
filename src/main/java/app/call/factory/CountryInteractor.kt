/*
 * Reads the countries from CountryRepository and finds one country's phone code, falling back to
 * the device's detected code when none is given.
 */
package app.call.factory

import android.content.Context
import app.chat.repository.CountriesUseCase
import app.data.repository2.CountryRepository
import com.pelretra.application.utils.CountryCodeDetector
import com.pelretra.data.model.Country
import io.reactivex.Single
import javax.inject.Inject

/** The picker's countries, with this device's country as the one chosen first. */
class CountryInteractor @Inject constructor(
    context: Context,
    private val countryRepository: CountryRepository,
    private val countryCodeDetector: CountryCodeDetector
) : CountriesUseCase {

    override fun getCountries(): Single<List<Country>> = countryRepository.getCountries()

    override fun getCountryPhoneCode(countryCode: String): Single<Pair<String, String>> {
        val code = countryCode.ifEmpty { countryCodeDetector.detectCountryCode() }
        // The match ignores case, so "us" finds "US"; a code missing from the list makes first
        // throw, and the Single emits that as an error.
        return getCountries().map { countries ->
            val country = countries.first { it.countryCode.equals(code, true) }
            country.countryPhoneCode to country.countryCode
        }
    }
}

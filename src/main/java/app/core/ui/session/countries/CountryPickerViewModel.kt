/*
 * Loads the country list once and keeps it along with the preselected country. Each search filters
 * that list in memory. Loads and searches both emit CountriesLoaded, and loading emits
 * LoadingState before and after the request.
 */
package app.core.ui.session.countries

import app.chat.repository.CountriesUseCase
import app.core.viewmodel.BaseViewModel
import app.session.factories.SessionEvent
import app.sessions.injection.LoginNavigator2
import com.pelretra.data.model.Country
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The list of countries to pick from, filtered by what is searched. */
class CountryPickerViewModel @Inject constructor(
    private val countriesUseCase: CountriesUseCase,
    private val loginNavigator: LoginNavigator2
) : BaseViewModel<SessionEvent>() {

    /**
     * The full list from the last load; search filters it, and it stays empty until the list
     * arrives.
     */
    private var countries = emptyList<Country>()
    /**
     * Stays the same across searches, even when the filter hides it.
     */
    private var selected: Country? = null

    /**
     * Leaves through loginNavigator while the sign-in flow is active, and through the main
     * navigator otherwise.
     */
    fun goBack() = if (loginNavigator.isActive) loginNavigator.navigateBack() else navigator.goBack()

    /** Loads the countries, with the one of [countryCode] picked. */
    fun loadCountries(countryCode: String) {
        state.value = LoadingState(true)
        // doOnEvent runs on success and on error, so the spinner stops either way before the
        // result is handled.
        disposables.add(countriesUseCase.getCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> state.value = LoadingState(false) }
            .subscribe({ list ->
                countries = list
                // Matched ignoring case, so "de" finds "DE"; null when no code matches.
                selected = list.firstOrNull { it.countryCode.equals(countryCode, true) }
                state.value = CountriesLoaded(list, selected)
            }, { showError(it.localizedMessage) }))
    }

    /** The countries whose name or phone code contains [query]. */
    fun search(query: String) {
        // The name is matched ignoring case and the phone code exactly as typed; an empty query
        // keeps every country.
        val found = countries.filter { it.countryName.contains(query, true) || it.countryPhoneCode.contains(query) }
        state.value = CountriesLoaded(found, selected)
    }
}

class CountriesLoaded(val countries: List<Country>, val selectedCountry: Country?) : SessionEvent(null)

class LoadingState(val isLoading: Boolean) : SessionEvent(null)

/*
 * Shows a searchable list of countries and reports the tapped one back to whichever screen opened
 * it. The caller supplies the preselected country code and a sign-up flag as fragment arguments
 * via newInstance. onViewCreated sets up the toolbar search, the list and the adapter, then asks
 * the view model to load countries for that code. The view model answers with CountriesLoaded or
 * LoadingState events, which renderState draws. Search text goes to viewModel.search, and a tap
 * publishes a fragment result on the activity's fragment manager before viewModel.goBack closes
 * the screen.
 */
package com.pelretra.ui.login_scope.country_picker

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.extensions.view.ToolbarHelper
import app.core.viewmodel.AutoLockAware
import app.core.viewmodel.GroupsDividerDecoration
import app.core.ui.session.countries.CountriesLoaded
import app.core.ui.session.countries.CountryPickerViewModel
import app.core.ui.session.countries.LoadingState
import app.session.factories.SessionEvent
import app.ui.binding.CountryPickerBinding
import com.pelretra.R
import com.pelretra.ui.common.BaseMvvmFragment
import androidx.core.os.bundleOf

class CountryPickerFragment(
) : BaseMvvmFragment<CountryPickerViewModel, CountryPickerBinding, SessionEvent>(),
    AutoLockAware {
    override val viewModel: CountryPickerViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, when requireContext succeeds.
     * The click lambda gets the tapped country. Results go to the activity's fragment manager, so
     * a listener registered there under the matching request key receives them.
     */
    private val countriesAdapter: CountriesAdapter by lazy {
        CountriesAdapter(requireContext()) {
            // Sign-up callers get only the country code under its own request key; other callers
            // get the phone code request key.
            if(fromSignUp) {
                requireActivity().supportFragmentManager.setFragmentResult("COUNTRY_CODE_REQUEST", bundleOf(
                    "COUNTRY_CODE" to it.countryCode))
            } else {
                requireActivity().supportFragmentManager.setFragmentResult("COUNTRY_PHONE_CODE_REQUEST", bundleOf(
                    "COUNTRY_PHONE_CODE" to it.countryPhoneCode))
                requireActivity().supportFragmentManager.setFragmentResult("COUNTRY_PHONE_CODE_REQUEST", bundleOf(
                    "COUNTRY_CODE" to it.countryCode,
                    "COUNTRY_PHONE_CODE" to it.countryPhoneCode))
            }
            // Navigation is left to the view model once the result has been published.
            viewModel.goBack()
        }
    }
    private val dividerDecorator by lazy {
        GroupsDividerDecoration.Builder(requireActivity()).setInsets(16f, 0f).setHeight(2f).setColor(R.color.separater).build()
    }
    /**
     * An absent argument counts as false, which sends the phone-code result.
     */
    private val fromSignUp: Boolean
        get() = requireArguments().getBoolean(FROM_SIGN_UP, false)

    /**
     * An absent argument becomes an empty string, which is still passed to loadCountries.
     */
    private val countryCode: String
        get() = requireArguments().getString(COUNTRY_CODE_EXTRA, "")

    companion object {
        private const val COUNTRY_CODE_EXTRA = "COUNTRY_CODE"

        private const val FROM_SIGN_UP = "from_sign_up"
        // Values go into the arguments bundle rather than constructor parameters, so Android
        // restores them when it recreates the fragment.
        fun newInstance(
            countryCode: String,
            fromSignUp:Boolean,
        ): CountryPickerFragment {

            val bundle = Bundle()
            bundle.apply {
                putString(COUNTRY_CODE_EXTRA, countryCode)
                putBoolean(FROM_SIGN_UP, fromSignUp)
            }

            val fragment = CountryPickerFragment(

            )
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun createBinding(): CountryPickerBinding = CountryPickerBinding.inflate(layoutInflater)

    override fun renderState(state: SessionEvent) {
        // Any other event type is ignored here.
        when (state) {
            is CountriesLoaded -> {
                countriesAdapter.setCountries(
                    state.countries,
                    state.selectedCountry
                )

                state.selectedCountry?.let {
                    // indexOfFirst returns -1 when the selected country is not in the list, and
                    // then no scroll happens.
                    val index = state.countries.indexOfFirst { it == state.selectedCountry }
                    if (index >= 0) binding.countriesList.scrollToPosition(index)
                }

            }
            is LoadingState -> {
                // GONE hides the spinner and also frees its space in the layout.
                binding.loadingIndicator.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            }
        }
    }


    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        // Returning true marks back as handled, so the view model alone decides the navigation.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            setupToolbar()

            ToolbarHelper.setNavigation(toolbar, R.drawable.ic_arrow_back_white) {
                viewModel.goBack()
            }

            countriesList.addItemDecoration(dividerDecorator)
            countriesList.layoutManager = LinearLayoutManager(requireContext())
            countriesList.adapter = countriesAdapter
            // Loading is requested only after the adapter is attached to the list.
            viewModel.loadCountries(countryCode)
        }
    }

    private fun setupToolbar() {
        binding.apply {
            toolbar.inflateMenu(R.menu.countries_menu)
            setupSearchView(toolbar.menu)
        }
    }

    private fun setupSearchView(menu: Menu) {
        // The unchecked cast throws if the search item's action view is missing or is not a
        // SearchView.
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView

        searchView.maxWidth = android.R.attr.maxWidth

        // Setup OnQueryTextListener
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke, including clearing the text, is sent to the view model to
                // refilter.
                viewModel.search(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happened while typing.
                return false
            }
        })
    }
}

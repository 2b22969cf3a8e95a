/*
 * Shows a list of countries that setCountries replaces as a whole, together with the selected
 * country, and then every row is redrawn. Each row finds its flag by a resource name built from
 * the country code and puts the selected country in bold. A tap passes the bound country to
 * onClick.
 */
package com.pelretra.ui.login_scope.country_picker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryItemBinding
import app.ui.extensions.common.getResourceId
import com.pelretra.data.model.Country
import java.util.Locale

/** The countries with their flags and phone codes; the picked one is bold. */
class CountriesAdapter(private val context: Context, private val onClick: (Country) -> Unit) :
    RecyclerView.Adapter<CountriesAdapter.CountryHolder>() {

    private var countries = emptyList<Country>()
    private var selected: Country? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setCountries(countries: List<Country>, selected: Country?) {
        this.countries = countries
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun getItemCount() = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CountryHolder(CountryItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        val country = countries[position]
        with(holder.binding) {
            // The code "DE" becomes the name "de_flag"; Locale.ROOT keeps the lowercasing the same
            // in every device language.
            ivIcon.setImageResource(context.getResourceId("${country.countryCode.lowercase(Locale.ROOT)}_flag"))
            tvName.text = "${country.countryName} (${country.countryPhoneCode})"
            // Bold only where the country equals selected, and a null selection leaves every row
            // normal. Both branches set the typeface, so a recycled row never keeps an old bold.
            tvName.setTypeface(null, if (country == selected) Typeface.BOLD else Typeface.NORMAL)
            // The listener is set again on each bind and captures that bind's country.
            root.setOnClickListener { onClick(country) }
        }
    }

    class CountryHolder(val binding: CountryItemBinding) : RecyclerView.ViewHolder(binding.root)
}

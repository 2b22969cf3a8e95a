/*
 * Loads the country list from the bundled countries.json asset, parsed by Gson, again on each
 * subscription to the returned Single.
 */
package app.data.repository

import android.content.Context
import app.data.repository2.CountryRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelretra.data.model.Country
import io.reactivex.Single
import javax.inject.Inject

/** The countries of the picker, from the list the app ships in its assets. */
class ContextBoundRepository @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : CountryRepository {

    override fun getCountries(): Single<List<Country>> = Single.fromCallable {
        // use closes the asset reader even when parsing throws, and a missing or unreadable file
        // ends the Single in error.
        context.assets.open("countries.json").reader().use {
            gson.fromJson<List<Country>>(it, object : TypeToken<List<Country>>() {}.type)
        }
    }
}

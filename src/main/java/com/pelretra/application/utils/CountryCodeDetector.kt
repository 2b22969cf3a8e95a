/*
 * Picks the first non-empty country code among the SIM's, the network's and the default locale's,
 * and upper-cases it.
 */
package com.pelretra.application.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale
import javax.inject.Inject

/** This device's country: the SIM's, else the network's, else the language setting's. */
class CountryCodeDetector @Inject constructor(private val context: Context) {

    fun detectCountryCode(): String {
        // A missing telephony service leaves both telephony sources null. With no code found, the
        // result is an empty string.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrEmpty() }?.uppercase(Locale.ROOT) ?: ""
    }
}

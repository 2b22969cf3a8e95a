package com.pelretra.data.model

/** A country of the picker: its name, ISO 3166 code ("DE") and phone code ("+49"). */
data class Country(val countryName: String, val countryCode: String, val countryPhoneCode: String)

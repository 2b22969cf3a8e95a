package com.pelretra.data.model

import com.google.gson.annotations.Expose

/** A country of the picker: its name, ISO 3166 code ("DE") and phone code ("+49"). */
data class Country(
    @Expose val countryName: String,
    @Expose val countryCode: String,
    @Expose val countryPhoneCode: String
)

package com.pelretra.application.exceptions

/** The current location can't be had: both the GPS and the network location are off. */
object GPSIsNotEnableException : Exception()

package com.pelretra.application.exceptions

/** A page of the list is already being fetched from the back end. */
class RemoteLoadAlreadyStartException : Exception()

package com.pelretra.application.exceptions

/** A page of the chat is already being loaded from the database. */
class LocalLoadAlreadyStartException : Exception()

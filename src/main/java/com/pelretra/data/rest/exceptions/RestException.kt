package com.pelretra.data.rest.exceptions

import java.io.IOException

/** An error answer of the back end, with the message it gave. */
open class RestException(message: String?) : IOException(message)

/** The back end knows no user with the given id. */
class NoSuchUserException(message: String?) : RestException(message)

/** The back end refused the password. */
class InvalidPasswordException(message: String?) : RestException(message)

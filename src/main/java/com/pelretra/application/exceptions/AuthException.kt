/*
 * Sign-in and password errors found locally, before any request is made. Each is a single shared
 * instance, so callers tell them apart by identity or type, and none carries a message or cause.
 * Its stack trace is the one captured when the object was first created, not where it is raised.
 */
package com.pelretra.application.exceptions

/** Why the app refuses a sign-in, sign-up or new password before asking the back end. */
open class AuthException : Exception()

object InvalidSnatchIdException : AuthException()

object LoginInCurrentAccount : AuthException()

object EmptyPasswordException : AuthException()

object InvalidSizePasswordException : AuthException()

object InvalidPasswordException : AuthException()

object ContainLoginException : AuthException()

object WeakPassword : AuthException()

object EqualsRepeatPasswordsException : AuthException()

object EmptyCurrentPasswordException : AuthException()

object EmptyNewPasswordException : AuthException()

object EqualsPasswordsException : AuthException()

object ForbiddenPasswordException : AuthException()

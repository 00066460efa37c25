package com.galrelor.checkin.login.webauth

/**
 * A failed web sign-in; the cause is the AppAuth error when there is one.
 */
class AuthException(message: String, cause: Throwable? = null) : Exception(message, cause)

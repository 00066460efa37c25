/*
 * Defines the sealed ConsoleLog family and its Error factories, each building an ErrorLog tagged
 * "ConsoleLog.Error" unless a tag is given.
 */
package com.galrelor.lumber.console

import com.galrelor.lumber.Log

sealed class ConsoleLog : Log

/**
 * Kotlin prefers these tagless overloads over the defaulted ones below. Each forwards to the
 * tag-taking form with the Error tag.
 */
fun Error(exception: Exception): ConsoleLog {
    return Error(exception, "ConsoleLog.Error")
}

fun Error(message: String): ConsoleLog {
    return Error(message, "ConsoleLog.Error")
}

fun Error(message: String, exception: Exception): ConsoleLog {
    return Error(message, exception, "ConsoleLog.Error")
}

fun Error(exception: Exception, tag: String = "ConsoleLog.Error"): ConsoleLog {
    return ErrorLog("", exception, tag)
}

fun Error(message: String, tag: String = "ConsoleLog.Error"): ConsoleLog {
    return ErrorLog(message, null, tag)
}

fun Error(message: String, exception: Exception, tag: String = "ConsoleLog.Error"): ConsoleLog {
    return ErrorLog(message, exception, tag)
}

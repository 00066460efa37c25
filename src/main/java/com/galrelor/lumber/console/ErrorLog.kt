/*
 * An error-level ConsoleLog with a message, an optional exception, and a tag defaulting to
 * "ConsoleLog.Error".
 */
package com.galrelor.lumber.console

data class ErrorLog(val message: String,
                    val exception: Exception? = null,
                    override val  tag: String = TAG) : ConsoleLog() {
    companion object {
        const val TAG = "ConsoleLog.Error"
    }
}

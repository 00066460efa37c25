/*
 * A warning-level ConsoleLog with a message, tagged "ConsoleLog.Warn" by default.
 */
package com.galrelor.lumber.console

data class Warn(val message: String, override val tag: String = TAG) : ConsoleLog() {
    companion object {
        const val TAG = "ConsoleLog.Warn"
    }
}

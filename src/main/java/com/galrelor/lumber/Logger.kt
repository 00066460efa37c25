/*
 * Contract for a log sink; CompositeLogger checks accepts before each log call.
 */
package com.galrelor.lumber

interface Logger {

    fun accepts(log: Log): Boolean

    fun log(log: Log)
}

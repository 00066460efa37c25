/*
 * Contract for leveled log sinks, with one method per severity from debug to assert, each taking
 * the same region, category, action, class name, message and optional key-value metadata.
 */
package com.galrelor.checkin.logging

import kotlin.Pair

interface ILogService {

    fun debug(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    )

    fun info(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    )

    fun warn(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    )

    fun error(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    )

    /**
     * The most severe level, for conditions that should never occur; LogService sends it to
     * Log.wtf instead of the usual writer.
     */
    fun assert(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    )
}

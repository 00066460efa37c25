/*
 * Front for logging and analytics that exposes its analytics and log back ends as lists, defaults
 * region, category and action, and takes a KClass where the services take a class name string.
 */
package com.galrelor.checkin.logging

import kotlin.Pair
import kotlin.reflect.KClass

interface ILogger {
    fun session()

    val analyticServices: List<IAnalyticService>
    val logServices: List<ILogService>

    /**
     * Defaulted parameters come before clazz and value, so callers that skip them must pass clazz
     * and value by name.
     */
    fun event(
        region: Region = Region.APPLICATION,
        category: Category = Category.GENERIC,
        action: Action = Action.NONE,
        clazz: KClass<*>,
        value: String,
        vararg metadata: Pair<String, Any?>
    )

    fun debug(
        region: Region = Region.APPLICATION,
        category: Category = Category.GENERIC,
        action: Action = Action.NONE,
        clazz: KClass<*>,
        value: String,
        vararg metadata: Pair<String, Any?>
    )

    /**
     * Defaults category to ERROR and names its parameters kClass and message, unlike event and
     * debug.
     */
    fun error(
        region: Region = Region.APPLICATION,
        category: Category = Category.ERROR,
        action: Action = Action.NONE,
        kClass: KClass<*>,
        message: String,
        vararg metadata: Pair<String, Any?>
    )
}

/*
 * Fans each log call out to every injected log service and analytic service. Dagger multibinding
 * supplies the sets, which are copied into lists. Debug reaches only log services, event goes to
 * log services as info and also to analytics, and error goes to both. The KClass is reduced to its
 * simple class name before forwarding.
 */
package com.galrelor.checkin.logging

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.KClass

@Singleton
class CheckinLogger @Inject constructor(
    logServices: Set<@JvmSuppressWildcards ILogService>,
    analyticServices: Set<@JvmSuppressWildcards IAnalyticService>,
) : ILogger {
    companion object {
        /**
         * Set by the constructor, so it stays null until Dagger first creates the logger, and it
         * then holds the most recently created instance.
         */
        var instance: CheckinLogger? = null
    }

    init {
        instance = this
    }

    override fun session() {
        analyticServices.forEach { it.session() }
    }

    /**
     * Property initializers run in declaration order, after the init block; session() can only be
     * called after construction, so these lists are ready when it uses analyticServices.
     */
    override val logServices = logServices.toList()
    override val analyticServices = analyticServices.toList()

    override fun debug(
        region: Region,
        category: Category,
        action: Action,
        clazz: KClass<*>,
        value: String,
        vararg metadata: Pair<String, Any?>,
    ) {
        logServices.forEach { it.debug(region, category, action, clazz.java.simpleName, value, *metadata) }
    }

    override fun event(
        region: Region,
        category: Category,
        action: Action,
        clazz: KClass<*>,
        value: String,
        vararg metadata: Pair<String, Any?>,
    ) {
        logServices.forEach { it.info(region, category, action, clazz.java.simpleName, value, *metadata) }

        analyticServices.forEach { it.event(region, category, action, clazz.java.simpleName, value, *metadata) }
    }

    override fun error(
        region: Region,
        category: Category,
        action: Action,
        clazz: KClass<*>,
        value: String,
        vararg metadata: Pair<String, Any?>,
    ) {
        logServices.forEach { it.error(region, category, action, clazz.java.simpleName, value, *metadata) }

        analyticServices.forEach { it.error(region, category, action, clazz.java.simpleName, value, *metadata) }
    }
}

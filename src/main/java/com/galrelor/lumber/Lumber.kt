/*
 * Holds one global composite logger, starting with no children, whose children can be added or
 * removed at runtime, with static entry points for Java callers.
 */
package com.galrelor.lumber

import kotlin.jvm.JvmStatic

object Lumber : CompositeLogger() {

    operator fun plusAssign(logger: Logger) {
        add(logger)
    }

    @JvmStatic
    fun add(logger: Logger) {
        loggers.add(logger)
    }

    operator fun minusAssign(logger: Logger) {
        remove(logger)
    }

    @JvmStatic
    fun remove(logger: Logger) {
        // Removes only the first matching entry if the same logger was added twice.
        loggers.remove(logger)
    }

    @JvmStatic
    fun removeAll() {
        loggers.clear()
    }

    /***
     * Static entry point for logging from Java.
     */
    @JvmStatic
    fun <T: Log> logj(log: T) {
        this.log(log)
    }
}

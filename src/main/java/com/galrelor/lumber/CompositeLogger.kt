/*
 * Sends each log to every child logger that accepts it; children not accepting a log never see it.
 */
package com.galrelor.lumber

open class CompositeLogger(loggers: List<Logger>) : Logger {

    /**
     * Protected so subclasses can add or remove children after construction.
     */
    protected val loggers = mutableListOf<Logger>()

    init {
        this.loggers.addAll(loggers)
    }

    constructor(vararg loggers: Logger) : this(loggers.toList())

    override fun accepts(log: Log) = loggers.any { it.accepts(log) }

    override fun log(log: Log) {
        loggers.filter { it.accepts(log) }.forEach { it.log(log) }
    }
}

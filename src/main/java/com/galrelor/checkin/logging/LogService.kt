/*
 * Writes leveled log lines: each public severity method forwards to the private log(), which
 * builds a tag and picks a writer by priority. DEBUG through ERROR go through LogInstrumentation's
 * d, i, w and e, while ASSERT calls Log.wtf directly. The class holds no state, so the one
 * singleton instance can be shared freely.
 */
package com.galrelor.checkin.logging

import android.util.Log
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair

@Singleton
class LogService @Inject constructor() : ILogService {
    override fun debug(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    ) {
        log(Priority.DEBUG, region, category, action, className, value, *metadata)
    }

    override fun info(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    ) {
        log(Priority.INFO, region, category, action, className, value, *metadata)
    }

    override fun warn(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    ) {
        log(Priority.WARN, region, category, action, className, value, *metadata)
    }

    override fun error(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    ) {
        log(Priority.ERROR, region, category, action, className, value, *metadata)
    }

    override fun assert(
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    ) {
        log(Priority.ASSERT, region, category, action, className, value, *metadata)
    }

    private fun log(
        priority: Priority,
        region: Region,
        category: Category,
        action: Action,
        className: String,
        value: String,
        vararg metadata: Pair<String, Any?>
    ) {
        // Region, category and action values are bracketed ahead of the class name; with values A,
        // B and C and class Foo the tag is "[A][B][C] Foo", and value becomes the message text.
        val tag = "[${region.value}][${category.value}][${action.value}] $className"
        // Covers every Priority constant, so a new level needs its own branch here.
        when (priority) {
            Priority.DEBUG -> LogInstrumentation.d(tag, value)
            Priority.INFO -> LogInstrumentation.i(tag, value)
            Priority.WARN -> LogInstrumentation.w(tag, value)
            Priority.ERROR -> LogInstrumentation.e(tag, value)
            // Log.wtf reports a condition that should never happen and, depending on system
            // settings, can end the process.
            Priority.ASSERT -> Log.wtf(tag, value)
        }
    }

    /**
     * Kept private; callers choose the level by which public method they call.
     */
    private enum class Priority {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        ASSERT
    }
}

/*
 * Sends breadcrumb and custom-event logs to the New Relic agent. accepts admits only those two
 * kinds, and only when their attributes are non-empty. log then dispatches by type, and any other
 * Log passed to it does nothing.
 */
package com.galrelor.lumber.newrelic

import com.galrelor.lumber.Log
import com.galrelor.lumber.Logger
import com.galrelor.lumber.breadcrumb.BreadcrumbLog
import com.galrelor.lumber.breadcrumb.CustomEventLog
import com.newrelic.agent.android.NewRelic

class NewRelicLogger : Logger {
    override fun accepts(log: Log): Boolean {
        return ((log is BreadcrumbLog && log.attributes.isNotEmpty()) ||
                (log is CustomEventLog && log.attributes.isNotEmpty()))
    }

    override fun log(log: Log) {
        when (log) {
            is BreadcrumbLog -> breadcrumb(log)
            is CustomEventLog -> customEvent(log)
        }
    }

    private fun breadcrumb(log: BreadcrumbLog) {
        NewRelic.recordBreadcrumb(log.message, log.attributes)
    }

    private fun customEvent(log: CustomEventLog) {
        // With no name, the event is recorded by type and attributes only. Otherwise the name is
        // passed as well.
        if (log.name == null) {
            NewRelic.recordCustomEvent(log.type, log.attributes)
        } else {
            NewRelic.recordCustomEvent(log.type, log.name, log.attributes)
        }
    }
}

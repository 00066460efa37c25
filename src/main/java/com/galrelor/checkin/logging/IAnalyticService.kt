/*
 * Contract for analytics back ends: session() attaches session context, while event and error take
 * a region, category, action, class name, text value and optional key-value metadata.
 */
package com.galrelor.checkin.logging

import kotlin.Pair

interface IAnalyticService {

    fun session()

    fun event(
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
}

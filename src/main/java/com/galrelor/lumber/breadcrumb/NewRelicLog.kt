/*
 * Builds log entries for New Relic breadcrumbs and custom events. The NewRelicLog class only holds
 * vocabularies: breadcrumb types with their raw strings, and status and action strings, each
 * wrapped once into a Status or Action value. The top-level NewRelicLog functions are overloaded
 * by parameter shape. Each breadcrumb overload turns a name and those values into a message string
 * and a string-keyed attribute map, then returns both as a BreadcrumbLog. The custom-event
 * overloads return CustomEventLog instead. In every overload the caller's additionalAttributes are
 * merged last, so they replace any built-in attribute that maps to the same key.
 */
package com.galrelor.lumber.breadcrumb

import com.galrelor.lumber.Log

class NewRelicLog {
    /**
     * Builders read raw, never the enum name, so a constant can be renamed without changing
     * output. Editing a raw string changes the value written under the breadcrumb-type attribute.
     */
    enum class BreadcrumbType(val raw: String) {
        FEATURE("feature"),
        INTERACTION("interaction"),
        SCREEN_VIEW("screen-view"),
        METRIC("metric"),
        NETWORK_REQUEST("network-request"),
        ERROR("error"),
        DATA_LOAD("data-load")
    }

    /**
     * Each status exists twice: a const string for Java callers and a Status value built from that
     * same string. Both spellings therefore reach the builders with identical text. A new status
     * needs both entries to be reachable from both languages.
     */
    object Statuses {
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val STARTED = "started"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val FAILED = "failed"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val COMPLETED = "completed"

        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val CANCELED = "canceled"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val DELETED = "deleted"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SUBMITTED = "submitted"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SAVED = "saved"

        /**
         * These wrappers are created once, on first access to Statuses, and reuse the const
         * strings above rather than repeating the literals, so the two forms cannot drift apart.
         */
        val Started = Status(STARTED)
        val Failed = Status(FAILED)
        val Completed = Status(COMPLETED)
        val Canceled = Status(CANCELED)
        val Deleted = Status(DELETED)
        val Submitted = Status(SUBMITTED)
        val Saved = Status(SAVED)
    }

    /**
     * Same two-form layout as Statuses: const strings for Java and Action values for Kotlin. The
     * order of entries has no effect, because every value is looked up by name.
     */
    object Actions {
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val ADD = "add"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val ADD_CLIENT = "add-client"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val EDIT = "edit"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SELECT = "select"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val CANCEL = "cancel"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val CLICK = "click"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val DELETE = "delete"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val REMOVE = "remove"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val CHECK_IN = "checkin"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val REMOVE_WAIT_LIST = "remove-waitlist"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val ADD_WAIT_LIST = "add-waitlist"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val EARLY_CANCEL = "early-cancel"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val LATE_CANCEL = "late-cancel"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val EARLY_CANCEL_CLIENT = "early-cancel-client"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val LATE_CANCEL_CLIENT = "late-cancel-client"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val LOGIN = "login"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val LOGOUT = "logout"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val VIEW_ALL = "view-all"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val RESET = "reset"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SEND = "send"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val RESEND = "resend"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val VIEW_DETAILS = "view-details"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val VIEW_LOG = "view-log"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SELECT_NEXT_SPOT = "select-next-spot"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SELECT_PREVIOUS_SPOT = "select-previous-spot"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SELECT_SPOT = "select-spot"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SELECT_GROUP = "select-group"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val INCREASE_ZOOM_LEVEL = "increase-zoom-level"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val DECREASE_ZOOM_LEVEL = "decrease-zoom-level"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val RESERVE_SPOT = "reserve-spot"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val CONFIRM_SPOT = "confirm-spot"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val CHANGE_SPOT = "change-spot"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val SUBSTITUTE = "substitute"
        @Deprecated("Only for Java callers since Java can't see static properties with an inline type")
        const val CHECKOUT = "checkout"

        /**
         * Each Action wraps the const of the matching name. Java code that passes Actions.CHECK_IN
         * through the string overload builds its Action from the same string as Kotlin code using
         * Actions.CheckIn.
         */
        val Add = Action(ADD)
        val AddClient = Action(ADD_CLIENT)
        val Edit = Action(EDIT)
        val Select = Action(SELECT)
        val Cancel = Action(CANCEL)
        val Click = Action(CLICK)
        val Delete = Action(DELETE)
        val Remove = Action(REMOVE)
        val CheckIn = Action(CHECK_IN)
        val RemoveWaitList = Action(REMOVE_WAIT_LIST)
        val AddWaitList = Action(ADD_WAIT_LIST)
        val EarlyCancel = Action(EARLY_CANCEL)
        val LateCancel = Action(LATE_CANCEL)
        val EarlyCancelClient = Action(EARLY_CANCEL_CLIENT)
        val LateCancelClient = Action(LATE_CANCEL_CLIENT)
        val Login = Action(LOGIN)
        val Logout = Action(LOGOUT)
        val ViewAll = Action(VIEW_ALL)
        val Reset = Action(RESET)
        val Send = Action(SEND)
        val Resend = Action(RESEND)
        val ViewDetails = Action(VIEW_DETAILS)
        val ViewLog = Action(VIEW_LOG)
        val SelectSpot = Action(SELECT_SPOT)
        val SelectPreviousSpot = Action(SELECT_PREVIOUS_SPOT)
        val SelectNextSpot = Action(SELECT_NEXT_SPOT)
        val SelectGroup = Action(SELECT_GROUP)
        val IncreaseZoomLevel = Action(INCREASE_ZOOM_LEVEL)
        val DecreaseZoomLevel = Action(DECREASE_ZOOM_LEVEL)
        val ReserveSpot = Action(RESERVE_SPOT)
        val ConfirmSpot = Action(CONFIRM_SPOT)
        val ChangeSpot = Action(CHANGE_SPOT)
        val Substitute = Action(SUBSTITUTE)
        val Checkout = Action(CHECKOUT)
    }
}

/**
 * Accepts breadcrumb file inputs and converts them to a Lumber log object based off of New Relic's
 * requirements
 */

const val JAVA_ONLY_DEPRECATION_MESSAGE =
    "Only for Java callers since Java can't see static properties with an inline type"

@JvmName("NewRelicLogJvm")
@JvmOverloads
@Deprecated(JAVA_ONLY_DEPRECATION_MESSAGE)
@Suppress("FunctionParameterNaming")
fun NewRelicLog(
    name: String,
    breadcrumbType: NewRelicLog.BreadcrumbType,
    region: String?,
    feature: String,
    action: String,
    status: String,
    additionalAttributes : Map<NewRelicKeyword, Any> = emptyMap()
) = NewRelicLog(
    name = BreadcrumbName(name),
    breadcrumbType = breadcrumbType,
    region = region?.let { BreadcrumbRegion(it) },
    feature = BreadcrumbFeature(feature),
    action = Action(action),
    status = Status(status),
    additionalAttributes = additionalAttributes
)

/**
 * Log used for New Relic breadcrumb with a status
 */
@Suppress("FunctionParameterNaming")
fun NewRelicLog(
    name: BreadcrumbName,
    breadcrumbType: NewRelicLog.BreadcrumbType,
    region: BreadcrumbRegion?,
    feature: BreadcrumbFeature,
    action: Action,
    status: Status,
    additionalAttributes : Map<NewRelicKeyword, Any> = emptyMap()
) : Log {
    // The message joins the name and the status with a colon. For example, if name.value is
    // "Booking" and status.value is "completed", the message is "Booking: completed".
    val logMessage: String = "${name.value}: ${status.value}"
    // The map is mutable because the region and the caller's extras are added after these four
    // built-in entries.
    val attributes: MutableMap<String, Any> = mutableMapOf(
        NewRelicKeyword.BreadcrumbType.raw to breadcrumbType.raw,
        NewRelicKeyword.Feature.raw to feature.value,
        NewRelicKeyword.Action.raw to action.value,
        NewRelicKeyword.Status.raw to status.value,
    )

    // The region key appears only when a region is given. With null, the map simply lacks the key,
    // since its values are non-null Any.
    region?.let {
        attributes[NewRelicKeyword.Region.raw] = it.value
    }

    // Extras are re-keyed by their raw strings and put last. An extra keyed NewRelicKeyword.Status
    // therefore replaces status.value in the attributes, while the message built above keeps the
    // original status.
    val mappedAttributes = additionalAttributes.mapKeys { it.key.raw }
    attributes.putAll(mappedAttributes)

    // Every breadcrumb overload ends here with a message and attributes. Only the custom-event
    // overloads produce a different Log type.
    return BreadcrumbLog(logMessage, attributes)
}

/**
 * Log used for New Relic breadcrumb with Screen View type
 */
@Suppress("FunctionParameterNaming")
fun NewRelicLog(
    name: BreadcrumbName,
    breadcrumbType: NewRelicLog.BreadcrumbType,
    region: BreadcrumbRegion?,
    screen: String,
    additionalAttributes : Map<NewRelicKeyword, Any> = emptyMap()
): Log {
    // The message always ends in the fixed word "view", so a name.value of "Home" gives "Home:
    // view". breadcrumbType is recorded as given; nothing here ties it to SCREEN_VIEW.
    val logMessage: String = "${name.value}: view"
    val attributes: MutableMap<String, Any> = mutableMapOf(
        NewRelicKeyword.BreadcrumbType.raw to breadcrumbType.raw,
        NewRelicKeyword.Screen.raw to screen,
    )

    // The region is optional here, as in the status overload, and is left out of the map when
    // null.
    region?.let {
        attributes[NewRelicKeyword.Region.raw] = it.value
    }


    // Extras come last, so an extra under the screen keyword overrides the screen argument.
    val mappedAttributes = additionalAttributes.mapKeys { it.key.raw }
    attributes.putAll(mappedAttributes)

    return BreadcrumbLog(logMessage, attributes)
}

/**
 * Log used for New Relic breadcrumb with Action type
 */
@Suppress("FunctionParameterNaming")
fun NewRelicLog(
    name: BreadcrumbName,
    breadcrumbType: NewRelicLog.BreadcrumbType,
    region: BreadcrumbRegion,
    action: Action,
    view: String,
    additionalAttributes : Map<NewRelicKeyword, Any> = emptyMap()
): Log {
    // The message takes the action instead of a status: if name.value is "Roster" and action.value
    // is "click", it reads "Roster: click".
    val logMessage = "${name.value}: ${action.value}"
    // The region is non-null in this overload, so it is always recorded, together with the action
    // and the view.
    val attributes: MutableMap<String, Any> = mutableMapOf(
        NewRelicKeyword.BreadcrumbType.raw to breadcrumbType.raw,
        NewRelicKeyword.Region.raw to region.value,
        NewRelicKeyword.Action.raw to action.value,
        NewRelicKeyword.View.raw to view,
    )

    // Extras are merged last here too and can replace the region, action or view entries.
    val mappedAttributes = additionalAttributes.mapKeys { it.key.raw }
    attributes.putAll(mappedAttributes)

    return BreadcrumbLog(logMessage, attributes)
}

/**
 * Log used for New Relic breadcrumb with Feature type
 */
@Suppress("FunctionParameterNaming")
fun NewRelicLog(
    name: BreadcrumbName,
    breadcrumbType: NewRelicLog.BreadcrumbType,
    region: BreadcrumbRegion,
    feature: BreadcrumbFeature,
    additionalAttributes : Map<NewRelicKeyword, Any> = emptyMap()
): Log {
    // No action or status is recorded. The region is required, so a feature breadcrumb without a
    // region has no matching overload.
    val attributes: MutableMap<String, Any> = mutableMapOf(
        NewRelicKeyword.BreadcrumbType.raw to breadcrumbType.raw,
        NewRelicKeyword.Region.raw to region.value,
        NewRelicKeyword.Feature.raw to feature.value
    )

    // As elsewhere, extras win over the three built-in entries on a key clash.
    val mappedAttributes = additionalAttributes.mapKeys { it.key.raw }
    attributes.putAll(mappedAttributes)

    // Unlike the other breadcrumb overloads, the message is the bare name with no colon or suffix.
    return BreadcrumbLog(name.value, attributes)
}

/**
 * Log used for custom event
 */
@Suppress("FunctionParameterNaming")
fun NewRelicLog(
    type : String,
    name : String,
    customAttributes : Map<CustomAttributeName, Any>,
    additionalAttributes : Map<NewRelicKeyword, Any> = emptyMap()
) : Log {
    // Custom events start with an empty map. There are no built-in keys, only the two caller maps.
    val attributes: MutableMap<String, Any> = mutableMapOf()

    // Custom names go in first, keyed by their value strings. Extras follow, so if a
    // NewRelicKeyword raw string equals a custom name, the extra's value wins.
    attributes.putAll(customAttributes.mapKeys { it.key.value })
    attributes.putAll(additionalAttributes.mapKeys { it.key.raw })

    // type and name pass through unchanged. The attributes travel separately from them rather than
    // as map entries.
    return com.galrelor.lumber.breadcrumb.CustomEventLog(
        type = type,
        name = name,
        attributes = attributes
    )
}

/**
 * Log used for custom event
 */
@Suppress("FunctionParameterNaming")
fun NewRelicLog(
    type : String,
    customAttributes : Map<CustomAttributeName, Any>,
    additionalAttributes : Map<NewRelicKeyword, Any> = emptyMap()
) : Log {
    // Built like the named custom-event overload above, with the same merge order: custom
    // attributes first, extras second.
    val attributes: MutableMap<String, Any> = mutableMapOf()

    attributes.putAll(customAttributes.mapKeys { it.key.value })
    attributes.putAll(additionalAttributes.mapKeys { it.key.raw })

    // No event name is taken, so it goes through as null. Callers that need one use the overload
    // above.
    return com.galrelor.lumber.breadcrumb.CustomEventLog(
        type = type,
        name = null,
        attributes = attributes
    )
}

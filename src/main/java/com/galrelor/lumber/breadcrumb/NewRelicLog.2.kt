package com.galrelor.lumber.breadcrumb

import com.galrelor.lumber.Log

/**
 * Accepts breadcrumb file inputs and converts them to a Lumber log object based off of New Relic's
 * requirements
 */

const val JAVA_ONLY_DEPRECATION_MESSAGE =
    "Only for Java callers since Java can't see static properties with an inline type"

/**
 * Java callers pass plain strings, which are wrapped in the value classes here before delegating
 * to the typed overload. A null region stays null instead of being wrapped.
 */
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
    // The message has the form "name: status". For example, name "Login" with status "success"
    // gives "Login: success".
    val logMessage: String = "${name.value}: ${status.value}"
    val attributes: MutableMap<String, Any> = mutableMapOf(
        NewRelicKeyword.BreadcrumbType.raw to breadcrumbType.raw,
        NewRelicKeyword.Feature.raw to feature.value,
        NewRelicKeyword.Action.raw to action.value,
        NewRelicKeyword.Status.raw to status.value,
    )

    // The region key is added only when a region is given, so a null region leaves no entry rather
    // than a null value.
    region?.let {
        attributes[NewRelicKeyword.Region.raw] = it.value
    }

    // Additional attributes are applied last, so one whose raw key matches a built-in key, such as
    // Status, replaces the built-in value.
    val mappedAttributes = additionalAttributes.mapKeys { it.key.raw }
    attributes.putAll(mappedAttributes)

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
    // Screen views always end in the fixed word "view", whatever the screen is.
    val logMessage: String = "${name.value}: view"
    val attributes: MutableMap<String, Any> = mutableMapOf(
        NewRelicKeyword.BreadcrumbType.raw to breadcrumbType.raw,
        NewRelicKeyword.Screen.raw to screen,
    )

    region?.let {
        attributes[NewRelicKeyword.Region.raw] = it.value
    }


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
    val logMessage = "${name.value}: ${action.value}"
    val attributes: MutableMap<String, Any> = mutableMapOf(
        NewRelicKeyword.BreadcrumbType.raw to breadcrumbType.raw,
        NewRelicKeyword.Region.raw to region.value,
        NewRelicKeyword.Action.raw to action.value,
        NewRelicKeyword.View.raw to view,
    )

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
    val attributes: MutableMap<String, Any> = mutableMapOf(
        NewRelicKeyword.BreadcrumbType.raw to breadcrumbType.raw,
        NewRelicKeyword.Region.raw to region.value,
        NewRelicKeyword.Feature.raw to feature.value
    )

    val mappedAttributes = additionalAttributes.mapKeys { it.key.raw }
    attributes.putAll(mappedAttributes)

    // Unlike the other breadcrumb builders, this message is the bare name, with no ": suffix".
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
    val attributes: MutableMap<String, Any> = mutableMapOf()

    attributes.putAll(customAttributes.mapKeys { it.key.value })
    // This runs after the custom attributes, so when a keyword's raw key equals a custom attribute
    // name, the keyword's value wins.
    attributes.putAll(additionalAttributes.mapKeys { it.key.raw })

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
    val attributes: MutableMap<String, Any> = mutableMapOf()

    attributes.putAll(customAttributes.mapKeys { it.key.value })
    attributes.putAll(additionalAttributes.mapKeys { it.key.raw })

    // This builder passes no name. The overload above it is the one to use when a name is needed.
    return com.galrelor.lumber.breadcrumb.CustomEventLog(
        type = type,
        name = null,
        attributes = attributes
    )
}

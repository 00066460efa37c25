package com.galrelor.lumber.breadcrumb

/**
 * A custom breadcrumb event with a type, an optional name and a map of attributes.
 */
data class CustomEventLog @JvmOverloads constructor(
    val type: String,
    val name: String?,
    val attributes: MutableMap<String, Any>,
    override val tag: String = "CustomEventLog"
) : CustomEvent() {

    /**
     * Message-only form: the message becomes the name, and each call gets its own new empty
     * mutable attribute map, so callers never share one.
     */
    @JvmOverloads
    constructor(type: String,message: String?,tag: String = "CustomEventLog") : this(
        type = type,
        name = message,
        attributes = mutableMapOf(),
        tag = tag
    )

}

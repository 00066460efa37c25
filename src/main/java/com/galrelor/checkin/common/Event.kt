package com.galrelor.checkin.common

/**
 * Wraps a one-shot value so that a later observer receiving the same event does not act on it
 * twice.
 */
open class Event<out T>(private val content: T) {

    val hasBeenHandled: Boolean
        get() = hasHandled
    private var hasHandled: Boolean = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // Marking before returning means only the first caller ever gets the content.
            hasHandled = true
            content
        }
    }

    /**
     * In case we need to mark the content handled without taking it.
     */
    fun markAsHandled() {
        hasHandled = true
    }

    /**
     * Returns the content without marking it handled, or null if it has already been handled.
     */
    fun peekContent(): T? = if (hasHandled) null else content
}

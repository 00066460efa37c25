package com.galrelor.lumber.breadcrumb

/**
 * An Action might be:
 *  - a user gesture
 *  - an important function/method
 */
@JvmInline
value class Action(val value: String)

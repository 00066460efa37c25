/*
 * Typed wrapper for a group id, matched by value when FillInOrder orders groups.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class GroupId(
    val value: String
)

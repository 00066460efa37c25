/*
 * Typed wrapper that keeps a class instance id from being passed where another string id belongs.
 */
package com.galrelor.pickaspot.domain

@JvmInline
value class ClassInstanceId(
    val value: String
)

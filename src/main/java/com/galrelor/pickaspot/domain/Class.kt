/*
 * Ties a class instance to its location; spots is nullable, so a class may carry no spot list.
 */
package com.galrelor.pickaspot.domain

data class Class(
    val classInstanceId: ClassInstanceId,
    val classLocation: ClassLocation,
    val spots: List<Spot>?
)

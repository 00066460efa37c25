/*
 * Counts the spots whose availability is Available; an empty list gives 0.
 */
@file:JvmName("SpotKt")

package com.galrelor.pickaspot.domain

val List<Spot>.availableCount
    get() = this.filter { it.isAvailable }.size

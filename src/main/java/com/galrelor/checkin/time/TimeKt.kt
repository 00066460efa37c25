/*
 * Bridges the app's Duration to threetenbp so Time can add and subtract it, keeping the amount and
 * mapping the unit one-to-one. threetenbp's Duration.of accepts only exact units plus DAYS, so
 * months or longer throw.
 */
@file:JvmName("TimeKt")

package com.galrelor.checkin.time

import org.threeten.bp.temporal.ChronoUnit

/**
 * Converts this Duration to one from threetenbp, just for internal usage
 */
internal fun Duration.to310bp() = org.threeten.bp.Duration.of(amount, unit.to310bp())

/**
 * The when lists every constant with no else branch, so a new Duration.ChronoUnit constant stops
 * compilation until mapped here.
 */
private fun Duration.ChronoUnit.to310bp(): ChronoUnit {
    return when (this) {
        Duration.ChronoUnit.NANOS -> ChronoUnit.NANOS
        Duration.ChronoUnit.MICROS -> ChronoUnit.MICROS
        Duration.ChronoUnit.MILLIS -> ChronoUnit.MILLIS
        Duration.ChronoUnit.SECONDS -> ChronoUnit.SECONDS
        Duration.ChronoUnit.MINUTES -> ChronoUnit.MINUTES
        Duration.ChronoUnit.HOURS -> ChronoUnit.HOURS
        Duration.ChronoUnit.HALF_DAYS -> ChronoUnit.HALF_DAYS
        Duration.ChronoUnit.DAYS -> ChronoUnit.DAYS
        Duration.ChronoUnit.WEEKS -> ChronoUnit.WEEKS
        Duration.ChronoUnit.MONTHS -> ChronoUnit.MONTHS
        Duration.ChronoUnit.YEARS -> ChronoUnit.YEARS
        Duration.ChronoUnit.DECADES -> ChronoUnit.DECADES
        Duration.ChronoUnit.CENTURIES -> ChronoUnit.CENTURIES
        Duration.ChronoUnit.MILLENNIA -> ChronoUnit.MILLENNIA
        Duration.ChronoUnit.ERAS -> ChronoUnit.ERAS
        Duration.ChronoUnit.FOREVER -> ChronoUnit.FOREVER
    }
}

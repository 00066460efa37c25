package com.galrelor.checkin.time

class Duration(val amount: Long, val unit: ChronoUnit) {
    enum class ChronoUnit {
        NANOS,
        MICROS,
        MILLIS,
        SECONDS,
        MINUTES,
        HOURS,
        HALF_DAYS,
        DAYS,
        WEEKS,
        MONTHS,
        YEARS,
        DECADES,
        CENTURIES,
        MILLENNIA,
        ERAS,
        FOREVER
    }

    companion object {
        /**
         * Factors between each unit and the next one, from Nanos up to Hours, i.e. how many microseconds are in a millisecond (1000), or how many minutes are in an hour (60)
         */
        private val CONVERSIONS = arrayOf(1000, 1000, 1000, 60, 60)

        fun ofNanos(nanos: Long) = Duration(nanos, ChronoUnit.NANOS)

        fun ofMicros(micros: Long) = Duration(micros, ChronoUnit.MICROS)

        fun ofMillis(millis: Long) = Duration(millis, ChronoUnit.MILLIS)

        fun ofSeconds(seconds: Long) = Duration(seconds, ChronoUnit.SECONDS)

        fun ofMinutes(minutes: Long) = Duration(minutes, ChronoUnit.MINUTES)

        fun ofHours(hours: Long) = Duration(hours, ChronoUnit.HOURS)
    }

    /**
     * Conversion walks one unit at a time, multiplying when going smaller and dividing when going
     * bigger. Going bigger truncates: 90 seconds to minutes gives 1. A zero amount or the same
     * unit is returned at once.
     */
    fun to(unit: ChronoUnit): Duration {
        if (amount == 0L || this.unit == unit) {
            return Duration(amount, unit)
        }

        // Only units up to HOURS, whose factors are listed in CONVERSIONS, can take part in a
        // conversion. HALF_DAYS and anything larger throw.
        if (this.unit.ordinal > CONVERSIONS.size) {
            throw IllegalArgumentException("${this.unit} is too large to convert from consistently. Use a different time-based class")
        }

        if (unit.ordinal > CONVERSIONS.size) {
            throw IllegalArgumentException("$unit is too large to convert to consistently. Use a different time-based class")
        }

        // If we need to convert to a smaller unit of time, go smaller and try again
        if (this.unit.ordinal > unit.ordinal) {
            return decrementUnit().to(unit)
        }

        // Otherwise, go bigger and try again
        return incrementUnit().to(unit)
    }

    /**
     * Equality compares amounts after converting to nanos, so 1 second equals 1000 millis. Units
     * above HOURS throw here unless the unit is the same or the amount is zero.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Duration) return false

        // Nanos is the most precise, so we will use that to compare equality at
        return to(ChronoUnit.NANOS).amount == other.to(ChronoUnit.NANOS).amount
    }

    /**
     * HOURS is never incremented, because the target is at most HOURS and the walk stops there.
     */
    private fun incrementUnit() = Duration(amount / CONVERSIONS[unit.ordinal], ChronoUnit.values()[unit.ordinal + 1])

    /**
     * From MINUTES this gives amount * 60 in SECONDS, using the factor between the lower unit and
     * this one.
     */
    private fun decrementUnit() = Duration(amount * CONVERSIONS[unit.ordinal - 1], ChronoUnit.values()[unit.ordinal - 1])
}

/*
 * Converts counts between 1024-based data units by way of bytes.
 */
package com.galrelor.pickaspot.ui.common

/**
 * Convenience enum to help convert between data units
 */
enum class DataUnit(val bytes: Int) {
    BYTES(1),
    KILOBYTES(1024),
    MEGABYTES(1024 * 1024),
    GIGABYTES(1024 * 1024 * 1024);

    fun toBytes(value: Int) = value * bytes
    /**
     * Integer division truncates: MEGABYTES.toKilobytes(2) is 2048, but BYTES.toKilobytes(1500) is
     * 1.
     */
    fun toKilobytes(value: Int) = toBytes(value) / KILOBYTES.bytes
    fun toMegabytes(value: Int) = toBytes(value) / MEGABYTES.bytes
    fun toGigabytes(value: Int) = toBytes(value) / GIGABYTES.bytes
}

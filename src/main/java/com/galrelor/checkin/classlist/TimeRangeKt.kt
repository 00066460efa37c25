/*
 * Turns a Time into a query range of system-format strings. It first builds either a whole-day
 * range or a single-instant range, then widens it using the settings' sign-in windows, then
 * formats each end.
 */
@file:JvmName("TimeRangeKt")

package com.galrelor.checkin.classlist

import com.galrelor.checkin.settings.Settings
import com.galrelor.checkin.time.Time
import kotlin.ranges.ClosedRange

fun Time.toDaySystemRange(settings: Settings): ClosedRange<String> = toDayRange()
    .buffer(settings)
    .toSystemFormat()

fun Time.toSystemRange(settings: Settings): ClosedRange<String> = toRange()
    .buffer(settings)
    .toSystemFormat()

/**
 * Spans atStartOfDay() through tomorrow(), with both ends inclusive, before any buffering.
 */
fun Time.toDayRange(): ClosedRange<Time> = atStartOfDay()..tomorrow()
/**
 * This is a zero-width range, so only buffer gives it any span.
 */
fun Time.toRange(): ClosedRange<Time> = this..this

// Widens the range by the late sign-in window before and the sign-in window after.
fun ClosedRange<Time>.buffer(settings: Settings): ClosedRange<Time> =
    start.minus(settings.lateSignInWindow)..endInclusive.plus(settings.signInWindow)

fun ClosedRange<Time>.toSystemFormat(): ClosedRange<String> = start.toSystemFormat()..endInclusive.toSystemFormat()

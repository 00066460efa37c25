/*
 * Actions a log entry can record, each with a display string; AmplitudeService event names
 * interpolate the enum name, such as VIEWED, not value.
 */
package com.galrelor.checkin.logging

enum class Action(val value: String) {
    NONE("None"),
    STARTED("Started"),
    PAUSED("Paused"),
    STOPPED("Stopped"),
    DESTROYED("Destroyed"),
    SUCCEEDED("Succeeded"),
    FAILED("Failed"),
    CANCELLED("Cancelled"),
    VIEWED("Viewed"),
    CLICKED("Clicked"),
    SWIPED("Swiped"),
    SCROLLED("Scrolled"),
}

/*
 * Log categories with display strings; Amplitude event names use the enum name, and INTERACTION
 * gets its own prefix.
 */
package com.galrelor.checkin.logging

enum class Category(val value: String) {
    GENERIC("Generic"),
    ERROR("Error"),
    BREADCRUMB("Breadcrumb"),
    ACTIVITY("Activity"),
    FRAGMENT("Fragment"),
    DIALOG("Dialog"),
    VIEW("View"),
    INTERACTION("Interaction"),
}

/*
 * Lists app areas; value is sent as the Region attribute.
 */
package com.galrelor.checkin.logging

enum class Region(val value: String) {
    APPLICATION("Application"),
    API("API"),
    LOGIN("Login"),
    CLASS("Class"),
    CLIENT("Client"),
    SETTINGS("Settings")
}

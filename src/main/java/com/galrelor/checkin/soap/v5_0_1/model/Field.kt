/*
 * Pairs each option with its dotted query string, read through query.
 */
package com.galrelor.checkin.soap.v5_0_1.model

enum class Field(val query: String) {
    CLASS_VISITS("Classes.Visits"),
    CLIENT_RESOURCE("Client.Resource"),
    CLASS_RESOURCE("Classes.Resource")
}

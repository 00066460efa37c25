/*
 * Maps one staff element from a SOAP reply into an immutable object made only of optional values:
 * address parts, a sort position, four Boolean flags, an integer ID, name parts, ImageURL and Bio
 * text. Each property is read from the child element of the same name, converted to String, Int or
 * Boolean, and stays null when that child is missing.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false the reader skips children that have no matching property, so the element may
 * carry more than these sixteen fields. Values are set once through the constructor, so changing
 * one means building a new Staff. Int properties take the element text, so a non-numeric SortOrder
 * or ID fails the whole read.
 */
@Root(strict = false)
class Staff(
        @field:Element(name = "Address", required = false) @param:Element(name = "Address", required = false)
        val address: String?,
        @field:Element(name = "City", required = false) @param:Element(name = "City", required = false)
        val city: String?,
        @field:Element(name = "State", required = false) @param:Element(name = "State", required = false)
        val state: String?,
        @field:Element(name = "Country", required = false) @param:Element(name = "Country", required = false)
        val country: String?,
        @field:Element(name = "PostalCode", required = false) @param:Element(name = "PostalCode", required = false)
        val postalCode: String?,
        @field:Element(name = "SortOrder", required = false) @param:Element(name = "SortOrder", required = false)
        val sortOrder: Int?,
        @field:Element(name = "AppointmentTrn", required = false) @param:Element(name = "AppointmentTrn", required = false)
        val appointmentTrn: Boolean?,
        @field:Element(name = "ReservationTrn", required = false) @param:Element(name = "ReservationTrn", required = false)
        val reservationTrn: Boolean?,
        @field:Element(name = "IndependentContractor", required = false) @param:Element(name = "IndependentContractor", required = false)
        val independentContractor: Boolean?,
        @field:Element(name = "AlwaysAllowDoubleBooking", required = false) @param:Element(name = "AlwaysAllowDoubleBooking", required = false)
        val alwaysAllowDoubleBooking: Boolean?,
        @field:Element(name = "ID", required = false) @param:Element(name = "ID", required = false)
        val id: Int?,
        @field:Element(name = "Name", required = false) @param:Element(name = "Name", required = false)
        val name: String?,
        @field:Element(name = "FirstName", required = false) @param:Element(name = "FirstName", required = false)
        val firstName: String?,
        @field:Element(name = "LastName", required = false) @param:Element(name = "LastName", required = false)
        val lastName: String?,
        @field:Element(name = "ImageURL", required = false) @param:Element(name = "ImageURL", required = false)
        val imageURL: String?,
        @field:Element(name = "Bio", required = false) @param:Element(name = "Bio", required = false)
        val bio: String?
)

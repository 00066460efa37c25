package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * All fields are nullable and the class is non-strict, so a staff entry with only an ID still
 * parses and any field may be absent.
 */
@Root(strict = false)
class Staff(
        @Element(name = "Address", required = false)
        val address: String?,
        @Element(name = "City", required = false)
        val city: String?,
        @Element(name = "State", required = false)
        val state: String?,
        @Element(name = "Country", required = false)
        val country: String?,
        @Element(name = "PostalCode", required = false)
        val postalCode: String?,
        @Element(name = "SortOrder", required = false)
        val sortOrder: Int?,
        @Element(name = "AppointmentTrn", required = false)
        val appointmentTrn: Boolean?,
        @Element(name = "ReservationTrn", required = false)
        val reservationTrn: Boolean?,
        @Element(name = "IndependentContractor", required = false)
        val independentContractor: Boolean?,
        @Element(name = "AlwaysAllowDoubleBooking", required = false)
        val alwaysAllowDoubleBooking: Boolean?,
        @Element(name = "ID", required = false)
        val id: Int?,
        @Element(name = "Name", required = false)
        val name: String?,
        @Element(name = "FirstName", required = false)
        val firstName: String?,
        @Element(name = "LastName", required = false)
        val lastName: String?,
        @Element(name = "ImageURL", required = false)
        val imageURL: String?,
        @Element(name = "Bio", required = false)
        val bio: String?
)

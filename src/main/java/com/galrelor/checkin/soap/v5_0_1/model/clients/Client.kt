/*
 * Maps a client element of the clients SOAP API onto a flat, read-only object: name parts, contact
 * and consent flags, dates kept as raw text, and one nested Liability element. GetClientsResponse
 * fills a list of these from its Clients element, and Visit carries one under its Client element.
 * All properties are nullable because every element is optional.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class Client (
    @field:Element(name = "Notes", required = false) @param:Element(name = "Notes", required = false)
    val notes: String?,
    @field:Element(name = "AppointmentGenderPreference", required = false) @param:Element(name = "AppointmentGenderPreference", required = false)
    val appointmentGenderPreference: String?,
    @field:Element(name = "IsCompany", required = false) @param:Element(name = "IsCompany", required = false)
    val isCompany: Boolean?,
    @field:Element(name = "LiabilityRelease", required = false) @param:Element(name = "LiabilityRelease", required = false)
    val liabilityRelease: Boolean?,
    @field:Element(name = "PromotionalEmailOptIn", required = false) @param:Element(name = "PromotionalEmailOptIn", required = false)
    val promotionalEmailOptIn: Boolean?,
    @field:Element(name = "CreationDate", required = false) @param:Element(name = "CreationDate", required = false)
    val creationDate: String?,
    @field:Element(name = "Liability", required = false) @param:Element(name = "Liability", required = false)
    val liability: Liability?,
    @field:Element(name = "UniqueID", required = false) @param:Element(name = "UniqueID", required = false)
    val uniqueID: String?,
    @field:Element(name = "ID", required = false) @param:Element(name = "ID", required = false)
    val id: String?,
    @field:Element(name = "FirstName", required = false) @param:Element(name = "FirstName", required = false)
    val firstName: String?,
    @field:Element(name = "MiddleName", required = false) @param:Element(name = "MiddleName", required = false)
    val middleName: String?,
    @field:Element(name = "LastName", required = false) @param:Element(name = "LastName", required = false)
    val lastName: String?,
    @field:Element(name = "Email", required = false) @param:Element(name = "Email", required = false)
    val email: String?,
    @field:Element(name = "EmailOptIn", required = false) @param:Element(name = "EmailOptIn", required = false)
    val emailOptIn: Boolean?,
    @field:Element(name = "PostalCode", required = false) @param:Element(name = "PostalCode", required = false)
    val postalCode: String?,
    @field:Element(name = "Country", required = false) @param:Element(name = "Country", required = false)
    val country: String?,
    @field:Element(name = "PhotoURL", required = false) @param:Element(name = "PhotoURL", required = false)
    val photoUrl: String?,
    @field:Element(name = "IsProspect", required = false) @param:Element(name = "IsProspect", required = false)
    val isProspect: Boolean?,
    @field:Element(name = "ContactMethod", required = false) @param:Element(name = "ContactMethod", required = false)
    val contactMethod: Int?
)

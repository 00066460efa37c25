/*
 * Holds one visit record read from a SOAP response by the Simple XML framework, tying a time span,
 * booking flags and status text to nested Staff, Location, Client and Service elements. Every
 * element is optional, so a value the XML omits stays null. Nothing is parsed beyond the XML text:
 * the date-times and the appointment status stay raw strings. Each property names the same element
 * twice, once for the field and once for the constructor parameter, so the framework can build the
 * read-only object through its constructor.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.business.Location
import com.galrelor.checkin.soap.v5_0_1.model.clients.Client
import com.galrelor.checkin.soap.v5_0_1.model.clients.Service
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict=false makes deserialization skip child elements that have no matching property instead of
 * failing, so extra elements in the reply do not break parsing. Element names must still match the
 * XML exactly, for example ID and not Id.
 */
@Root(strict=false)
class Visit (
        @field:Element(name="ID", required=false) @param:Element(name="ID", required=false)
        val id: String?,
        @field:Element(name="ClassID", required=false) @param:Element(name="ClassID", required=false)
        val classID: String?,
        @field:Element(name="AppointmentID", required=false) @param:Element(name="AppointmentID", required=false)
        val appointmentID: String?,
        @field:Element(name="StartDateTime", required=false) @param:Element(name="StartDateTime", required=false)
        val startDateTime: String?,
        @field:Element(name="LateCancelled", required=false) @param:Element(name="LateCancelled", required=false)
        val lateCancelled: Boolean?,
        @field:Element(name="EndDateTime", required=false) @param:Element(name="EndDateTime", required=false)
        val endDateTime: String?,
        @field:Element(name="Name", required=false) @param:Element(name="Name", required=false)
        val name: String?,
        @field:Element(name="Staff", required=false) @param:Element(name="Staff", required=false)
        val staff: Staff?,
        @field:Element(name="Location", required=false) @param:Element(name="Location", required=false)
        val location: Location?,
        @field:Element(name="Client", required=false) @param:Element(name="Client", required=false)
        val client: Client?,
        @field:Element(name="WebSignup", required=false) @param:Element(name="WebSignup", required=false)
        val webSignup: Boolean?,
        @field:Element(name="SignedIn", required=false) @param:Element(name="SignedIn", required=false)
        val signedIn: Boolean?,
        @field:Element(name="AppointmentStatus", required=false) @param:Element(name="AppointmentStatus", required=false)
        val appointmentStatus: String?,
        @field:Element(name="MakeUp", required=false) @param:Element(name="MakeUp", required=false)
        val makeUp: Boolean?,
        @field:Element(name="Service", required=false) @param:Element(name="Service", required=false)
        val service: Service?,
        @field:Element(name="LastModifiedDateTime", required=false) @param:Element(name="LastModifiedDateTime", required=false)
        val lastModifiedDateTime: String?
)

/*
 * Describes one service entry of a client as returned by the API, with Count and Remaining as
 * numbers, dates as raw strings and the related Program nested as its own element. Properties are
 * filled through the constructor, and any absent element leaves its property null.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import com.galrelor.checkin.soap.v5_0_1.model.classes.Program
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict=false lets extra elements pass. Current is read as a boolean, so only text the framework
 * accepts as true or false maps onto it. SiteID stays a string even where it holds digits.
 */
@Root(strict=false)
class ClientService (
        @field:Element(name="Current", required=false) @param:Element(name="Current", required=false)
        val current: Boolean?,
        @field:Element(name="Count", required=false) @param:Element(name="Count", required=false)
        val count: Int?,
        @field:Element(name="Remaining", required=false) @param:Element(name="Remaining", required=false)
        val remaining: Int?,
        @field:Element(name="Action", required=false) @param:Element(name="Action", required=false)
        val action: String?,
        @field:Element(name="ID", required=false) @param:Element(name="ID", required=false)
        val id: String?,
        @field:Element(name="Name", required=false) @param:Element(name="Name", required=false)
        val name: String?,
        @field:Element(name="PaymentDate", required=false) @param:Element(name="PaymentDate", required=false)
        val paymentDate: String?,
        @field:Element(name="ActiveDate", required=false) @param:Element(name="ActiveDate", required=false)
        val activeDate: String?,
        @field:Element(name="ExpirationDate", required=false) @param:Element(name="ExpirationDate", required=false)
        val expirationDate: String?,
        @field:Element(name="Program", required=false) @param:Element(name="Program", required=false)
        val program: Program?,
        @field:Element(name="SiteID", required=false) @param:Element(name="SiteID", required=false)
        val siteId: String?
)

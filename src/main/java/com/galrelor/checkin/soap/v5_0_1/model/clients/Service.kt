/*
 * Reads a service element from XML into nullable values: its usage counts, identity, dates and a
 * nested Program. Dates are kept as the raw element text, and nothing here parses or checks them.
 * strict = false lets unknown child elements be skipped.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import com.galrelor.checkin.soap.v5_0_1.model.classes.Program
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class Service
/**
 * Count and Remaining are read independently, and no relation between them is enforced here.
 */
constructor(
    @field:Element(name = "Current", required = false) @param:Element(name = "Current", required = false) val current: Boolean?,
    @field:Element(name = "Count", required = false) @param:Element(name = "Count", required = false) val count: Int?,
    @field:Element(name = "Remaining", required = false) @param:Element(name = "Remaining", required = false) val remaining: Int?,
    @field:Element(name = "ID", required = false) @param:Element(name = "ID", required = false) val id: String?,
    @field:Element(name = "Name", required = false) @param:Element(name = "Name", required = false) val name: String?,
    @field:Element(name = "PaymentDate", required = false) @param:Element(name = "PaymentDate", required = false) val paymentDate: String?,
    @field:Element(name = "ActiveDate", required = false) @param:Element(name = "ActiveDate", required = false) val activeDate: String?,
    @field:Element(name = "ExpirationDate", required = false) @param:Element(
        name = "ExpirationDate",
        required = false
    )
    val expirationDate: String?,
    @field:Element(name = "Program", required = false) @param:Element(name = "Program", required = false) val program: Program?
)

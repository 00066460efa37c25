/*
 * Maps one element with ID, Name, ScheduleType and CancelOffset children into a read-only object,
 * leaving any absent child as null.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets the element carry further children, which are ignored.
 */
@Root(strict = false)
class Program(
        @field:Element(name = "ID", required = false) @param:Element(name = "ID", required = false)
        val id: Int?,
        @field:Element(name = "Name", required = false) @param:Element(name = "Name", required = false)
        val name: String?,
        @field:Element(name = "ScheduleType", required = false) @param:Element(name = "ScheduleType", required = false)
        val scheduleType: String?,
        @field:Element(name = "CancelOffset", required = false) @param:Element(name = "CancelOffset", required = false)
        val cancelOffset: Int?
)

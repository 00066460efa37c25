package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Non-strict, so extra program elements sent by the server are ignored.
 */
@Root(strict = false)
class Program(
        @Element(name = "ID", required = false)
        val id: Int?,
        @Element(name = "Name", required = false)
        val name: String?,
        @Element(name = "ScheduleType", required = false)
        val scheduleType: String?,
        @Element(name = "CancelOffset", required = false)
        val cancelOffset: Int?
)

package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

//NumDeducted, DefaultTimeLength, ProgramID
@Root(strict = false)
class SessionType(
        @Element(name = "DefaultTimeLength", required = false)
        val defaultTimeLength: Int?,
        @Element(name = "ProgramID", required = false)
        val programID: Long?,
        @Element(name = "NumDeducted", required = false)
        val numDeducted: Int?,
        @Element(name = "ID", required = false)
        val id: Int?,
        @Element(name = "Name", required = false)
        val name: String?
)

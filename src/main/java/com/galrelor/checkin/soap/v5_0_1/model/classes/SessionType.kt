package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

//NumDeducted, DefaultTimeLength, ProgramID
@Root(strict = false)
class SessionType(
        @field:Element(name = "DefaultTimeLength", required = false) @param:Element(name = "DefaultTimeLength", required = false)
        val defaultTimeLength: Int?,
        @field:Element(name = "ProgramID", required = false) @param:Element(name = "ProgramID", required = false)
        val programID: Long?,
        @field:Element(name = "NumDeducted", required = false) @param:Element(name = "NumDeducted", required = false)
        val numDeducted: Int?,
        @field:Element(name = "ID", required = false) @param:Element(name = "ID", required = false)
        val id: Int?,
        @field:Element(name = "Name", required = false) @param:Element(name = "Name", required = false)
        val name: String?
)

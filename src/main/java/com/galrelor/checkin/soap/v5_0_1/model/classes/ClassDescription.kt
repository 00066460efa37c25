/*
 * Carries the descriptive part of a class: its name, description text, prerequisites, notes,
 * program and session type, found in Class.classDescription. Every field is optional and unknown
 * elements are skipped, so a reply that sends only ID and Name still parses, with the rest left
 * null.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * LastUpdated is kept as the raw text from the reply, and nothing here turns it into a date.
 */
@Root(strict = false)
class ClassDescription(
        @field:Element(name = "ID", required = false) @param:Element(name = "ID", required = false) val id: Int?,
        @field:Element(name = "Name", required = false) @param:Element(name = "Name", required = false) val name: String?,
        @field:Element(name = "Description", required = false) @param:Element(name = "Description", required = false) val description: String?,
        @field:Element(name = "Prereq", required = false) @param:Element(name = "Prereq", required = false) val prereq: String?,
        @field:Element(name = "Notes", required = false) @param:Element(name = "Notes", required = false) val notes: String?,
        @field:Element(name = "LastUpdated", required = false) @param:Element(name = "LastUpdated", required = false) val lastUpdated: String?,
        @field:Element(name = "Program", required = false) @param:Element(name = "Program", required = false) val program: Program?,
        @field:Element(name = "SessionType", required = false) @param:Element(name = "SessionType", required = false) val sessionType: SessionType?
)

/*
 * Maps an element with optional ID and Name children into a Resource, skipping any other children
 * because of strict = false.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class Resource(
        @field:Element(name = "ID", required = false) @param:Element(name = "ID", required = false)
        val id: Int?,
        @field:Element(name = "Name", required = false) @param:Element(name = "Name", required = false)
        val name: String?
)

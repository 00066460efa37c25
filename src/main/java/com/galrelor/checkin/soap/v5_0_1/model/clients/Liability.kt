/*
 * Holds one optional IsReleased flag read from XML, which stays null when the element is absent.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class Liability
constructor(
    @field:Element(name = "IsReleased", required = false) @param:Element(name = "IsReleased", required = false) val isReleased: Boolean?
)

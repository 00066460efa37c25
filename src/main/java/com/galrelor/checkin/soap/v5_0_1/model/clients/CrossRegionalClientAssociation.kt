/*
 * Holds one link between a client and a site, read from the cross-regional associations reply: the
 * site ID, the client ID there and a unique ID, each nullable and kept as text.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(strict = false)
class CrossRegionalClientAssociation(@field:Element(name = "SiteID", required = false) @param:Element(name = "SiteID", required = false) val siteId:String?,
                                     @field:Element(name = "ClientID", required = false) @param:Element(name = "ClientID", required = false) val clientId: String?,
                                     @field:Element(name = "UniqueID", required = false) @param:Element(name = "UniqueID", required = false) val uniqueId: String?)

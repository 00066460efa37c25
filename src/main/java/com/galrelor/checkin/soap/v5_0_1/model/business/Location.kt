/*
 * Holds one site location, parsed from an entry of the GetLocationsResult list. Non-strict parsing
 * skips any element not listed here. Every field is nullable and optional, so a missing element
 * leaves its value null.
 */
package com.galrelor.checkin.soap.v5_0_1.model.business

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Values are converted from element text: SiteID and ID become Int, Latitude and Longitude become
 * Double, and HasClasses becomes Boolean. Text that can't be converted raises an error during
 * parsing instead of giving null. The address parts stay separate strings in Address, Address2,
 * City, StateProvCode and PostalCode, so combining them into one display string is left to the
 * caller.
 */
@Root(strict = false)
class Location(
    @field:Element(name = "SiteID", required = false)
    @param:Element(name = "SiteID", required = false)
    val siteID: Int?,

    @field:Element(name = "BusinessDescription", required = false)
    @param:Element(name = "BusinessDescription", required = false)
    val businessDescription: String?,

    @field:Element(name = "HasClasses", required = false)
    @param:Element(name = "HasClasses", required = false)
    val hasClasses: Boolean?,

    @field:Element(name = "ID", required = false)
    @param:Element(name = "ID", required = false)
    val id: Int?,

    @field:Element(name = "Name", required = false)
    @param:Element(name = "Name", required = false)
    val name: String?,

    @field:Element(name = "Address", required = false)
    @param:Element(name = "Address", required = false)
    val address: String?,

    @field:Element(name = "Address2", required = false)
    @param:Element(name = "Address2", required = false)
    val address2: String?,

    @field:Element(name = "Phone", required = false)
    @param:Element(name = "Phone", required = false)
    val phone: String?,

    @field:Element(name = "City", required = false)
    @param:Element(name = "City", required = false)
    val city: String?,

    @field:Element(name = "StateProvCode", required = false)
    @param:Element(name = "StateProvCode", required = false)
    val stateProvCode: String?,

    @field:Element(name = "PostalCode", required = false)
    @param:Element(name = "PostalCode", required = false)
    val postalCode: String?,

    @field:Element(name = "Latitude", required = false)
    @param:Element(name = "Latitude", required = false)
    val latitude: Double?,

    @field:Element(name = "Longitude", required = false)
    @param:Element(name = "Longitude", required = false)
    val longitude: Double?,

    @field:Element(name = "ImageURL", required = false)
    @param:Element(name = "ImageURL", required = false)
    val imageUrl: String?,

    @field:Element(name = "Description", required = false)
    @param:Element(name = "Description", required = false)
    val description: String?
)

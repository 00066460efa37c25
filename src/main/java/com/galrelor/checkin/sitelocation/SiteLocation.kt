package com.galrelor.checkin.sitelocation

/**
 * A location of the selected business.
 */
data class SiteLocation(val id: String, val name: String)

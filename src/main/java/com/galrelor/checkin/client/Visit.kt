/*
 * Holds one visit; spot and its icon URL can be reassigned later.
 */
package com.galrelor.checkin.client

class Visit(val id: String, val clientId: String?, val classId: String?, val signedIn: Boolean, val service: ClientService?, var spot: String? = null, var spotIconUrl: String? = null)

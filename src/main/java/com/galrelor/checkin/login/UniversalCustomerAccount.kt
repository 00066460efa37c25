/*
 * Holds an account's id, site, optional region and millisecond timestamp.
 */
package com.galrelor.checkin.login

class UniversalCustomerAccount(
    val id: String,
    val siteId: String,
    val regionId: String?,
    val timestamp: Long
)

/*
 * One site entry from site search; its name and logo URL may be null.
 */
package com.galrelor.checkin.businesslist

data class SiteDto (
    val Id: Int,
    val Name: String?,
    val LogoUrl: String?
)

package com.galrelor.checkin.businesslist

/**
 * Domain business; only id is required, display fields may be null.
 */
class Business(
        val id: String,
        val name: String?,
        val logoUrl: String?,
        val mobileLogoUrl: String?
)

/*
 * Converts between the stored BusinessModel and the domain Business in both directions, copying
 * id, name and both logo URLs positionally.
 */
package com.galrelor.checkin.business

import com.galrelor.checkin.businesslist.Business

fun BusinessModel.toModel(): Business =
        Business(
                id,
                name,
                logoUrl,
                mobileLogoUrl
        )

fun Business.toModel(): BusinessModel =
        BusinessModel(
                id,
                name,
                logoUrl,
                mobileLogoUrl
        )

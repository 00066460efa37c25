package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.api.model.RoomLayoutGridCell
import com.galrelor.pickaspot.domain.Class
import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClassLocationId
import com.galrelor.pickaspot.domain.ClassSiteId
import com.galrelor.pickaspot.domain.Coordinate
import com.galrelor.pickaspot.domain.Icon
import com.galrelor.pickaspot.domain.IconCategory
import com.galrelor.pickaspot.domain.Spot
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.api.model.Class as ClassDto
import com.galrelor.pickaspot.api.model.Spot as SpotDto

fun ClassDto.toDomain(): Class {
    // When reservations is null, no lookup happens and every spot ends up Available.
    val reservationDomains = reservations?.toDomain()
    val spots = mutableListOf<Spot>()
    roomLayout?.roomLayoutGrid?.cells?.forEach {
        // Cells without a spot are skipped, so empty grid positions add nothing to spots.
        val spotDomain = it.spot ?: return@forEach
        spots.add(
            createSpot(
                spotDomain,
                it,
                reservationDomains?.let { list -> findReservation(spotDomain.spotNumber.toString(), list) }
            )
        )
    }

    return Class(
        classInstanceId = ClassInstanceId(classExternalId ?: classId),
        classLocation = ClassLocation(
            locationId = ClassLocationId(locationId.toString()),
            siteId = ClassSiteId(siteId.toString())
        ),
        spots = spots
    )
}

/**
 * This matches on the spot number rendered as a string, which is the same form createSpot uses for
 * SpotId. With duplicate ids, the first reservation wins.
 */
fun findReservation(id: String, list: List<SpotReservation>): SpotReservation? =
    list.firstOrNull { it.spotId.value == id }

/**
 * The icon's asset URL comes from the reservation's iconUrl and falls back to an empty string. Its
 * category is always EQUIPMENT, whatever the cell holds.
 */
fun createSpot(
    spot: SpotDto,
    roomLayoutGridCell: RoomLayoutGridCell,
    reservation: SpotReservation?
) = Spot(
    id = SpotId(spot.spotNumber.toString()),
    number = spot.spotNumber,
    alias = spot.spotAlias,
    availability = reservation?.let { Spot.Availability.Unavailable.Reserved(it) }
        ?: Spot.Availability.Available,
    coordinate = Coordinate(row = roomLayoutGridCell.row, column = roomLayoutGridCell.column),
    icon = Icon(
        id = roomLayoutGridCell.iconId.toString(),
        assetUrl = reservation?.iconUrl ?: "",
        category = IconCategory.EQUIPMENT
    )
)

package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.api.model.Reservation
import com.galrelor.pickaspot.api.model.RoomLayoutGridCell
import com.galrelor.pickaspot.api.model.RoomLayoutGridCellContent
import com.galrelor.pickaspot.api.model.Spot
import com.galrelor.pickaspot.domain.Coordinate
import com.galrelor.pickaspot.domain.GroupId
import com.galrelor.pickaspot.domain.Icon
import com.galrelor.pickaspot.domain.Spot.Availability
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.Spot as PickASpotSpot

internal fun List<RoomLayoutGridCell>.extractSpots(
  icons: List<Icon>,
  reservations: List<Reservation>
): Map<GroupId, List<PickASpotSpot>> {
  // A cell whose spot is null is grouped under DEFAULT_GROUP_ID's value, then fails with error
  // because a SPOT cell must carry a spot. Keys are wrapped in GroupId only after grouping.
  return filter { it.cellContent == RoomLayoutGridCellContent.SPOT }
    .groupBy { it.spot?.groupCode ?: DEFAULT_GROUP_ID.value }
    .mapValues { (_, cells) ->
      cells.map { cell ->
        cell.spot?.toDomain(
          coordinate = cell.extractCoordinate(),
          reservation = reservations.find { it.spot.spotNumber == cell.spot.spotNumber },
          icon = icons.find { it.id == cell.iconId }
        ) ?: error("cellContent was :${cell.cellContent} but no spot provided")
      }
    }
    .mapKeys { GroupId(it.key) }
}

internal fun Spot.extractAvailability(
  reservation: Reservation?
): Availability = when {
  // A reservation takes priority over isAvailable, so a reserved spot that is also not available
  // is reported as Reserved, not Disabled.
  reservation != null -> Availability.Unavailable.Reserved(reservation.toDomain())
  !isAvailable -> Availability.Unavailable.Disabled
  else -> Availability.Available
}

internal fun Spot.toDomain(
  coordinate: Coordinate,
  reservation: Reservation?,
  icon: Icon?
): PickASpotSpot {
  return PickASpotSpot(
    id = SpotId(spotNumber.toString()),
    number = spotNumber,
    alias = spotAlias,
    availability = extractAvailability(reservation),
    coordinate = coordinate,
    icon = icon
  )
}

/*
 * Describes a room as a grid size, groups of spots, loose room elements and settings for group
 * restriction, group selection and spot selection. Spots, reservations and selections are derived
 * lazily from those properties on first access.
 */
package com.galrelor.pickaspot.domain

// TODO: Figure out better naming and documentation for all of these properties
data class RoomLayout(
    val id: RoomLayoutId,
    val rowCount: Int,
    val columnCount: Int,
    val groups: List<Group>,
    val roomElements: List<RoomElement>,
    val staff: Staff?,
    val name: String?,
    val description: String?,
    val groupRestriction: GroupRestriction = GroupRestriction.None,
    val groupSelection: GroupSelection = GroupSelection.All,
    val spotSelection: SpotSelection = SpotSelection.None,
) {
    val spots: List<Spot> by lazy { groups.flatMap { it.spots } }
    val reservations: List<SpotReservation> by lazy { spots.mapNotNull { it.reservation } }
    /**
     * True when no spot has an icon, or when every spot that has one shares the same icon id;
     * spots without icons are ignored, so ids [a, a] give true and [a, b] false.
     */
    val uniformSpotType by lazy {
        val spotTypeIds = spots.mapNotNull { it.icon?.id }

        spotTypeIds.isEmpty() || spotTypeIds.distinct().size == 1
    }

    /**
     * Both values must match exactly, so null matches only null; the first matching reservation
     * wins.
     */
    fun reservationFor(
        reservationType: ReservationType?,
        clientId: ClientId?,
    ): SpotReservation? =
        reservations.find { it.reservationType == reservationType && it.clientId == clientId }

    fun isViolatingGroupRestriction(spotId: SpotId): Boolean {
        // When group restriction is fill order
        return when (groupRestriction) {
            is GroupRestriction.FillInOrder -> {
                // Takes the first group with free spots in the order the restriction gives; when
                // no group has any, every spot counts as violating.
                val group =
                    groupRestriction.orderGroups(groups).find { it.hasAvailableSpots }
                        ?: return true

                group.spots.find { it.id == spotId } == null
            }
            else -> false
        }
    }

    val selectedSpot: Spot? by lazy {
        // The local copy lets the smart cast to Single work on the property.
        val spotSelection = spotSelection
        if (spotSelection is SpotSelection.Single) {
            spots.find { it.id == spotSelection.spotId }
        } else {
            null
        }
    }

    val selectedGroup: Group? by lazy {
        when (val groupSelection = groupSelection) {
            GroupSelection.All -> null
            is GroupSelection.Single -> groups.find { it.id == groupSelection.groupId }
        }
    }
}

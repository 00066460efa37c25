/*
 * Selects one group of a room layout, or all groups, by returning a copy with rewritten spot
 * availabilities and groupSelection. A given group must match an existing group id, or
 * GroupNotFoundException is thrown. Available spots outside the chosen group become
 * OutsideGroupSelection, and that marker is turned back to Available inside the chosen group, or
 * in every group when no group is given.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.Group
import com.galrelor.pickaspot.domain.GroupSelection
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.Spot
import com.galrelor.pickaspot.domain.exception.GroupNotFoundException

/**
 * Select a group or all groups
 */
public class SelectGroup {

    public operator fun invoke(
        roomLayout: RoomLayout,
        group: Group? = null,
    ): RoomLayout {
        val currentGroups = roomLayout.groups
        if (group != null) {
            if (currentGroups.isEmpty()) throw GroupNotFoundException
            if (currentGroups.none { it.id == group.id }) throw GroupNotFoundException
        }

        return roomLayout.copy(
            groups = currentGroups.map { current ->
                Group(
                    current.id,
                    current.name,
                    if (group != null && current.id != group.id) {
                        current.spots.map {
                            if (it.availability is Spot.Availability.Available) {
                                it.copy(availability = Spot.Availability.Unavailable.OutsideGroupSelection)
                            } else {
                                it
                            }
                        }
                    } else {
                        current.spots.map {
                            // For example, with A selected, B's available spots get the marker,
                            // and a later call with B or null restores them, while spots with
                            // other availabilities stay as they were.
                            if (it.availability == Spot.Availability.Unavailable.OutsideGroupSelection) {
                                it.copy(availability = Spot.Availability.Available)
                            } else {
                                it
                            }
                        }
                    }
                )
            },
            groupSelection = group?.let { GroupSelection.Single(it.id, it.name) } ?: GroupSelection.All
        )
    }
}

/*
 * Immutable snapshot of a room's seat grid, its spot groups and the current selection; the flags
 * in the body are computed once from the constructor values.
 */
package com.galrelor.pickaspot.ui

import com.galrelor.pickaspot.domain.RoomLayoutId

data class RoomLayoutViewState(
    val roomId: RoomLayoutId,
    val list: List<CoordinateViewState>,
    val groups: List<GroupViewState>,
    val rowCount: Int,
    val columnCount: Int,
    val roomName: String?,
    val roomDescription: String?,
    val selectedGroupViewState: GroupViewState?,
    val selectedSpotViewState: CoordinateViewState.SpotViewState?,
    val showNumbers: Boolean
) {

    val selectedGroupName = selectedGroupViewState?.name
    /**
     * The group picker appears only when there are two or more groups; zero or one group hides it.
     */
    val showSelectGroupButton = groups.size > 1
    val showSpotControlView = selectedSpotViewState != null
}

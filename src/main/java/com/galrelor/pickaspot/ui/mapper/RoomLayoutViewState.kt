/*
 * Builds the spot control panel from the grid's selected spot, adding the reserved spot id, the
 * read-only flag and the click callbacks. It returns null when no spot is selected.
 */
package com.galrelor.pickaspot.ui.mapper

import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.ui.CoordinateViewState
import com.galrelor.pickaspot.ui.RoomLayoutViewState
import com.galrelor.pickaspot.ui.SpotControlViewState

internal fun RoomLayoutViewState.toSpotControlViewState(
    reservedSpotId: SpotId?,
    readOnly: Boolean,
    onPreviousSpotClick: () -> Unit,
    onNextSpotClick: () -> Unit,
    onActionClick: () -> Unit,
): SpotControlViewState? {
    // The previous and next callbacks are wrapped in new lambdas. The action callback is passed
    // through as the same instance.
    return selectedSpotViewState?.let { spotViewState ->
        SpotControlViewState(
            spotViewState = spotViewState,
            reservedSpotId = reservedSpotId,
            readOnly = readOnly,
            onPreviousSpotClick = { onPreviousSpotClick() },
            onNextSpotClick = { onNextSpotClick() },
            onActionClicked = onActionClick,
        )
    }
}

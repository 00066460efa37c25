/*
 * Holds what the spot control shows and its click callbacks, which default to no-ops.
 */
package com.galrelor.pickaspot.ui

import com.galrelor.pickaspot.domain.SpotId

data class SpotControlViewState(
    val spotViewState: CoordinateViewState.SpotViewState,
    val reservedSpotId: SpotId?,
    val readOnly: Boolean,
    val onPreviousSpotClick: () -> Unit = {},
    val onNextSpotClick: () -> Unit = {},
    val onActionClicked: () -> Unit = {}
) {
    val spotSelected = reservedSpotId != null
    // Hidden when the shown spot is already the reserved one, or when the control is read-only.
    val hideActionButton = (reservedSpotId == spotViewState.id) || readOnly
}

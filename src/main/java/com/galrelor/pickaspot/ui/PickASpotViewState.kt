/*
 * Pairs room layout and optional spot control state with group-selection and zoom click handlers.
 */
package com.galrelor.pickaspot.ui

class PickASpotViewState(
    val roomLayoutViewState: RoomLayoutViewState,
    val spotControlViewState: SpotControlViewState?,
    val onSelectGroupClick: () -> Unit,
    val onZoomInClick: () -> Unit,
    val onZoomOutClick: () -> Unit,
) {
}

/*
 * Turns Pick A Spot screen, interaction, feature and error events into NewRelicLog entries and
 * hands each one to Lumber.log. Public methods fix the event's name, action, view and status, and
 * the spot and zoom variants delegate to three private helpers that build the entry. Every entry
 * carries the same region, and only feature and error entries also carry the feature. The object
 * keeps no mutable state, so calls need no order and each produces exactly one Lumber.log call.
 */
package com.galrelor.pickaspot.ui.logging

import com.galrelor.lumber.Lumber
import com.galrelor.lumber.breadcrumb.Action
import com.galrelor.lumber.breadcrumb.BreadcrumbFeature
import com.galrelor.lumber.breadcrumb.BreadcrumbName
import com.galrelor.lumber.breadcrumb.BreadcrumbRegion
import com.galrelor.lumber.breadcrumb.BreadcrumbView
import com.galrelor.lumber.breadcrumb.NewRelicKeyword
import com.galrelor.lumber.breadcrumb.NewRelicLog
import com.galrelor.lumber.breadcrumb.Status

object PickASpotLogger {

    /**
     * Breadcrumb names, one per kind of event; the reserve, confirm and change flows each reuse
     * one name for their started, completed and failed entries, so status is what tells those
     * entries apart.
     */
    private const val PICK_A_SPOT = "Pick A Spot"
    private const val PICK_A_SPOT_ERROR = "Pick A Spot: Error"
    private const val PICK_A_SPOT_ROOM_LAYOUT = "Pick A Spot: Room Layout"
    private const val PICK_A_SPOT_GROUP_SELECTION = "Pick A Spot: Group Selection"
    private const val PICK_A_SPOT_SPOT_SELECTION = "Pick A Spot: Spot Selection"
    private const val PICK_A_SPOT_ZOOM_LEVEL_CHANGED = "Pick A Spot: Zoom Level Changed"
    private const val PICK_A_SPOT_SPOT_RESERVED = "Pick A Spot: Spot Reserved"
    private const val PICK_A_SPOT_SPOT_CONFIRMED = "Pick A Spot: Spot Confirmed"
    private const val PICK_A_SPOT_SPOT_CHANGED = "Pick A Spot: Spot Changed"

    /**
     * Lowercase tags: pick-a-spot names both the region and the feature, and the rest fill the
     * screen or view field of breadcrumb entries.
     */
    private const val PICK_A_SPOT_VALUE = "pick-a-spot"
    private const val ROOM_LAYOUT_VALUE = "room-layout"
    private const val ALL_GROUPS_VALUE = "all-groups"
    private const val SPOT_CONTROL_VALUE = "spot-control"
    private const val ZOOM_CONTROL_VALUE = "zoom-control"

    /**
     * Built once and shared by every entry rather than rebuilt per call.
     */
    private val PICK_A_SPOT_BREADCRUMB_REGION = BreadcrumbRegion(PICK_A_SPOT_VALUE)
    private val PICK_A_SPOT_BREADCRUMB_FEATURE = BreadcrumbFeature(PICK_A_SPOT_VALUE)

    // breadcrumb
    fun logRoomLayoutViewed() {
        // A screen view sets only the screen field, with no action, view or extra attributes.
        Lumber.log(
            NewRelicLog(
                name = BreadcrumbName(PICK_A_SPOT_ROOM_LAYOUT),
                breadcrumbType = NewRelicLog.BreadcrumbType.SCREEN_VIEW,
                region = PICK_A_SPOT_BREADCRUMB_REGION,
                screen = ROOM_LAYOUT_VALUE
            )
        )
    }

    fun logGroupSelection(groupName: String?) {
        // A null group name is logged as all-groups, so a call with null and one with the literal
        // all-groups produce the same entry; the view is all-groups either way.
        Lumber.log(
            NewRelicLog(
                name = BreadcrumbName(PICK_A_SPOT_GROUP_SELECTION),
                breadcrumbType = NewRelicLog.BreadcrumbType.INTERACTION,
                region = PICK_A_SPOT_BREADCRUMB_REGION,
                action = NewRelicLog.Actions.SelectGroup,
                view = ALL_GROUPS_VALUE,
                additionalAttributes = mapOf(NewRelicKeyword.Value to (groupName ?: ALL_GROUPS_VALUE))
            )
        )
    }

    fun logSpotSelectionFromRoomLayout(spotNumber: Int) {
        // The three spot-selection methods differ only in action and view: selecting on the
        // layout, or stepping to the previous or next spot on the spot control.
        logSpotSelection(
            spotNumber,
            action = NewRelicLog.Actions.SelectSpot,
            view = BreadcrumbView(ROOM_LAYOUT_VALUE)
        )
    }

    fun logPreviousSpotSelectionFromSpotControl(spotNumber: Int) {
        logSpotSelection(
            spotNumber,
            action = NewRelicLog.Actions.SelectPreviousSpot,
            view = BreadcrumbView(SPOT_CONTROL_VALUE)
        )
    }

    fun logNextSpotSelectionFromSpotControl(spotNumber: Int) {
        logSpotSelection(
            spotNumber,
            action = NewRelicLog.Actions.SelectNextSpot,
            view = BreadcrumbView(SPOT_CONTROL_VALUE)
        )
    }

    /**
     * Takes the view as a BreadcrumbView but passes its value string on, and records the spot
     * number under the Value key, so spot 12 gives the attribute Value=12.
     */
    private fun logSpotSelection(spotNumber: Int, action: Action, view: BreadcrumbView) {
        Lumber.log(
            NewRelicLog(
                name = BreadcrumbName(PICK_A_SPOT_SPOT_SELECTION),
                breadcrumbType = NewRelicLog.BreadcrumbType.INTERACTION,
                region = PICK_A_SPOT_BREADCRUMB_REGION,
                action = action,
                view = view.value,
                additionalAttributes = mapOf(NewRelicKeyword.Value to spotNumber)
            )
        )
    }

    fun logZoomInFromRoomLayout() {
        // The four zoom methods cover both actions from both views; each logs only the direction,
        // not the resulting zoom level.
        logZoomAction(
            action = NewRelicLog.Actions.IncreaseZoomLevel,
            view = BreadcrumbView(ROOM_LAYOUT_VALUE)
        )
    }

    fun logZoomOutFromRoomLayout() {
        logZoomAction(
            action = NewRelicLog.Actions.DecreaseZoomLevel,
            view = BreadcrumbView(ROOM_LAYOUT_VALUE)
        )
    }

    fun logZoomInFromZoomControl() {
        logZoomAction(
            action = NewRelicLog.Actions.IncreaseZoomLevel,
            view = BreadcrumbView(ZOOM_CONTROL_VALUE)
        )
    }

    fun logZoomOutFromZoomControl() {
        logZoomAction(
            action = NewRelicLog.Actions.DecreaseZoomLevel,
            view = BreadcrumbView(ZOOM_CONTROL_VALUE)
        )
    }

    /**
     * No attributes map is passed, so zoom entries carry nothing beyond name, type, region, action
     * and view.
     */
    private fun logZoomAction(action: Action, view: BreadcrumbView) {
        Lumber.log(
            NewRelicLog(
                name = BreadcrumbName(PICK_A_SPOT_ZOOM_LEVEL_CHANGED),
                breadcrumbType = NewRelicLog.BreadcrumbType.INTERACTION,
                region = PICK_A_SPOT_BREADCRUMB_REGION,
                action = action,
                view = view.value
            )
        )
    }


    // feature
    fun logSpotReservationStarted(spotNumber: Int) {
        // Started, completed and failed for one flow share the name and action and differ only in
        // status; only the failed variants pass error details.
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_RESERVED),
            action = NewRelicLog.Actions.ReserveSpot,
            status = NewRelicLog.Statuses.Started
        )
    }

    fun logSpotReservationCompleted(spotNumber: Int) {
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_RESERVED),
            action = NewRelicLog.Actions.ReserveSpot,
            status = NewRelicLog.Statuses.Completed
        )
    }

    /**
     * The error message has no default but may be null; the error code defaults to null, and
     * logSpotAction drops either one when null or blank.
     */
    fun logSpotReservationFailed(
        spotNumber: Int,
        errorMessage: String?,
        errorCode: String? = null
    ) {
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_RESERVED),
            action = NewRelicLog.Actions.ReserveSpot,
            status = NewRelicLog.Statuses.Failed,
            errorMessage = errorMessage,
            errorCode = errorCode
        )
    }

    /**
     * Confirmation mirrors the reservation trio with its own name and the ConfirmSpot action.
     */
    fun logSpotConfirmationStarted(spotNumber: Int) {
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_CONFIRMED),
            action = NewRelicLog.Actions.ConfirmSpot,
            status = NewRelicLog.Statuses.Started
        )
    }

    fun logSpotConfirmationCompleted(spotNumber: Int) {
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_CONFIRMED),
            action = NewRelicLog.Actions.ConfirmSpot,
            status = NewRelicLog.Statuses.Completed
        )
    }

    fun logSpotConfirmationFailed(
        spotNumber: Int,
        errorMessage: String?,
        errorCode: String? = null
    ) {
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_CONFIRMED),
            action = NewRelicLog.Actions.ConfirmSpot,
            status = NewRelicLog.Statuses.Failed,
            errorMessage = errorMessage,
            errorCode = errorCode
        )
    }

    /**
     * Change mirrors the same trio with the ChangeSpot action.
     */
    fun logSpotChangeStarted(spotNumber: Int) {
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_CHANGED),
            action = NewRelicLog.Actions.ChangeSpot,
            status = NewRelicLog.Statuses.Started
        )
    }

    fun logSpotChangeCompleted(spotNumber: Int) {
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_CHANGED),
            action = NewRelicLog.Actions.ChangeSpot,
            status = NewRelicLog.Statuses.Completed
        )
    }

    fun logSpotChangeFailed(
        spotNumber: Int,
        errorMessage: String?,
        errorCode: String? = null
    ) {
        logSpotAction(
            spotNumber,
            breadcrumbName = BreadcrumbName(PICK_A_SPOT_SPOT_CHANGED),
            action = NewRelicLog.Actions.ChangeSpot,
            status = NewRelicLog.Statuses.Failed,
            errorMessage = errorMessage,
            errorCode = errorCode
        )
    }

    /**
     * Shared builder for every FEATURE entry except cancellation, which logs without a spot
     * number.
     */
    private fun logSpotAction(
        spotNumber: Int,
        breadcrumbName: BreadcrumbName,
        action: Action,
        status: Status,
        errorMessage: String? = null,
        errorCode: String? = null
    ) {
        // The spot number is always present while error keys appear only when non-blank; spot 7
        // with message "" and code "E1" gives Value=7 and ErrorCode=E1, with no ErrorMessage.
        val map = buildMap<NewRelicKeyword, Any> {
            put(NewRelicKeyword.Value, spotNumber)
            if (!errorMessage.isNullOrBlank()) {
                put(NewRelicKeyword.ErrorMessage, errorMessage)
            }
            if (!errorCode.isNullOrBlank()) {
                put(NewRelicKeyword.ErrorCode, errorCode)
            }
        }
        Lumber.log(
            NewRelicLog(
                name = breadcrumbName,
                breadcrumbType = NewRelicLog.BreadcrumbType.FEATURE,
                region = PICK_A_SPOT_BREADCRUMB_REGION,
                feature = PICK_A_SPOT_BREADCRUMB_FEATURE,
                action = action,
                status = status,
                additionalAttributes = map
            )
        )
    }

    /**
     * Cancellation uses the bare Pick A Spot name and a Canceled status, with no spot number or
     * attributes.
     */
    fun logCancellation() {
        Lumber.log(
            NewRelicLog(
                name = BreadcrumbName(PICK_A_SPOT),
                breadcrumbType = NewRelicLog.BreadcrumbType.FEATURE,
                region = PICK_A_SPOT_BREADCRUMB_REGION,
                feature = PICK_A_SPOT_BREADCRUMB_FEATURE,
                action = NewRelicLog.Actions.Cancel,
                status = NewRelicLog.Statuses.Canceled
            )
        )
    }

    // error
    fun logError(
        errorMessage: String,
        errorCode: String? = null
    ) {
        // Unlike logSpotAction, the message is always stored, even when blank; only the code is
        // checked, so logError("Timeout", " ") stores ErrorMessage=Timeout alone.
        val map = buildMap<NewRelicKeyword, Any> {
            put(NewRelicKeyword.ErrorMessage, errorMessage)
            if (!errorCode.isNullOrBlank()) {
                put(NewRelicKeyword.ErrorCode, errorCode)
            }
        }
        // Error entries carry the feature but no action or status.
        Lumber.log(
            NewRelicLog(
                name = BreadcrumbName(PICK_A_SPOT_ERROR),
                breadcrumbType = NewRelicLog.BreadcrumbType.ERROR,
                region = PICK_A_SPOT_BREADCRUMB_REGION,
                feature = PICK_A_SPOT_BREADCRUMB_FEATURE,
                additionalAttributes = map
            )
        )
    }
}

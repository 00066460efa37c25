/*
 * Holds the state of a spot-picking screen for one class: it loads the room layout, lets the user
 * choose a group and a spot, and reserves, changes or only returns the chosen spot. Its launch
 * arguments are read once from the SavedStateHandle and stay fixed for the model's lifetime. All
 * layout changes go through the roomLayout flow, which pickASpotViewState maps into view state
 * with click callbacks that lead back into this class. One-off results such as completion, errors,
 * zoom and group-picker requests go out through the action channel. A completed reservation is
 * reported there, and the layout comes back as Loaded again.
 */
package com.galrelor.pickaspot.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galrelor.pickaspot.api.PickASpotRepository
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.GroupId
import com.galrelor.pickaspot.domain.GroupSelection
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.Spot
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.VisitId
import com.galrelor.pickaspot.domain.exception.SpotNotSelectedException
import com.galrelor.pickaspot.domain.availableCount
import com.galrelor.pickaspot.domain.service.PickASpotRepository
import com.galrelor.pickaspot.domain.usecase.GetRoomLayout
import com.galrelor.pickaspot.domain.usecase.ReserveOrUpdateAndConfirmSpot
import com.galrelor.pickaspot.domain.usecase.ReserveOrUpdateSpot
import com.galrelor.pickaspot.domain.usecase.SelectGroup
import com.galrelor.pickaspot.domain.usecase.SelectSpot
import com.galrelor.pickaspot.ui.di.LibraryDependencies
import com.galrelor.pickaspot.ui.logging.PickASpotLogger
import com.galrelor.pickaspot.ui.mapper.toPickASpotViewState
import com.galrelor.pickaspot.ui.param.ClassConfiguration
import com.galrelor.pickaspot.ui.param.ClassConfigurationAndroid
import com.galrelor.pickaspot.ui.param.toDomain
import com.galrelor.state.ktx.State
import com.galrelor.state.ktx.copy
import com.galrelor.state.ktx.mapData
import com.galrelor.state.ktx.reduce
import com.galrelor.state.ktx.toError
import com.galrelor.state.ktx.toLoading
import com.galrelor.state.ktx.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PickASpotViewModel(
    pickASpotRepository: PickASpotRepository,
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getRoomLayout: GetRoomLayout = GetRoomLayout(pickASpotRepository),
    private val reserveOrUpdateSpot: ReserveOrUpdateSpot = ReserveOrUpdateSpot(pickASpotRepository),
    private val reserveOrUpdateConfirmSpot: ReserveOrUpdateAndConfirmSpot =
        ReserveOrUpdateAndConfirmSpot(pickASpotRepository),
    private val selectGroup: SelectGroup = SelectGroup(),
    private val selectSpot: SelectSpot = SelectSpot()
) : AndroidViewModel(application) {

    /**
     * Builds the repository from LibraryDependencies, for callers that can supply only the
     * Application and the SavedStateHandle.
     */
    constructor(
        application: Application,
        savedStateHandle: SavedStateHandle
    ) : this(
        PickASpotRepository(
            LibraryDependencies.okHttpClient,
            LibraryDependencies.iconStorageOrDefault(application),
            LibraryDependencies.apiEnvironment
        ),
        application,
        savedStateHandle
    )

    /**
     * The configuration is read once, when the model is built, and a missing class_configuration
     * argument makes checkNotNull throw IllegalStateException. The three getters below read
     * through this value.
     */
    private val classConfiguration = savedStateHandle.extractClassConfiguration()
    private val classInstanceId
        get() = classConfiguration.classInstanceId
    private val classLocation: ClassLocation
        get() = classConfiguration.classLocation
    private val readOnly: Boolean
        get() = classConfiguration.readOnly

    /**
     * Missing reservation_type and reserve_spot arguments fall back to MEMBER and true, visit_id
     * may be null, and client_id is required.
     */
    private val reservationType = savedStateHandle.extractReservationType()
    private val clientId = savedStateHandle.extractClientId()
    private val visitId = savedStateHandle.extractVisitId()
    private val reserveSpot = savedStateHandle.extractReserveSpot()

    /**
     * Set from the first layout that checkReservation sees and never replaced, so every later
     * reload is compared against that first load.
     */
    private var initialLayout: RoomLayout? = null

    private val _showRoomDescriptionAction = MutableLiveData<Boolean>()
    var showRoomDescriptionAction: LiveData<Boolean> = _showRoomDescriptionAction
    fun updateShowRoomDescriptionAction(show: Boolean) {
        _showRoomDescriptionAction.postValue(show)
    }

    /**
     * Starts as Loading, so observers see a loading state until the first fetch in init finishes.
     */
    private val roomLayout = MutableStateFlow<State<RoomLayout>>(State.Loading())

    /**
     * Starts the first layout fetch as soon as the model is created.
     */
    init {
        updateRoomLayout()
    }

    /**
     * Function references are passed so that the mapped view state routes taps on group, zoom,
     * previous, next and confirm back into this ViewModel.
     */
    val pickASpotViewState = roomLayout.mapData {
        it?.toPickASpotViewState(
            reservationType,
            clientId,
            readOnly,
            this::onSelectGroupClick,
            this::onZoomInClick,
            this::onZoomOutClick,
            this::onPreviousSpotClick,
            this::onNextSpotClick,
            this::reserveOrUpdateSpotOptionalConfirm
        )
    }

    /**
     * A buffered channel exposed through receiveAsFlow, so each event reaches one collector only,
     * and send suspends once the buffer is full.
     */
    private val _action = Channel<PickASpotEvent>(Channel.BUFFERED)
    val action = _action.receiveAsFlow()

    /**
     * Returns 0 while no layout data exists, for example during the first load or after an error
     * with no earlier data.
     */
    fun getAvailableCount(): Int {
        return roomLayout.value.data?.spots?.availableCount ?: 0
    }

    /**
     * Reloading sets Loading while keeping any previous data, then replaces the state with the
     * fresh layout after the reservation check has run, or with the error when loading fails.
     */
    private fun updateRoomLayout() {
        viewModelScope.launch {
            roomLayout.update { it.toLoading() }

            roomLayout.update {
                val result = getRoomLayout(
                    classInstanceId,
                    classLocation,
                    reservationType,
                    clientId
                )
                checkReservation(result)
                State.Loaded(result)
            }
        }
    }

    /**
     * On the first call, result becomes the baseline, so both reservations point to the same spot
     * and no event is sent. Example: the first load has the client on spot 4; a later reload shows
     * spot 7, so Completed is sent with the new reservation. If the new layout has no reservation
     * for this client and type, nothing is sent.
     */
    private suspend fun checkReservation(result: RoomLayout) {
        val initialLayout = initialLayout ?: result.also { this.initialLayout = result }
        val initialReservation = initialLayout.reservationFor(reservationType, clientId)
        val newReservation = result.reservationFor(reservationType, clientId)

        if (newReservation == null) {
            return
        }

        val initialSpot = initialReservation?.spotId
        val newSpot = newReservation.spotId

        if (initialSpot != newSpot) {
            _action.send(PickASpotEvent.Completed(newReservation))
        }
    }

    /**
     * If no group matches groupId, a null group is passed on to selectGroup. The log receives a
     * group name only when the result is a single-group selection, and null otherwise.
     */
    fun selectGroup(groupId: GroupId) {
        roomLayout.update {
            it.copy {
                val group = it.groups.find { it.id == groupId }
                val layout = selectGroup(it, group)
                val groupName = (layout.groupSelection as? GroupSelection.Single)?.groupName
                PickASpotLogger.logGroupSelection(groupName)
                layout
            }
        }
    }

    /**
     * Taps are ignored in read-only mode. The selection is logged only when the use case leaves a
     * spot selected.
     */
    fun selectSpot(spotId: SpotId) {
        if (readOnly) return

        roomLayout.update { s ->
            s.reduce {
                selectSpot.select(it, spotId, reservationType, clientId).also { updatedRoomLayout ->
                    val selectedSpot = updatedRoomLayout.selectedSpot
                    if (selectedSpot != null) {
                        PickASpotLogger.logSpotSelectionFromRoomLayout(selectedSpot.number)
                    }
                }
            }
        }
    }

    /**
     * Sending runs inside a coroutine because Channel.send suspends when the buffer is full.
     */
    private fun onSelectGroupClick() {
        viewModelScope.launch {
            _action.send(PickASpotEvent.ShowGroups)
        }
    }

    private fun onZoomInClick() {
        viewModelScope.launch {
            _action.send(PickASpotEvent.ZoomIn)
            PickASpotLogger.logZoomInFromZoomControl()
        }
    }

    private fun onZoomOutClick() {
        viewModelScope.launch {
            _action.send(PickASpotEvent.ZoomOut)
            PickASpotLogger.logZoomOutFromZoomControl()
        }
    }

    /**
     * Moves the selection to the previous available spot through the use case. Nothing happens in
     * read-only mode, and nothing is logged when no spot ends up selected.
     */
    private fun onPreviousSpotClick() {
        if (readOnly) return

        roomLayout.update { s ->
            s.copy {
                selectSpot.previousAvailableSpot(it, reservationType, clientId).also { updatedRoomLayout ->
                    val selectedSpot = updatedRoomLayout.selectedSpot

                    if (selectedSpot != null) {
                        PickASpotLogger.logPreviousSpotSelectionFromSpotControl(selectedSpot.number)
                    }
                }
            }
        }
    }

    /**
     * Like onPreviousSpotClick, but moves to the next available spot.
     */
    private fun onNextSpotClick() {
        if (readOnly) return

        roomLayout.update { s ->
            s.copy {
                selectSpot.nextAvailableSpot(it, reservationType, clientId).also { updatedRoomLayout ->
                    val selectedSpot = updatedRoomLayout.selectedSpot
                    if (selectedSpot != null) {
                        PickASpotLogger.logNextSpotSelectionFromSpotControl(selectedSpot.number)
                    }
                }
            }
        }
    }

    /**
     * Confirms the selected spot. A visit id takes priority and reserves and confirms in one call.
     * Otherwise reserve_spot, which defaults to true, reserves or updates without confirming. When
     * it is false, an unreserved SpotReservation is only handed back to the caller.
     */
    private fun reserveOrUpdateSpotOptionalConfirm() {
        if (readOnly) return

        viewModelScope.launch {
            roomLayout.update { it.toLoading() }
            roomLayout.update { t ->
                val selectedSpot = t.data?.selectedSpot ?: throw SpotNotSelectedException
                val existingReservation = t.data?.reservationFor(reservationType, clientId)
                // Counts as an update only when the client already holds a different spot.
                // Example: reserved spot 3 and selected spot 5 is a change; reserved spot 3 and
                // selected spot 3 is logged as a new reservation.
                val isUpdating = existingReservation != null && existingReservation.spotId != selectedSpot.id

                try {
                    if (visitId != null) {
                        logReservationStart(selectedSpot, isUpdating)
                        val reservation = reserveOrUpdateConfirmSpot(
                            classInstanceId = classInstanceId,
                            classLocation = classLocation,
                            clientId = clientId,
                            spotId = selectedSpot.id,
                            visitId = visitId,
                            reservationId = existingReservation?.id,
                            reservationType = reservationType
                        )
                        logReservationComplete(selectedSpot, isUpdating)
                        _action.send(PickASpotEvent.Completed(reservation))
                    } else if (reserveSpot) {
                        logReservationStart(selectedSpot, isUpdating)
                        val reservation = reserveOrUpdateSpot(
                            classInstanceId = classInstanceId,
                            classLocation = classLocation,
                            clientId = clientId,
                            spot = selectedSpot,
                            roomLayout = t.data,
                            reservationType = reservationType
                        )
                        logReservationComplete(selectedSpot, isUpdating)
                        _action.send(PickASpotEvent.Completed(reservation))
                    } else {
                        // Nothing is booked; the chosen spot is only handed back to the caller.
                        val reservation = SpotReservation(
                            ReservationId(""),
                            selectedSpot.id,
                            clientId,
                            null,
                            SpotReservation.Status.UNRESERVED,
                            t.data?.selectedGroup?.name,
                            selectedSpot.icon?.assetUrl,
                            reservationType = reservationType
                        )
                        _action.send(PickASpotEvent.CompletedUnreserved(reservation))
                    }
                } catch (e: Exception) {
                    // A failure is logged, reported as an Error event, and also stored as an error
                    // state built from the state that was current when this update began.
                    logReservationFail(selectedSpot, e, isUpdating)
                    _action.send(PickASpotEvent.Error(e))
                    return@update t.toError(e)
                }
                // On success, the state returns to Loaded with the layout data that was present
                // when this update began.
                State.Loaded(t.data!!)
            }
        }
    }

    /**
     * Runs the same fetch as init. Because initialLayout keeps the first load, a reservation whose
     * spot differs from that first load sends Completed.
     */
    fun reload() {
        updateRoomLayout()
    }

    /**
     * Together with the next two helpers, this picks the spot-change log event when isUpdating is
     * true and the new-reservation event otherwise.
     */
    private fun logReservationStart(selectedSpot: Spot, isUpdating: Boolean) {
        if (isUpdating) {
            PickASpotLogger.logSpotChangeStarted(selectedSpot.number)
        } else {
            PickASpotLogger.logSpotReservationStarted(selectedSpot.number)
        }
    }

    private fun logReservationComplete(selectedSpot: Spot, isUpdating: Boolean) {
        if (isUpdating) {
            PickASpotLogger.logSpotChangeCompleted(selectedSpot.number)
        } else {
            PickASpotLogger.logSpotReservationCompleted(selectedSpot.number)
        }
    }

    private fun logReservationFail(selectedSpot: Spot, it: Exception, isUpdating: Boolean) {
        if (isUpdating) {
            PickASpotLogger.logSpotChangeFailed(selectedSpot.number, it.message)
        } else {
            PickASpotLogger.logSpotReservationFailed(selectedSpot.number, it.message)
        }
    }

    companion object {
        private fun SavedStateHandle.extractClientId(): ClientId {
            // Throws IllegalStateException when client_id is missing, which stops the model from
            // being built.
            return checkNotNull(get<String>("client_id")) {
                "Missing argument: client_id"
            }.let { ClientId(it) }
        }

        private fun SavedStateHandle.extractVisitId(): VisitId? {
            return get<String>("visit_id")?.let { VisitId(it) }
        }

        private fun SavedStateHandle.extractReserveSpot(): Boolean {
            // Defaults to true, so a missing argument still reserves the spot instead of only
            // returning it.
            return get<Boolean>("reserve_spot") ?: true
        }

        private fun SavedStateHandle.extractClassConfiguration(): ClassConfiguration {
            // The stored Android parameter is converted to its domain form, and a missing value
            // throws with the message below.
            return checkNotNull(get<ClassConfigurationAndroid>("class_configuration")?.toDomain()) {
                "Missing argument: class_configuration"
            }
        }

        private fun SavedStateHandle.extractReservationType(): ReservationType {
            return get<ReservationType>("reservation_type") ?: ReservationType.MEMBER
        }
    }
}

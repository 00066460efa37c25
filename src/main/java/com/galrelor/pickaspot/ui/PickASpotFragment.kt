/*
 * Shows one class's room layout and ends with a fragment result; it never removes itself. The view
 * model drives the view through two flows that are collected only while the view is at least
 * STARTED. The state flow toggles the loading and error layouts and feeds the room adapter and the
 * spot control. The event flow zooms, opens the group sheet or ends the screen. The
 * room-description dialog follows a flag in the view model: the toolbar action sets it, close or
 * cancel clears it, and an observer shows or dismisses the dialog. The binding and the dialog
 * exist only between onCreateView and onDestroyView.
 */
package com.galrelor.pickaspot.ui

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import com.galrelor.android.pas.databinding.FragmentPickASpotBinding
import com.galrelor.android.pas.databinding.ViewLayoutDescriptionBinding
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.ui.di.LibraryDependencies
import com.galrelor.pickaspot.ui.logging.PickASpotLogger
import com.galrelor.pickaspot.ui.result.ReservationResult
import com.galrelor.pickaspot.ui.result.toParcelable
import com.galrelor.state.ktx.State
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The library's entry screen: the room layout of one class, where a spot is picked and reserved.
 *
 * Arguments: [ARG_CLIENT_ID] (String) and [ARG_CLASS_CONFIGURATION] (ClassConfigurationAndroid) are required;
 * [ARG_VISIT_ID] (String) reserves and confirms for that visit, [ARG_RESERVE_SPOT] (Boolean, default true) false
 * only hands the chosen spot back, [ARG_RESERVATION_TYPE] (ReservationType, default MEMBER).
 *
 * Every ending goes to the host as a fragment result under [REQUEST_KEY]: a ReservationResultAndroid under
 * [RESULT_KEY] (reserved, unreserved, cancelled, or full when no spot is left). The host removes the screen.
 */
class PickASpotFragment(
    factoryProducer: ((Application, SavedStateRegistryOwner, Bundle?) -> AbstractSavedStateViewModelFactory)? = null,
) : Fragment() {

    /**
     * Created lazily on first access and kept for this fragment's lifetime, including across view
     * recreation. It is internal so tests can read its state flow directly.
     */
    internal val viewModel: PickASpotViewModel by viewModels(
        factoryProducer = PickASpotFragmentViewModelFactory(factoryProducer, this)
    )

    /**
     * Null whenever no view exists, so cancel reads it with a safe call.
     */
    private var binding: FragmentPickASpotBinding? = null
    /**
     * At most one dialog is open, because the observer dismisses the old one before assigning a
     * new one.
     */
    private var roomDescriptionDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPickASpotBinding.inflate(inflater, container, false).also { binding = it }.root

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured as a non-null local so the collectors below never see the field cleared
        // mid-run.
        val binding = checkNotNull(binding)
        // Lets the data-bound loading, error and viewState variables refresh under the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.composeToolbar.setContent {
            TopAppBar(
                title = {},
                navigationIcon = { IconButton(onClick = ::cancel, content = ComposableSingletons.lambda1) },
                actions = {
                    IconButton(
                        onClick = { viewModel.updateShowRoomDescriptionAction(true) },
                        content = ComposableSingletons.lambda2
                    )
                }
            )
        }
        // A tap on a spot cell goes straight to selectSpot. The adapter gets its room state from
        // the state collector below, not from here.
        val adapter = SpotLayoutAdapter(LibraryDependencies.drawableCacheOrDefault(requireContext()), viewModel::selectSpot)
        binding.roomLayoutView.setAdapter(adapter)
        binding.refreshButton.setOnClickListener { viewModel.reload() }
        // Scoped to the view lifecycle, so the callback goes away with the view. Until then,
        // system Back ends the screen exactly as the toolbar arrow does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { cancel() }

        viewModel.pickASpotViewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                binding.loading = state is State.Loading
                binding.error = state is State.Error
                if (state is State.Error) binding.errorText.text = state.error.message
                // Data is bound for any state that carries it, not only a successful one. A
                // Loading or Error state with data still redraws the room beneath its layout.
                state.data?.let { viewState ->
                    binding.viewState = viewState
                    adapter.roomLayoutViewState = viewState.roomLayoutViewState
                    // A null spot-control state leaves the control showing its last state.
                    viewState.spotControlViewState?.let(binding.spotControlView::setViewState)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // One-off commands, collected in the same STARTED window, so zooming and the bottom sheet
        // only run while the view is visible.
        viewModel.action.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    PickASpotEvent.ZoomIn -> binding.roomLayoutView.zoomIn()
                    PickASpotEvent.ZoomOut -> binding.roomLayoutView.zoomOut()
                    PickASpotEvent.ShowGroups ->
                        GroupSelectionBottomSheetFragment().show(childFragmentManager, GROUP_SELECTION_TAG)
                    is PickASpotEvent.Completed -> finish(event.spotReservation.toReserved())
                    is PickASpotEvent.CompletedUnreserved -> finish(event.spotReservation.toUnreserved())
                    // The reservation failed: the Error state shows its message until Try again reloads.
                    is PickASpotEvent.Error -> Unit
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // LiveData hands its current value to a new observer. So after the view is recreated, a
        // description that was open is shown again.
        viewModel.showRoomDescriptionAction.observe(viewLifecycleOwner) { show ->
            roomDescriptionDialog?.dismiss()
            // Before the first state is bound, viewState is null and the dialog gets a null name
            // and description.
            roomDescriptionDialog = if (show) showRoomDescription(binding.viewState?.roomLayoutViewState) else null
        }

        PickASpotLogger.logRoomLayoutViewed()
    }

    override fun onDestroyView() {
        roomDescriptionDialog?.dismiss()
        roomDescriptionDialog = null
        binding = null
        super.onDestroyView()
    }

    private fun showRoomDescription(roomLayoutViewState: RoomLayoutViewState?): Dialog {
        val description = ViewLayoutDescriptionBinding.inflate(layoutInflater)
        description.roomLayoutName = roomLayoutViewState?.roomName
        description.roomLayoutDescription = roomLayoutViewState?.roomDescription
        // Applies both variables now, before the dialog shows, instead of at the next frame.
        description.executePendingBindings()
        // Close and cancel only clear the flag; the observer does the dismissing, so the flag and
        // the dialog stay in step.
        description.close.setOnClickListener { viewModel.updateShowRoomDescriptionAction(false) }
        return Dialog(requireContext()).apply {
            setContentView(description.root)
            setOnCancelListener { viewModel.updateShowRoomDescriptionAction(false) }
            show()
        }
    }

    /**
     * Back (toolbar or system): full when the loaded layout has no spot left, else cancelled.
     */
    private fun cancel() {
        PickASpotLogger.logCancellation()
        // Full needs a bound view state. Before the first load, Back always gives Cancelled. Once
        // loaded, an available count of 0 gives Full, and 2 gives Cancelled.
        val full = binding?.viewState != null && viewModel.getAvailableCount() == 0
        finish(if (full) ReservationResult.Full else ReservationResult.Cancelled)
    }

    private fun finish(result: ReservationResult) {
        // Posts to the parent fragment manager, where the host's listener for REQUEST_KEY reads
        // the parcel under RESULT_KEY. A result posted before any listener is registered is kept,
        // and a later one for the same key replaces it.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to result.toParcelable()))
    }

    /**
     * Reserved carries the reservation id. Unreserved, for a spot chosen without reserving, has
     * none, so the host sees a null reservationId.
     */
    private fun SpotReservation.toReserved() =
        ReservationResult.Reserved(id.value, spotId.value, groupName, iconUrl)

    private fun SpotReservation.toUnreserved() =
        ReservationResult.Unreserved(spotId.value, groupName, iconUrl)

    companion object {
        const val ARG_CLIENT_ID = "client_id"
        const val ARG_VISIT_ID = "visit_id"
        const val ARG_RESERVE_SPOT = "reserve_spot"
        const val ARG_CLASS_CONFIGURATION = "class_configuration"
        const val ARG_RESERVATION_TYPE = "reservation_type"

        const val REQUEST_KEY = "pick_a_spot"
        const val RESULT_KEY = "reservation_result"

        private const val GROUP_SELECTION_TAG = "group_selection"
    }
}

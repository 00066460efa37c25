/*
 * Shows the group list in a bottom sheet, rebuilt from the shared view model's state on each
 * emission while the view is started. An all-groups entry heads the list; tapping any entry
 * selects that group in the view model, then closes the sheet.
 */
package com.galrelor.pickaspot.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrelor.android.pas.R
import com.galrelor.android.pas.databinding.FragmentGroupSelectionBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Bottom dialog fragment containing list of groups
 */
class GroupSelectionBottomSheetFragment : BottomSheetDialogFragment() {
    // Shares the view model of the parent fragment, or of the activity when there is no parent
    internal val viewModel: PickASpotViewModel by viewModels(ownerProducer = { parentFragment ?: requireActivity() })

    override fun getTheme() = R.style.GroupSelectionDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout = FragmentGroupSelectionBinding.inflate(inflater, container, false)
        .also { binding ->
            viewModel.pickASpotViewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { state ->
                    state.data?.let { viewState ->
                        val groups = viewState.roomLayoutViewState.groups.toMutableList()
                        // Works on a copy, so the view state's own list keeps no all-groups entry.
                        groups.add(0, GroupViewState(AllGroupsId, getString(R.string.all_groups)))
                        // Each emission installs a fresh adapter; states with null data are
                        // skipped, leaving the previous list.
                        binding.groupList.adapter = GroupNameAdapter(groups, viewState.roomLayoutViewState.selectedGroupViewState) { id ->
                            viewModel.selectGroup(id)
                            // Runs after selectGroup, so the choice is sent before the sheet
                            // closes.
                            dismiss()
                        }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }.root
}

/*
 * Shows the site locations in a dialog, logs each open, close and location click, and hands the
 * clicked location to a view model shared with the hosting activity. A row click dismisses the
 * dialog first and then posts the location, so the result reaches the activity through that view
 * model rather than a return value.
 */
package com.galrelor.checkin.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration

import com.galrelor.checkin.databinding.DialogSelectLocationBinding
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SelectLocationDialog : Hilt_SelectLocationDialog() {
    /**
     * Scoped to the activity, so the posted selection outlives this dialog and is seen by anything
     * else in the activity reading the same view model.
     */
    private val vm: SelectLocationViewModel by activityViewModels()

    @Inject
    lateinit var logger: ILogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSelectLocationBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener {
                logger.event(Region.LOGIN, Category.INTERACTION, Action.CLICKED, SelectLocationDialog::class, "Close")
                dismiss()
            }
            locationList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            locationList.adapter = LocationListAdapter().apply {
                locationClickListener = { location ->
                    logger.event(Region.LOGIN, Category.INTERACTION, Action.CLICKED, SelectLocationDialog::class, "Business location")
                    dismiss()
                    vm.selectLocation(location)
                }
            }
            viewModel = vm
            // Needed so the layout's bindings to the view model's LiveData refresh while this
            // dialog's view is alive.
            lifecycleOwner = viewLifecycleOwner
        }

        logger.event(Region.LOGIN, Category.DIALOG, Action.STARTED, SelectLocationDialog::class, "Open")

        return binding.root
    }
}

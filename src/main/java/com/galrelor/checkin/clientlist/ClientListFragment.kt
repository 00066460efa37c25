/*
 * Builds a dialog where the user searches for clients and signs one up for a class.
 * ClientListViewModel drives the screen through LiveData. A new search string triggers a search,
 * and a click in the adapter selects a client. The success and error streams then decide whether
 * the dialog closes, shows an alert or shows a toast. The adapter is rebuilt whenever the
 * activity-wide settings emit. Every exit path pops the navigation back stack, and it uses
 * NavigationController when the controller is a NavHostController.
 */
package com.galrelor.checkin.clientlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.galrelor.checkin.GlobalSettingsViewModel
import com.galrelor.checkin.R
import com.galrelor.checkin.common.hideKeyboard
import com.galrelor.checkin.databinding.FragmentClientListBinding
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import com.galrelor.checkin.soap.guest.model.ApiError
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClientListFragment : Hilt_ClientListFragment() {
    @Inject
    lateinit var logger: ILogger

    /**
     * The list state is scoped to this fragment, while settingsViewModel is shared across the
     * activity, so the adapter reads the same settings as other screens.
     */
    private val vm: ClientListViewModel by viewModels()
    private val settingsViewModel: GlobalSettingsViewModel by activityViewModels()

    override fun onCreateDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentClientListBinding.inflate(inflater, container, false)
        // Only screens without the large_screen flag get the full-height layout; large screens
        // keep the layout's own sizing.
        if(!resources.getBoolean(R.bool.large_screen)) {
            maximizeListHeight(binding)
        }
        toolbar.setTitle(R.string.client_sign_up_for_class)
        binding.clientList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Each settings emission installs a fresh adapter built from those settings, with a click
        // listener that forwards the tapped client to the view model.
        settingsViewModel.settings.observe(viewLifecycleOwner) { settings ->
            binding.clientList.adapter = ClientListAdapter(settings).apply {
                clientClickListener = { client -> vm.selectClient(client) }
            }

        }
        // Every value of the search string, including the current one delivered when observation
        // starts, starts a new search.
        vm.searchString.observe(viewLifecycleOwner) { vm.searchForClients(it) }
        // Null errors are skipped, so only a non-null error shows the generic toast.
        vm.searchClientError.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(
                    requireContext(),
                    R.string.client_list_error,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // A non-null client means the sign-up finished; the dialog logs, pops itself and then
        // calls cleanUp.
        vm.addedClientToClass.observe(viewLifecycleOwner) { client ->
            client?.let {
                logger.event(Region.CLASS, Category.GENERIC, Action.SUCCEEDED, ClientListFragment::class, "Sign up successful")

                val navController = findNavController()
                if (navController is NavHostController)
                    NavigationController.popBackStack(navController)
                else
                    findNavController().popBackStack()
                vm.cleanUp()
            }
        }
        vm.addClientError.observe(viewLifecycleOwner) { error ->
            logger.event(Region.CLASS, Category.ERROR, Action.SUCCEEDED, ClientListFragment::class, "Sign up error")

            // The code is read only from an ApiError. For example, code
            // "SchedulingRestrictionsViolated" opens the max-sessions alert, while any other code
            // or any non-ApiError falls through to the toast.
            val errorCode = (error as? ApiError)?.code
            if (errorCode == "ClientIsAlreadyBooked") {
                showErrorDialog(R.string.client_list_error_already_booked)
            } else if (errorCode ==
                "SchedulingRestrictionsViolated"
            ) {
                showErrorDialog(R.string.client_list_error_scheduling_max_sessions)
            } else {
                Toast.makeText(requireContext(), R.string.client_list_error, Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // The lifecycle owner and view model let the layout's binding expressions observe the view
        // model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm
        return binding.root
    }

    /**
     * Closing the dialog hides the keyboard first and then pops this destination, using the same
     * controller check as the other exit paths.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this.view?.hideKeyboard()
        val navController = findNavController()
        if (navController is NavHostController)
            NavigationController.popBackStack(navController)
        else
            findNavController().popBackStack()
    }

    /**
     * The alert stays open until OK is pressed, and OK pops the dialog, so the user leaves the
     * screen only after reading the error.
     */
    private fun showErrorDialog(messageId: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(resources.getString(messageId))
            .setPositiveButton(getString(R.string.client_list_okay)) { _, _ ->
                val navController = findNavController()
                if (navController is NavHostController)
                    NavigationController.popBackStack(navController)
                else
                    findNavController().popBackStack()
            }
            .show()
    }

    /**
     * Sets the client list dialog height to MATCH_PARENT and lets the list fill its constraints.
     */
    private fun maximizeListHeight(binding: FragmentClientListBinding) {
        // Both parent containers must be MATCH_PARENT, or the list's percentage height would have
        // no full-height space to fill.
        binding.clientListContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.clientListConstraint.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val params = binding.clientList.layoutParams as ConstraintLayout.LayoutParams
        // A percent height of 1 with spread sizing stretches the list over all of its constrained
        // area.
        params.matchConstraintPercentHeight = 1F
        params.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
    }
}

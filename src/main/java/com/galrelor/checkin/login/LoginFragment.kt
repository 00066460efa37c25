/*
 * Runs the login screen. A login click goes to LoginViewModel, and a successful login asks the
 * activity-scoped SelectLocationViewModel to fetch the business's locations. The location count
 * then decides the path: none shows an error toast, one logs straight in, and several open a
 * selection dialog whose choice comes back through selectedLocation. Finishing login starts a
 * logger session, resets both view models while keeping the access token, and navigates to the
 * main graph.
 */
package com.galrelor.checkin.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galrelor.checkin.R
import com.galrelor.checkin.businesslist.PickBusinessLocation
import com.galrelor.checkin.common.Event
import com.galrelor.checkin.common.hideKeyboard
import com.galrelor.checkin.common.safeNavigate
import com.galrelor.checkin.databinding.FragmentLoginBinding
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import com.galrelor.checkin.sitelocation.SiteLocation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var pickLocation: PickBusinessLocation

    private val vm: LoginViewModel by viewModels()
    /**
     * This view model is scoped to the activity so the selection dialog shares it, and the
     * dialog's selectedLocation reaches this fragment.
     */
    private val locationsVm: SelectLocationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)

        // The flag is cleared before navigating, so a later onCreateView with the same arguments
        // bundle does not redirect to the business list again.
        if (arguments?.getBoolean("selectBusiness") == true) {
            arguments?.putBoolean("selectBusiness", false)
            safeNavigate(R.id.action_global_businessListFragment)
        }

        binding.changeBusiness.setOnClickListener {
            logger.event(
                Region.LOGIN,
                Category.INTERACTION,
                Action.CLICKED,
                LoginFragment::class,
                "Find another business"
            )
            lifecycleScope.launch {
                // A different business is being selected, so reset the view models
                // and clear the access token
                reset(true)

                safeNavigate(R.id.action_global_businessListFragment)
            }
        }

        // Use the activity's result registry
        binding.login.setOnClickListener {
            // The view model is bound further down, before any click can arrive; the null-safe
            // call skips login if the binding has no view model.
            binding.viewModel?.login(
                it.context,
                requireActivity().activityResultRegistry
            )
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // Only a true value triggers the location fetch; false is ignored here.
        vm.loginSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                locationsVm.fetchLocations()
            }
        }

        vm.events.observe(viewLifecycleOwner) {
            handleEvent(it)
        }

        binding.viewModel = vm

        // A null list is skipped. Any non-null list stops loading whatever its size: 0 locations
        // shows a toast, 1 logs straight in, and 3 opens the selection dialog.
        locationsVm.locations.observe(viewLifecycleOwner) { locations ->
            locations ?: return@observe

            // Stop loading when locations are available
            vm.loading(false)

            when (locations.size) {
                0 -> Toast.makeText(requireContext(), R.string.login_error, Toast.LENGTH_SHORT)
                    .show()
                1 -> lifecycleScope.launch {
                    login(locations[0])
                }
                else -> {
                    safeNavigate(R.id.selectLocationDialog)
                }
            }
        }

        // This receives the location picked in the selection dialog; null is ignored.
        locationsVm.selectedLocation.observe(viewLifecycleOwner) { location ->
            location?.let { login(it) }
        }

        return binding.root
    }

    /**
     * Both view models refetch businesses every time the fragment becomes visible, not only on
     * first creation.
     */
    override fun onStart() {
        super.onStart()
        vm.fetchBusinesses()
        locationsVm.fetchBusinesses()
    }

    /**
     * peekContent reads the event without consuming it. Only RedirectToMBApp is handled, and the
     * cast is sound because the branch has already checked the content type.
     */
    private fun handleEvent(event: Event<LoginViewModel.UiEvent>) {
        when (event.peekContent()) {
            is LoginViewModel.UiEvent.RedirectToMBApp -> showDialogForMbApp(event as Event<LoginViewModel.UiEvent.RedirectToMBApp>)
            else -> {}
        }
    }

    private fun showDialogForMbApp(event: Event<LoginViewModel.UiEvent.RedirectToMBApp>) {
        // A null content shows no dialog. The event is marked handled only when the dialog is
        // dismissed or cancelled; the null-listener positive button just dismisses it.
        val state = event.peekContent() ?: return

        AlertDialog.Builder(requireContext())
            .setOnDismissListener {
                event.markAsHandled()
            }
            .setOnCancelListener {
                event.markAsHandled()
            }
            .setMessage(getString(R.string.login_failed_text, state.businessName))
            .setPositiveButton(R.string.try_again, null)
            .setNegativeButton(R.string.download) { _, _ ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.galrelor.connect"
                        )
                    )
                )
            }
            .show()
    }

    /**
     * The order is: pick the location, hide the keyboard, start a logger session, reset the view
     * models keeping the token, then navigate.
     */
    private fun login(location: SiteLocation) {
        lifecycleScope.launch {
            // Pick the chosen business location
            pickLocation(location).catch { }

            // Hide keyboard
            view?.hideKeyboard()

            // Start new session
            logger.session()

            // Reset the view models, keeping the access token
            reset(false)

            // Navigate to the main graph
            safeNavigate(R.id.action_loginFragment_to_nav_graph_main)
        }
    }

    /**
     * clearToken is true when switching business and false after a completed login.
     */
    private fun reset(clearToken: Boolean) {
        vm.reset(clearToken)
        locationsVm.reset()
    }
}

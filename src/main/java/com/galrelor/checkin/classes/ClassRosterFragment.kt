/*
 * Shows a class roster screen: it binds ClassRosterViewModel to the layout, logs loading and
 * sign-up counts, and turns taps into navigation or check-in calls. The list adapter is rebuilt
 * each time the activity-scoped settings emit, so its click handler uses the latest settings. A
 * check-in opens a dialog through a one-shot event, and an idle timeout pops the screen off the
 * back stack. The fragment registers with the activity's interaction provider in onCreateView and
 * unregisters in onDestroyView, and each interaction resets the idle timer.
 */
package com.galrelor.checkin.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galrelor.checkin.GlobalSettingsViewModel
import com.galrelor.checkin.R
import com.galrelor.checkin.common.addOnDestinationChangedListenerWithThis
import com.galrelor.checkin.common.safeNavigate
import com.galrelor.checkin.databinding.FragmentClassRosterBinding
import com.galrelor.checkin.idle.UserInteractionListener
import com.galrelor.checkin.idle.UserInteractionProvider
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClassRosterFragment : Hilt_ClassRosterFragment(), UserInteractionListener {
    @Inject
    lateinit var logger: ILogger
    val vm: ClassRosterViewModel by viewModels()
    private val settingsVm: GlobalSettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentClassRosterBinding.inflate(inflater, container, false)
        logEvent(Category.FRAGMENT, Action.VIEWED, "Class roster screen viewed")
        binding.lifecycleOwner = viewLifecycleOwner
        // Logs on each false value, including a value replayed to a new view after it is
        // recreated.
        vm.clientLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                logEvent(Category.GENERIC, Action.SUCCEEDED, "Class roster finished loading")
            }
        }
        // Entries are visit and client pairs, and the unique count compares client ids. For
        // example, three entries that hold two client ids log 2 unique and 3 total.
        vm.clientList.observe(viewLifecycleOwner) { clientList ->
            logEvent(
                Category.GENERIC,
                Action.NONE,
                "Unique signed up clients: ${clientList.distinctBy { it.second.id }.size}"
            )
            logEvent(Category.GENERIC, Action.NONE, "Total signed up clients: ${clientList.size}")
            if (clientList.isEmpty()) {
                logEvent(Category.GENERIC, Action.NONE, "Class roster empty")
            }
        }
        binding.viewModel = vm
        binding.returnToClasses.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.addClient.setOnClickListener {
            logEvent(Category.INTERACTION, Action.CLICKED, "Sign Up Button tapped")
            findNavController().run {
                safeNavigate(R.id.action_classRosterFragment_to_clientListFragment)
                // Once navigation comes back to the roster, check for a newly added client and stop listening
                addOnDestinationChangedListenerWithThis { _, destination, _ ->
                    if (destination.id == R.id.classRosterFragment) {
                        vm.checkClientAdded()
                        // Removing the listener on the first return keeps it to one check per tap.
                        // Without this, each tap would add another listener that fires on every
                        // later visit to the roster.
                        removeOnDestinationChangedListener(this)
                    }
                }
            }
        }
        binding.swipeToRefresh.setOnRefreshListener {
            vm.refreshClients()
            // The indicator is cleared as soon as the refresh is requested, not when the reload
            // ends.
            binding.swipeToRefresh.isRefreshing = false
        }
        settingsVm.settings.observe(viewLifecycleOwner) { settings ->
            binding.clientList.adapter =
                ClassRosterAdapter(settings).apply {
                    // Each click receives a pair, which is split into the visit and the client to
                    // check in.
                    clientClickListener = { (visit, client) ->
                        logEvent(
                            Category.BREADCRUMB,
                            Action.CLICKED,
                            "Button Check in Tapped"
                        )
                        vm.signClientInToVisit(visit, client)
                    }
                }
        }
        // Navigates once for each check-in; one already handled, replayed to a view made anew, is
        // skipped.
        vm.clientCheckedIn.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                safeNavigate(R.id.action_global_checkedInDialog)
            }
        }
        // If the activity is not a UserInteractionProvider, only an error is logged. The idle
        // timer is then reset only at the end of view creation, so touches do not delay the
        // timeout.
        val provider = requireActivity() as? UserInteractionProvider
        if (provider != null) {
            provider += this
        } else {
            logger.error(
                kClass = ClassRosterFragment::class,
                message = "Class roster does not have a user interaction provider"
            )
        }
        // Any emission pops the roster, whatever value it carries.
        vm.idleTimeout.observe(viewLifecycleOwner) {
            logEvent(Category.BREADCRUMB, Action.NONE, "Auto dismiss class detail")
            findNavController().popBackStack()
        }
        // Starts the idle countdown for this view.
        vm.resetIdleTimer()
        return binding.root
    }

    override fun onUserInteracted() {
        // The provider calls this on user interaction, so every touch restarts the countdown.
        vm.resetIdleTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the timer and unregistering keep a destroyed view from popping navigation or
        // receiving interaction callbacks.
        vm.stopIdleTimer()
        val provider = requireActivity() as? UserInteractionProvider
        if (provider != null) {
            provider -= this
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the class is reloaded whenever the screen becomes visible again.
        vm.loadClass()
    }

    /**
     * Tags every event with Region.CLASS and this class, and passes the metadata pairs on as
     * varargs.
     */
    fun logEvent(
        category: Category,
        action: Action,
        value: String,
        vararg metadata: Pair<String, Any>
    ) = logger.event(Region.CLASS, category, action, ClassRosterFragment::class, value, *metadata)
}

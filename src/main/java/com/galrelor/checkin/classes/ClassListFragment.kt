/*
 * Shows the class list held by an activity-scoped view model and sends the user to the roster or
 * settings screens. The view model is loaded on every resume and cleaned up on every pause. The
 * settings button starts reauthentication, and a one-shot success event then opens settings.
 * Swipe-to-refresh forces a reload. Error and empty states are only logged here.
 */
package com.galrelor.checkin.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.galrelor.checkin.R
import com.galrelor.checkin.classlist.PickClass
import com.galrelor.checkin.common.safeNavigate
import com.galrelor.checkin.databinding.FragmentClassListBinding
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClassListFragment : Hilt_ClassListFragment() {

    /**
     * Scoped to the activity, so other fragments that use the activity as owner share this same
     * instance and its state.
     */
    private val vm: ClassListViewModel by viewModels({ requireActivity() })

    @Inject lateinit var logger: ILogger
    @Inject lateinit var pickClass: PickClass

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentClassListBinding.inflate(inflater, container, false).apply {

            settings.setOnClickListener {
                vm.reauth(requireContext(), requireActivity().activityResultRegistry)
            }

            classList.adapter = ClassListAdapter().apply {
                classClickListener = { data ->
                    lifecycleScope.launch {
                        // Navigation waits until pickClass finishes, so the roster screen opens
                        // only after the selection call returns.
                        pickClass.invoke(data.first)
                        safeNavigate(R.id.action_classListFragment_to_classRosterFragment)
                    }
                }
            }

            // Needed so bound LiveData in the layout updates with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner

            vm.classListError.observe(viewLifecycleOwner, Observer {
                if (it) logger.error(Region.CLASS, kClass = ClassListFragment::class, message = "Class list problem occurred")
            })

            vm.reauthSuccess.observe(viewLifecycleOwner, Observer { event ->
                if (event.getContentIfNotHandled() == true) {
                    safeNavigate(R.id.action_classListFragment_to_settingsFragment)
                }
            })

            viewModel = vm

            swipeToRefresh.setOnRefreshListener {
                vm.getClasses(forceRefresh = true)
                // Clears the spinner at once, without waiting for the forced reload to finish.
                swipeToRefresh.isRefreshing = false
            }

            vm.classListEmpty.observe(viewLifecycleOwner, Observer {
                if (it) logger.event(Region.CLASS, Category.GENERIC, Action.SUCCEEDED, ClassListFragment::class, "No classes scheduled screen viewed")
            })
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, with no forced refresh.
        vm.getClasses()
    }

    override fun onPause() {
        vm.cleanUp()
        super.onPause()
    }
}

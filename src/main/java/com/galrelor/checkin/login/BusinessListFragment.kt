/*
 * Shows a searchable list of businesses and lets the user pick one. Each value of the view model's
 * searchString is passed to searchBusinesses, and the layout binds to the view model's LiveData
 * for its contents. Tapping a row runs pickBusiness and then pops this screen off the back stack.
 * Pressing back on this screen closes the activity instead of navigating.
 */
package com.galrelor.checkin.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.galrelor.checkin.businesslist.PickBusiness
import com.galrelor.checkin.databinding.FragmentBusinessListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BusinessListFragment : Hilt_BusinessListFragment() {
    private val vm: BusinessListViewModel by viewModels()

    @Inject
    lateinit var pickBusiness: PickBusiness

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBusinessListBinding.inflate(inflater, container, false)
        val adapter = BusinessListAdapter()
        // The launch uses the fragment's lifecycleScope, not the view's, and the pop happens only
        // after pickBusiness returns.
        adapter.businessClickListener = { business ->
            lifecycleScope.launch {
                pickBusiness(business)
                findNavController().popBackStack()
            }
        }
        binding.businessList.adapter = adapter
        binding.businessList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Without a lifecycle owner, the bound LiveData values would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // Observing with viewLifecycleOwner re-delivers the current text when the view is
        // recreated, and searchBusinesses drops that repeat.
        vm.searchString.observe(viewLifecycleOwner) { vm.searchBusinesses(it) }
        binding.viewModel = vm
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is enabled and removed along with the view, so it handles back only while
        // this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // exit the app
                requireActivity().finish()
            }
        })
    }
}

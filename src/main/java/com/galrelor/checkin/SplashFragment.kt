/*
 * Decides the first screen at launch. When the user is already logged in, it starts a logging
 * session and navigates to the main graph. Otherwise it opens the login graph, passing
 * selectBusiness = true when no business has been chosen yet. The check runs in lifecycleScope
 * from onCreate, while onCreateView only inflates the splash layout.
 */
package com.galrelor.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.common.safeNavigate
import com.galrelor.checkin.databinding.FragmentSplashBinding
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import com.galrelor.checkin.login.GetIsLoggedIn

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    @Inject lateinit var getIsLoggedIn: GetIsLoggedIn
    @Inject lateinit var getSelectedBusiness: GetSelectedBusiness
    @Inject lateinit var logger: ILogger


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.debug(Region.APPLICATION, Category.FRAGMENT, Action.STARTED, SplashFragment::class, "Test log")
        lifecycleScope.launch {
            // Any error from the login check is replaced by false, so a failure routes the user to
            // login instead of crashing.
            if (getIsLoggedIn().catch { emit(false) }.single()) {
                logger.session()
                logger.event(Region.LOGIN, Category.GENERIC, Action.SUCCEEDED, SplashFragment::class, "Auto-logged in")
                safeNavigate(R.id.action_splashFragment_to_nav_graph_main)
            }
            else {
                // Starts a separate coroutine in the same scope; it is cancelled with the fragment
                // like the outer one.
                lifecycleScope.launch {
                    // check if we already have a business id set
                    getSelectedBusiness().single()?.let {
                        safeNavigate(R.id.action_splashFragment_to_nav_graph_login)
                    } ?: run {
                        // no business selected; user must select
                        val bundle = bundleOf(
                            "selectBusiness" to true
                        )
                        // The flag tells the login graph to ask for a business first.
                        safeNavigate(R.id.action_splashFragment_to_nav_graph_login, bundle)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }
}

package com.galrelor.checkin

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import com.galrelor.checkin.databinding.DialogFullscreenBindingImpl
import com.galrelor.checkin.databinding.FragmentFtuBindingImpl
import com.galrelor.checkin.databinding.FragmentSplashBindingImpl
import com.galrelor.checkin.databinding.ViewBusinessListItemBindingImpl
import com.galrelor.checkin.databinding.ViewCheckedInHeaderBindingImpl
import com.galrelor.checkin.databinding.ViewClassListItemBindingImpl
import com.galrelor.checkin.databinding.ViewClientListItemBindingImpl
import com.galrelor.checkin.databinding.ViewEndpointListItemBindingImpl
import com.galrelor.checkin.databinding.ViewLoadingBindingImpl
import com.galrelor.checkin.databinding.ViewLocationListItemBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * The app's resources as its code reads them: layouts through their binding classes, the
 * navigation labels that safeNavigate compares, and the settings screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Inflates [layout] as a list row or screen would be and binds it with [bind]. */
    private fun <B : ViewDataBinding> bound(layout: Int, bind: (View) -> B): B {
        val view = LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)
        return bind(view).also { it.executePendingBindings() }
    }

    /** Every view a binding class exposes must have been found in its layout. */
    private fun assertAllViewsFound(binding: ViewDataBinding) {
        var c: Class<*> = binding.javaClass
        while (c != ViewDataBinding::class.java) {
            c.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .forEach { assertNotNull("${c.simpleName}.${it.name}", it.get(binding)) }
            c = c.superclass
        }
    }

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        listOf(
            bound(R.layout.fragment_splash) { FragmentSplashBindingImpl(null, it) },
            bound(R.layout.fragment_ftu) { FragmentFtuBindingImpl(null, it) },
            bound(R.layout.dialog_fullscreen) { DialogFullscreenBindingImpl(null, it) },
            bound(R.layout.view_loading) { ViewLoadingBindingImpl(null, it) },
            bound(R.layout.view_business_list_item) { ViewBusinessListItemBindingImpl(null, it) },
            bound(R.layout.view_class_list_item) { ViewClassListItemBindingImpl(null, it) },
            bound(R.layout.view_client_list_item) { ViewClientListItemBindingImpl(null, it) },
            bound(R.layout.view_checked_in_header) { ViewCheckedInHeaderBindingImpl(null, it) },
            bound(R.layout.view_endpoint_list_item) { ViewEndpointListItemBindingImpl(null, it) },
        ).forEach(::assertAllViewsFound)
        // LocationListAdapter shows the name only when the row's root is a TextView.
        val location = bound(R.layout.view_location_list_item) { ViewLocationListItemBindingImpl(null, it) }
        assertTrue(location.root is TextView)
    }

    @Test
    fun navigationLabelsNameTheirFragmentsAndActionsResolve() {
        val activity = activity()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val root = NavInflater(activity, provider).inflate(R.navigation.nav_graph_splash)
        assertEquals(R.id.nav_graph_checkin, root.id)

        fun walk(graph: NavGraph): List<NavDestination> = graph.flatMap { if (it is NavGraph) walk(it) + listOf(it) else listOf(it) }
        val byId = (walk(root) + listOf(root)).associateBy { it.id }
        val classes = walk(root).mapNotNull { dest ->
            when (dest) {
                is FragmentNavigator.Destination -> runCatching { dest.className }.getOrNull()
                is DialogFragmentNavigator.Destination -> dest.className
                else -> null
            }?.let { dest to it }
        }
        assertEquals(9, classes.size)
        // safeNavigate moves only when the current destination's label is the fragment's simple name.
        classes.forEach { (dest, name) -> assertEquals(name, name.substringAfterLast('.'), dest.label) }

        // Each action the code fires, from the destination it fires it on.
        listOf(
            R.id.splashFragment to R.id.action_splashFragment_to_nav_graph_login,
            R.id.splashFragment to R.id.action_splashFragment_to_nav_graph_main,
            R.id.loginFragment to R.id.action_global_businessListFragment,
            R.id.loginFragment to R.id.action_loginFragment_to_nav_graph_main,
            R.id.classListFragment to R.id.action_classListFragment_to_classRosterFragment,
            R.id.classListFragment to R.id.action_classListFragment_to_settingsFragment,
            R.id.classRosterFragment to R.id.action_classRosterFragment_to_clientListFragment,
            R.id.classRosterFragment to R.id.action_global_checkedInDialog,
            R.id.settingsFragment to R.id.action_settingsFragment_to_nav_graph_login,
            R.id.clientListFragment to R.id.action_global_login,
        ).forEach { (from, action) ->
            val target = byId.getValue(from).getAction(action)!!.destinationId
            assertTrue(activity.resources.getResourceName(action), target in byId)
        }
        assertTrue(R.id.selectLocationDialog in byId)
    }

    class PreferencesHost : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: android.os.Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.pref_settings, rootKey)
        }
    }

    @Test
    fun settingsScreenHasItsToolbarAndEveryPreferenceTheFragmentLooksUp() {
        val activity = activity()
        val fragment = PreferencesHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The theme's preference style puts the fragment into fragment_settings.
        assertNotNull(fragment.requireView().findViewById<Toolbar>(R.id.toolbar))
        assertEquals(android.R.id.list_container, (fragment.listView.parent as View).id)

        val keys = listOf(
            R.string.setting_client_name_display, R.string.setting_sign_in_window,
            R.string.setting_late_sign_in_window, R.string.setting_version, R.string.setting_privacy_policy,
            R.string.setting_terms_of_service, R.string.setting_sign_out
        )
        keys.forEach { assertNotNull(fragment.findPreference<Preference>(activity.getString(it))) }
        val sounds = fragment.findPreference<Preference>(activity.getString(R.string.setting_check_in_sounds_enabled))
        assertTrue(sounds is TwoStatePreference)
    }
}

/*
 * Inflates the app's layouts and the pick-a-spot library's layouts through their generated binding
 * classes and checks that every exposed view was found. It also checks which binding class each
 * orientation produces, walks the splash navigation graph to check fragment labels and action
 * targets, and hosts pref_settings to check its preferences. The layout cases share one context
 * themed with AppTheme. The navigation and settings cases each build a themed AppCompatActivity
 * through activity(), and only the activity-layout case runs under CheckinApplication.
 */
package com.galrelor.checkin

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import androidx.viewbinding.ViewBinding
import com.galrelor.android.pas.databinding.FragmentGroupSelectionBinding
import com.galrelor.android.pas.databinding.FragmentPickASpotBinding
import com.galrelor.android.pas.databinding.ViewGroupNameBinding
import com.galrelor.android.pas.databinding.ViewLayoutDescriptionBinding
import com.galrelor.android.pas.databinding.ViewSpotBinding
import com.galrelor.android.pas.databinding.ViewSpotControlBinding
import com.galrelor.checkin.databinding.DialogCheckedInBinding
import com.galrelor.checkin.databinding.DialogFullscreenBinding
import com.galrelor.checkin.databinding.DialogSelectLocationBinding
import com.galrelor.checkin.databinding.FragmentBusinessListBinding
import com.galrelor.checkin.databinding.FragmentClassListBinding
import com.galrelor.checkin.databinding.FragmentClassListBindingImpl
import com.galrelor.checkin.databinding.FragmentClassListBindingLandImpl
import com.galrelor.checkin.databinding.FragmentClassRosterBinding
import com.galrelor.checkin.databinding.FragmentClassRosterBindingImpl
import com.galrelor.checkin.databinding.FragmentClassRosterBindingLandImpl
import com.galrelor.checkin.databinding.FragmentClientListBinding
import com.galrelor.checkin.databinding.FragmentFtuBinding
import com.galrelor.checkin.databinding.FragmentLoginBinding
import com.galrelor.checkin.databinding.FragmentSplashBinding
import com.galrelor.checkin.databinding.ViewBusinessListItemBinding
import com.galrelor.checkin.databinding.ViewCardClientListItemBinding
import com.galrelor.checkin.databinding.ViewCheckedInHeaderBinding
import com.galrelor.checkin.databinding.ViewClassListItemBinding
import com.galrelor.checkin.databinding.ViewClientListItemBinding
import com.galrelor.checkin.databinding.ViewEndpointListItemBinding
import com.galrelor.checkin.databinding.ViewLoadingBinding
import com.galrelor.checkin.databinding.ViewLocationListItemBinding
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
    /**
     * Inflating with this context resolves the theme attributes the layouts use against AppTheme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Inflates a layout through its binding class as the screens and list rows do, and binds it. */
    private fun <B : ViewBinding> bound(inflate: (LayoutInflater, ViewGroup) -> B): B =
        inflate(LayoutInflater.from(context), FrameLayout(context)).also { (it as? ViewDataBinding)?.executePendingBindings() }

    /** Every view a binding class exposes must have been found in its layout. */
    private fun assertAllViewsFound(binding: ViewBinding) {
        // For a data-binding layout the runtime class is the generated Impl or LandImpl, while the
        // public view fields sit on its abstract parent. The loop therefore climbs superclasses,
        // stopping at ViewDataBinding or Any so that library fields are not checked.
        var c: Class<*> = binding.javaClass
        while (c != ViewDataBinding::class.java && c != Any::class.java) {
            // The public instance fields are the views the binding exposes. A null one means its
            // id was not found in the inflated layout, and the message names the class and field.
            c.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .forEach { assertNotNull("${c.simpleName}.${it.name}", it.get(binding)) }
            c = c.superclass
        }
    }

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before it is created, so it is in place when setup runs
        // onCreate; an AppCompatActivity without an AppCompat theme fails there.
        controller.get().setTheme(R.style.AppTheme)
        // setup takes the activity through create, start and resume and makes it visible, so
        // fragments can be added to its content.
        return controller.setup().get()
    }

    /** The layouts whose binding has a landscape variant, as the screens inflate them. */
    private fun orientable() = listOf(
        bound { i, p -> FragmentClassListBinding.inflate(i, p, false) },
        bound { i, p -> FragmentClassRosterBinding.inflate(i, p, false) },
    ).onEach(::assertAllViewsFound).map { it.javaClass }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // These are the bindings without a landscape variant; orientable covers the other two.
        listOf(
            bound { i, p -> FragmentSplashBinding.inflate(i, p, false) },
            bound { i, p -> FragmentFtuBinding.inflate(i, p, false) },
            bound { i, p -> FragmentBusinessListBinding.inflate(i, p, false) },
            bound { i, p -> FragmentLoginBinding.inflate(i, p, false) },
            bound { i, p -> FragmentClientListBinding.inflate(i, p, false) },
            bound { i, p -> DialogSelectLocationBinding.inflate(i, p, false) },
            bound { i, p -> DialogCheckedInBinding.inflate(i, p, false) },
            bound { i, p -> DialogFullscreenBinding.inflate(i, p, false) },
            bound { i, p -> ViewLoadingBinding.inflate(i, p, false) },
            bound { i, p -> ViewBusinessListItemBinding.inflate(i, p, false) },
            bound { i, p -> ViewClassListItemBinding.inflate(i, p, false) },
            bound { i, p -> ViewClientListItemBinding.inflate(i, p, false) },
            bound { i, p -> ViewCardClientListItemBinding.inflate(i, p, false) },
            bound { i, p -> ViewCheckedInHeaderBinding.inflate(i, p, false) },
            bound { i, p -> ViewEndpointListItemBinding.inflate(i, p, false) },
            // the pick-a-spot library's, its data bindings through the app's mapper's dependencies
            bound { i, p -> FragmentPickASpotBinding.inflate(i, p, false) },
            bound { i, p -> ViewLayoutDescriptionBinding.inflate(i, p, false) },
            bound { i, p -> ViewSpotControlBinding.inflate(i, p, false) },
            bound { i, p -> FragmentGroupSelectionBinding.inflate(i, p, false) },
            bound { i, p -> ViewGroupNameBinding.inflate(i, p, false) },
            bound { i, p -> ViewSpotBinding.inflate(i, p) },
        ).forEach(::assertAllViewsFound)
        // In the default configuration the two orientable layouts produce their portrait Impl
        // classes.
        assertEquals(listOf(FragmentClassListBindingImpl::class.java, FragmentClassRosterBindingImpl::class.java), orientable())
        // LocationListAdapter shows the name only when the row's root is a TextView.
        assertTrue(bound { i, p -> ViewLocationListItemBinding.inflate(i, p, false) }.root is TextView)
    }

    /**
     * Runs under CheckinApplication, unlike the other cases, since it builds CheckinActivity
     * itself.
     */
    @Test
    @Config(application = CheckinApplication::class)
    fun activityLayoutHostsTheSplashGraph() {
        // The activity's layout has no binding: CheckinActivity sets it as its content.
        val activity = Robolectric.buildActivity(CheckinActivity::class.java).create().get()
        // The activity layout's host fragment has its graph set, and that graph's id is
        // nav_graph_checkin, the same id as the root of nav_graph_splash checked below.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.nav_graph_checkin, host.navController.graph.id)
        // root_view must also be present in the activity's layout.
        assertNotNull(activity.findViewById(R.id.root_view))
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeLayoutsInflateThroughTheirLandBindings() {
        // Under the land qualifier, the same inflate calls produce the LandImpl classes.
        assertEquals(listOf(FragmentClassListBindingLandImpl::class.java, FragmentClassRosterBindingLandImpl::class.java), orientable())
    }

    @Test
    fun navigationLabelsNameTheirFragmentsAndActionsResolve() {
        val activity = activity()
        // NavInflater needs a navigator registered for each destination type in the XML. These
        // three cover nested graphs, fragments and dialogs without a NavHostFragment.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // The splash navigation file's root graph carries the nav_graph_checkin id.
        val root = NavInflater(activity, provider).inflate(R.navigation.nav_graph_splash)
        assertEquals(R.id.nav_graph_checkin, root.id)

        // Flattens nested graphs depth first, listing each nested graph after its children. The
        // root itself is not in the result, so it is added separately for byId.
        fun walk(graph: NavGraph): List<NavDestination> = graph.flatMap { if (it is NavGraph) walk(it) + listOf(it) else listOf(it) }
        // associateBy keeps the last destination for each id, so a repeated id would hide an
        // earlier destination.
        val byId = (walk(root) + listOf(root)).associateBy { it.id }
        // A fragment destination's className getter throws when no class is set, hence
        // runCatching. Destinations of other types give null and are dropped.
        val classes = walk(root).mapNotNull { dest ->
            when (dest) {
                is FragmentNavigator.Destination -> runCatching { dest.className }.getOrNull()
                is DialogFragmentNavigator.Destination -> dest.className
                else -> null
            }?.let { dest to it }
        }
        // Nine destinations name a fragment or dialog class, so adding or removing one changes
        // this count.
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
            // getAction looks in the destination's own actions and then in its parent graphs',
            // which is how the global actions resolve. The !! fails when neither has the action,
            // and the target must be a destination in the graph; the message is the action's
            // resource name.
            assertTrue(activity.resources.getResourceName(action), target in byId)
        }
        // The location dialog is checked by id alone, since none of the actions above leads to it.
        assertTrue(R.id.selectLocationDialog in byId)
    }

    /**
     * A minimal preference fragment that only loads pref_settings, so the XML and the theme's
     * preference layout are checked without any other fragment code.
     */
    class PreferencesHost : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: android.os.Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.pref_settings, rootKey)
        }
    }

    @Test
    fun settingsScreenHasItsToolbarAndEveryPreferenceTheFragmentLooksUp() {
        val activity = activity()
        val fragment = PreferencesHost()
        // commitNow attaches the fragment at once, so its view and preferences exist for the
        // checks that follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The theme's preference style puts the fragment into fragment_settings.
        assertNotNull(fragment.requireView().findViewById<Toolbar>(R.id.toolbar))
        // The preference list sits inside the list_container view that the settings layout
        // provides.
        assertEquals(android.R.id.list_container, (fragment.listView.parent as View).id)

        val keys = listOf(
            R.string.setting_client_name_display, R.string.setting_sign_in_window,
            R.string.setting_late_sign_in_window, R.string.setting_version, R.string.setting_privacy_policy,
            R.string.setting_terms_of_service, R.string.setting_sign_out
        )
        // findPreference returns null for any key missing from pref_settings, so each listed
        // setting must be declared there under its string resource.
        keys.forEach { assertNotNull(fragment.findPreference<Preference>(activity.getString(it))) }
        val sounds = fragment.findPreference<Preference>(activity.getString(R.string.setting_check_in_sounds_enabled))
        // The sounds setting must be a two-state preference, such as a switch or checkbox, not
        // merely present.
        assertTrue(sounds is TwoStatePreference)
    }
}

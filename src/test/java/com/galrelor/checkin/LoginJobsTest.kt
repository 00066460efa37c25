/*
 * Drives the app through its login screens under Robolectric, via the App helper, and checks both
 * the screen reached and what ends up in the app's storages. Storage is read and written through
 * the app's own Hilt singletons, which singleton pulls out of the generated component by
 * reflection, so what a test seeds is what the screens later read. Each case seeds the stored
 * business, token and location before launching, and the splash screen routes on them. The sign-in
 * cases then click login and go on through App.signInInBrowser.
 */
package com.galrelor.checkin

import com.galrelor.checkin.business.BusinessStorage
import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.classes.ClassListFragment
import com.galrelor.checkin.location.LocationStorage
import com.galrelor.checkin.login.BusinessListFragment
import com.galrelor.checkin.login.LoginFragment
import com.galrelor.checkin.login.LoginViewModel
import com.galrelor.checkin.login.OAuthAccessToken
import com.galrelor.checkin.sitelocation.SiteLocation
import com.galrelor.checkin.userToken.OAuthTokenStorage
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.ParameterizedType
import javax.inject.Provider
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login jobs: the app's start, finding and picking the business, the staff's sign-in and picking the location. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val sunrise = Business("-99", "Sunrise Yoga Studio", null, null)
    /**
     * The text the business list shows when a non-blank search matches nothing; the tests also
     * check that it is absent.
     */
    private val empty = "No businesses match your search."

    @Before
    fun stubs() = App.stubs()

    /** The app's own singleton of [T]: its Hilt component keeps one provider field for it. */
    private inline fun <reified T> singleton(): T {
        // generatedComponent comes from CheckinApplication, so this cast fails if the test runs
        // under another application class.
        val component = (RuntimeEnvironment.getApplication() as CheckinApplication).generatedComponent()
        // Picks the one declared field whose generic type has exactly one type argument equal to
        // T, such as a Provider of BusinessStorage. single throws if no field or more than one
        // field matches.
        val field = component.javaClass.declaredFields
            .single { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java }
        // The component's fields are not public, so reflection must open them before get.
        field.isAccessible = true
        // Going through the component's provider gives the instance the running app uses, so
        // values set here are seen by the screens.
        return (field.get(component) as Provider<*>).get() as T
    }

    /**
     * Each read blocks on the storage's flow and takes its only value; single fails if the flow
     * emits more than once.
     */
    private fun storedBusiness() = runBlocking { singleton<BusinessStorage>().get().single() }
    private fun storedLocation() = runBlocking { singleton<LocationStorage>().get().single() }
    private fun storedToken() = runBlocking { singleton<OAuthTokenStorage>().get() }
    private fun store(business: Business) = runBlocking { singleton<BusinessStorage>().set(business) }
    /**
     * The token's values are arbitrary; the routing only depends on a token being stored.
     */
    private fun storeToken() =
        runBlocking { singleton<OAuthTokenStorage>().set(OAuthAccessToken("at-sunrise-desk", 3600, "rt-sunrise-desk")) }

    /**
     * Sets the text of the search field's inner EditText. Results follow after the search's delay,
     * so callers wait for them.
     */
    private fun search(text: String) = (App.find(R.id.business_search) as TextInputLayout).editText!!.setText(text)

    /** Launches the app with [business] chosen and signs in on the web as [username]. */
    private fun signIn(business: Business, username: String, password: String) {
        // The business is stored before launch, so the splash screen goes to the login screen
        // rather than to the business list.
        store(business)
        App.launch()
        App.waitForScreen<LoginFragment>()
        App.installBrowser()
        App.click(R.id.login)
        App.signInInBrowser(username, password)
    }

    @Test
    fun splashRoutesByWhatIsStored() {
        // With nothing stored, the splash screen goes to the business list.
        var app = App.launch()
        App.waitForScreen<BusinessListFragment>()
        fun relaunch() {
            // The old activity is destroyed before the next launch, so each route is decided
            // afresh from what is stored.
            app.pause().stop().destroy()
            app = App.launch()
        }
        store(sunrise)
        relaunch()
        App.waitForScreen<LoginFragment>()
        // a token without a location is no sign-in
        storeToken()
        relaunch()
        App.waitForScreen<LoginFragment>()
        // Business, token and location together are what let the splash screen skip the login.
        runBlocking { singleton<LocationStorage>().set(SiteLocation("1", "Main Street Studio")) }
        relaunch()
        App.waitForScreen<ClassListFragment>()
    }

    @Test
    fun picksTheBusinessFromASearch() {
        App.launch()
        App.waitForScreen<BusinessListFragment>()
        // A search with no match shows the empty text.
        search("no such studio")
        App.waitFor("the empty text") { empty in App.texts() }
        search("yoga")
        App.waitFor("the matches") { App.texts().containsAll(listOf("Quiet Hours Yoga Loft", "Sunrise Yoga Studio")) }
        // Only the two yoga businesses match: Harbor Cycle Club is left out and the empty text is
        // gone.
        assertFalse("Harbor Cycle Club" in App.texts() || empty in App.texts())
        App.clickText("Quiet Hours Yoga Loft")
        App.waitForScreen<LoginFragment>()
        // Settling and checking again shows that nothing navigates on from the login screen once
        // it appears.
        App.settle()
        assertTrue(App.current() is LoginFragment)
        // Picking a business stores it; -97 is the id of Quiet Hours Yoga Loft.
        assertEquals("-97", storedBusiness()?.id)
    }

    @Test
    fun blankSearchClearsTheListAndBackExits() {
        App.launch()
        App.waitForScreen<BusinessListFragment>()
        search("sunrise")
        App.waitFor("the match") { "Sunrise Yoga Studio" in App.texts() }
        // A blank search clears the results instead of searching.
        search("  ")
        App.waitFor("the list to clear") { "Sunrise Yoga Studio" !in App.texts() }
        // past the search's delay: no empty text (it is for a non-blank search), no error
        App.settle(2000)
        assertFalse(empty in App.texts() || "Businesses could not be loaded. Check the connection and search again." in App.texts())
        // Back on the business list finishes the activity.
        App.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(App.activity.isFinishing)
    }

    /** The sign-in, then a business with several locations: the dialog lists the business's own (not 98, the online store). */
    @Test
    fun signsInAndTakesTheLocationTappedInTheDialog() {
        signIn(sunrise, "frontdesk@sunrise.test", "Sunrise-Desk-1")
        App.waitFor("the locations") { "Choose a location" in App.texts() }
        // A token is stored by the time the location dialog appears.
        assertNotNull(storedToken()?.accessToken)
        assertTrue(App.texts().containsAll(listOf("Main Street Studio", "Riverside Studio")))
        assertFalse("Online Store" in App.texts())
        App.clickText("Riverside Studio")
        App.waitForScreen<ClassListFragment>()
        // The tapped row is stored as the location, with its own id of 2.
        assertEquals(SiteLocation("2", "Riverside Studio"), storedLocation())
    }

    @Test
    fun staffWithoutAccessGetTheFailureDialog() {
        signIn(sunrise, "casey@sunrise.test", "Casey-Pass-2")
        App.waitFor("the failure dialog") { "Try again" in App.texts() }
        assertTrue("Staff sign-in for Sunrise Yoga Studio did not succeed. Try again, or download the business app." in App.texts())
        App.clickText("Download")
        // Download starts an activity for the business app's site URL, while the login screen
        // stays current.
        assertEquals(LoginViewModel.MB_APP_SITE_URL, shadowOf(App.activity).nextStartedActivity.dataString)
        assertTrue(App.current() is LoginFragment)
        assertNull(storedLocation())
    }

    @Test
    fun oneLocationIsTakenAtOnce() {
        signIn(Business("-98", "Harbor Cycle Club", null, null), "riley@harbor.test", "Harbor-Desk-3")
        App.waitForScreen<ClassListFragment>()
        // Harbor Cycle Club goes straight to the class list and stores its location Harbor Loft
        // without the location dialog being tapped.
        assertEquals(SiteLocation("1", "Harbor Loft"), storedLocation())
    }

    @Test
    fun noLocationShowsTheErrorToast() {
        signIn(Business("-97", "Quiet Hours Yoga Loft", null, null), "quinn@quiet.test", "Quiet-Desk-4")
        // Quiet Hours Yoga Loft shows the toast, stays on the login screen and stores no location.
        App.waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "This business has no location to sign in to." }
        assertTrue(App.current() is LoginFragment)
        assertNull(storedLocation())
    }

    @Test
    fun changesTheBusinessFromTheLoginScreen() {
        store(sunrise)
        storeToken()
        App.launch()
        App.waitForScreen<LoginFragment>()
        App.clickText("Change business")
        App.waitForScreen<BusinessListFragment>()
        // Changing the business drops the stored token. The wait polls because the token may still
        // be stored when the business list shows.
        App.waitFor("the token to be dropped") { storedToken() == null }
        search("harbor")
        App.clickText("Harbor Cycle Club")
        App.waitForScreen<LoginFragment>()
        // The newly picked business replaces the old one in storage.
        assertEquals("-98", storedBusiness()?.id)
    }
}

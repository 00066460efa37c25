/*
 * Runs the settings screen and the token handling of the app end to end under Robolectric. Each
 * test seeds a sign-in through start, launches the app, drives its screens with the App helpers
 * and then checks what the storages hold. The screen helpers build on each other: classList waits
 * for the class list, signInFromSettingsIcon finishes the browser sign-in, and openSettings runs
 * both before it waits for the settings screen. Tokens, the business and the location are read
 * from checkin-auth.db through auth, which opens its own connection and closes it after each
 * block. Settings are read through SettingsStorage.
 */
package com.galrelor.checkin

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.galrelor.checkin.business.BusinessStorage
import com.galrelor.checkin.classes.ClassListFragment
import com.galrelor.checkin.classes.ClassListViewModel
import com.galrelor.checkin.client.ClientNameDisplay
import com.galrelor.checkin.clazz.ClassStorage
import com.galrelor.checkin.di.DatabaseModule
import com.galrelor.checkin.location.LocationStorage
import com.galrelor.checkin.login.LoginFragment
import com.galrelor.checkin.login.OAuthAccessToken
import com.galrelor.checkin.settings.Settings
import com.galrelor.checkin.settings.SettingsFragment
import com.galrelor.checkin.settings.SettingsStorage
import com.galrelor.checkin.time.Duration
import com.galrelor.checkin.userToken.OAuthTokenStorage
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings jobs: settings behind a fresh sign-in, log out, token refresh and re-authentication. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * These are the values the save test enters on screen, with the 1:30 and 0:15 windows giving
     * the 90 and 15 minutes. The log-out test writes them before launch and expects them to
     * survive the sign-out.
     */
    private val saved = Settings(true, ClientNameDisplay.FirstLast, Duration.ofMinutes(90), Duration.ofMinutes(15))

    /** Runs [block] on checkin-auth.db as the app opens it, beside the app's own connection. */
    private fun <T> auth(block: suspend (CheckinAuthRoomDatabase) -> T): T =
        DatabaseModule.provideCheckinAuthDatabase(context).let { db ->
            try { runBlocking { block(db) } } finally { db.close() }
        }

    /**
     * Returns null once a sign-out or a failed refresh has removed the token. Callers that need a
     * token use !! on the result.
     */
    private fun storedToken() = auth { OAuthTokenStorage(it).get() }

    /**
     * Sunrise's front desk signed in at Main Street Studio with [token], written through the app's storages as a
     * sign-in leaves them; the app started, its splash routing to the class list.
     */
    private fun start(token: String = "at-sunrise-desk", refresh: String = "rt-sunrise-desk", expiresIn: Long = 3600) {
        App.stubs()
        App.installBrowser()
        // The token is written before launch so that the splash finds a signed-in state. With
        // expiresIn at 60, the token falls inside the app's refresh buffer, while the default 3600
        // does not.
        App.storeSignIn(OAuthAccessToken(token, expiresIn, refresh, tokenType = "Bearer"))
        App.launch()
    }

    private fun classList() {
        App.waitForScreen<ClassListFragment>(60)
        // The screen type alone is not enough to wait on, because the class list can show before
        // its classes load. "Power Yoga" marks that the load has finished.
        App.waitFor("classes", 60) { "Power Yoga" in App.texts() }
    }

    /** The settings icon, and the browser's part of the staff sign-in it starts. */
    private fun signInFromSettingsIcon(username: String = "frontdesk@sunrise.test", password: String = "Sunrise-Desk-1") {
        App.click(R.id.settings)
        App.signInInBrowser(username, password)
    }

    private fun openSettings() {
        classList()
        signInFromSettingsIcon()
        App.waitForScreen<SettingsFragment>(60)
        // The settings screen is recognised by a summary that begins "Classes open for sign-in",
        // so the check does not depend on the exact window value shown.
        App.waitFor("the settings") { App.texts().any { it.startsWith("Classes open for sign-in") } }
    }

    /** Scrolls the settings list to the preference keyed [key], as the user scrolls to it. */
    private fun scrollTo(key: Int) {
        (App.current() as SettingsFragment).scrollToPreference(context.getString(key))
        // Settling lets the list scroll and bind the target row before App.texts() is read.
        App.settle(200)
    }

    /**
     * Opens the time picker by the preference title, sets the hours and minutes, and confirms. For
     * example, (2, 0) makes the summary read "2 hours before they start" once the settle lets it
     * refresh.
     */
    private fun pickWindow(title: String, hours: Int, minutes: Int) {
        App.clickText(title)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hours, minutes)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        App.settle(100)
    }

    private fun chooseInList(text: String) {
        App.waitFor("\"$text\"") { text in App.texts() }
        // Takes the last TextView that carries the text, so an earlier view with the same text is
        // not picked. The cast fails if its parent is not a ListView.
        val item = App.views().last { (it as? TextView)?.text?.toString() == text }
        val list = item.parent as ListView
        list.performItemClick(item, list.getPositionForView(item), 0)
        App.settle(100)
    }

    @Test
    fun settingsOpenAfterAFreshStaffSignIn() {
        start()
        openSettings()
        // A changed access token shows that the sign-in started from the settings icon replaced
        // the seeded one.
        assertNotEquals("at-sunrise-desk", storedToken()!!.accessToken)
    }

    @Test
    fun aSignInWithoutStaffAccessKeepsTheClassList() {
        start()
        classList()
        signInFromSettingsIcon("casey@sunrise.test", "Casey-Pass-2")
        val vm = ViewModelProvider(App.activity)[ClassListViewModel::class.java]
        // The wait only requires that reauthSuccess holds some value, so it passes on a refusal as
        // well as a success. The assertion then checks that the screen did not leave the class
        // list.
        App.waitFor("the staff check") { vm.reauthSuccess.value != null }
        App.settle()
        assertTrue(App.current() is ClassListFragment)
    }

    @Test
    fun settingsAreSavedAndFollowedOrDiscardedOnBack() {
        start()
        openSettings()
        pickWindow("Sign-in window", 2, 0)
        assertTrue("Classes open for sign-in 2 hours before they start" in App.texts())
        // the toolbar's back arrow
        (App.find(R.id.toolbar) as Toolbar).let { bar -> (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick() }
        App.waitForScreen<ClassListFragment>()
        // Null means leaving by the back arrow saved nothing, so the 2-hour choice was discarded.
        assertNull(runBlocking { SettingsStorage(context).getSettings() })

        openSettings()
        // Showing 4 hours again after a discard proves the earlier 2-hour pick was not kept.
        assertTrue("Classes open for sign-in 4 hours before they start" in App.texts())
        App.clickText("Check-in sounds")
        App.clickText("Client name display")
        chooseInList("First Last")
        App.clickText("Ok")
        pickWindow("Sign-in window", 1, 30)
        pickWindow("Late sign-in window", 0, 15)
        assertTrue("Classes open for sign-in 1 hour 30 minutes before they start" in App.texts())
        assertTrue("Clients may still sign in 15 minutes after a class starts" in App.texts())
        App.click(R.id.save)
        App.waitForScreen<ClassListFragment>()
        // on its return, or at the latest on its minute refresh when a load was still running then
        App.waitFor("the narrower windows", 90) { "Power Yoga" in App.texts() && "Yin Yoga" !in App.texts() && "Morning Vinyasa" !in App.texts() }
        assertEquals(saved, runBlocking { SettingsStorage(context).getSettings() })
    }

    @Test
    fun versionAndLegalLinks() {
        start()
        openSettings()
        scrollTo(R.string.setting_sign_out)
        assertTrue("1.10.0.0" in App.texts())
        App.clickText("Privacy policy")
        // nextStartedActivity removes the intent it returns, so each click's intent is read right
        // after that click.
        val privacy = shadowOf(App.activity).nextStartedActivity
        App.clickText("Terms of service")
        val terms = shadowOf(App.activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), listOf(privacy.action, terms.action))
        assertEquals(
            listOf("https://company.example/legal/privacy-policy", "https://company.example/legal/terms-of-service"),
            listOf(privacy.dataString, terms.dataString)
        )
    }

    @Test
    fun logOutReturnsToLoginKeepingBusinessLocationAndSettings() {
        runBlocking { SettingsStorage(context).setSettings(saved) }
        start()
        openSettings()
        assertTrue("Classes open for sign-in 1 hour 30 minutes before they start" in App.texts())
        scrollTo(R.string.setting_sign_out)
        App.clickText("Sign out")
        App.waitForScreen<LoginFragment>()
        assertNull(storedToken())
        // single() requires each flow to emit exactly one value and complete. The business and
        // location ids stay stored after the sign-out.
        assertEquals("-99" to "1", auth { BusinessStorage(it).get().single()?.id to LocationStorage(it).get().single()?.id })
        val classes = DatabaseModule.provideCheckinDatabase(context)
        // The class table is emptied by the sign-out, while the settings checked next are kept.
        try { assertEquals(0, runBlocking { ClassStorage(classes).getCount().single() }) } finally { classes.close() }
        assertEquals(saved, runBlocking { SettingsStorage(context).getSettings() })
    }

    @Test
    fun aTokenNearItsExpiryIsRefreshedOnTheNextCall() {
        // the server still takes this token: only the app's 15-minute buffer replaces it
        start(expiresIn = 60)
        classList()
        val token = storedToken()!!
        assertNotEquals("at-sunrise-desk", token.accessToken)
        // The access token changes while the refresh token stays the same.
        assertEquals("rt-sunrise-desk", token.refreshToken)
    }

    @Test
    fun aFailedRefreshDropsTheTokenAndReturnsToLogin() {
        start("at-sunrise-expired", "rt-unknown", expiresIn = 60)
        // The unknown refresh token makes the refresh fail. The app then removes the stored token
        // and routes to the login screen instead of the class list.
        App.waitForScreen<LoginFragment>(60)
        assertNull(storedToken())
    }
}

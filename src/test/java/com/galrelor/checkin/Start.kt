package com.galrelor.checkin

import com.galrelor.checkin.classes.ClassListFragment
import com.galrelor.checkin.login.BusinessListFragment
import com.galrelor.checkin.login.LoginFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README, Start the app), not a test: `mvn -B -q test -Pstart` runs this class alone. It starts
 * the stand-ins, then the app as Android starts it, and prints what each screen shows while a staff member of the
 * stand-ins' data finds the business, signs in and picks a location.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private fun show(screen: String) = println("\n[$screen]\n" + App.texts().joinToString("\n") { "  $it" })

    @Test
    fun start() {
        App.stubs()
        // Nothing is stored before launch, so the first screen is the business search.
        App.launch()
        App.waitForScreen<BusinessListFragment>()
        show("first screen: business search")
        (App.find(R.id.business_search) as TextInputLayout).editText!!.setText("sunrise")
        App.waitFor("search results") { "Sunrise Yoga Studio" in App.texts() }
        show("typed \"sunrise\"")
        App.clickText("Sunrise Yoga Studio")
        App.waitForScreen<LoginFragment>()
        show("login")
        // Installed before the login click so the browser step of the sign-in can be answered.
        App.installBrowser()
        App.click(R.id.login)
        App.signInInBrowser("frontdesk@sunrise.test", "Sunrise-Desk-1")
        App.waitFor("the locations") { "Main Street Studio" in App.texts() }
        show("signed in on the web as frontdesk@sunrise.test")
        App.clickText("Main Street Studio")
        App.waitForScreen<ClassListFragment>(30)
        App.waitFor("classes") { "Power Yoga" in App.texts() }
        show("class list of Main Street Studio")
    }
}

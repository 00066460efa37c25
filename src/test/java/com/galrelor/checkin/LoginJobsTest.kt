package com.galrelor.checkin

import com.galrelor.checkin.classes.ClassListFragment
import com.galrelor.checkin.login.BusinessListFragment
import com.galrelor.checkin.login.LoginFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @Before
    fun stubs() = App.stubs()

    @Test
    fun signsInAndSelectsTheLocation() {
        App.launch()
        App.waitForScreen<BusinessListFragment>()
        val search = App.find(R.id.business_search) as com.google.android.material.textfield.TextInputLayout
        search.editText!!.setText("sunrise")
        App.waitFor("search results") { "Sunrise Yoga Studio" in App.texts() }
        App.clickText("Sunrise Yoga Studio")
        App.waitForScreen<LoginFragment>()
        App.installBrowser()
        App.click(R.id.login)
        App.signInInBrowser("frontdesk@sunrise.test", "Sunrise-Desk-1")
        App.clickText("Main Street Studio")
        App.waitForScreen<ClassListFragment>(30)
        App.waitFor("classes") { "Power Yoga" in App.texts() }
    }
}

package com.galrelor.checkin

import androidx.lifecycle.ViewModelProvider
import com.galrelor.checkin.classes.CheckedInViewModel
import com.galrelor.checkin.classes.ClassListViewModel
import com.galrelor.checkin.classes.ClassRosterViewModel
import com.galrelor.checkin.clientlist.ClientListViewModel
import com.galrelor.checkin.login.BusinessListViewModel
import com.galrelor.checkin.login.LoginViewModel
import com.galrelor.checkin.login.ReauthViewModel
import com.galrelor.checkin.login.SelectLocationViewModel
import com.galrelor.checkin.settings.SettingsViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The program's own component (DaggerCheckinApplication_HiltComponents_SingletonC) builds every view model. */
@RunWith(RobolectricTestRunner::class)
class HiltComponentTest {
    @Test
    fun `every view model comes from the component through the Hilt view-model factory`() {
        assertTrue(RuntimeEnvironment.getApplication() is CheckinApplication)
        // The activity's default factory is Hilt's, keyed by class name; ReauthViewModel goes to its delegate.
        val provider = ViewModelProvider(Robolectric.buildActivity(CheckinActivity::class.java).create().get())
        listOf(
            BusinessListViewModel::class, LoginViewModel::class, SelectLocationViewModel::class, ClassListViewModel::class,
            ClassRosterViewModel::class, CheckedInViewModel::class, ClientListViewModel::class, SettingsViewModel::class,
            GlobalSettingsViewModel::class, ReauthViewModel::class,
        ).forEach { assertTrue(it.simpleName, it.isInstance(provider[it.java])) }
    }
}

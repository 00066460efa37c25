/*
 * Checks the date range GetClassList asks its repository for, and the order in which it returns
 * classes. The fake IClassRepository records each range it is asked for and always answers with
 * the same three classes. The first call runs with nothing saved in the settings storage. The test
 * then saves Settings through one SettingsRepository and reads them back through a new one, so the
 * second range comes from what was persisted.
 */
package com.galrelor.checkin

import android.app.Application
import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.classlist.GetClassList
import com.galrelor.checkin.classlist.IClassRepository
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.client.ClientNameDisplay
import com.galrelor.checkin.common.Result
import com.galrelor.checkin.common.Success
import com.galrelor.checkin.settings.Settings
import com.galrelor.checkin.settings.SettingsRepository
import com.galrelor.checkin.settings.SettingsStorage
import com.galrelor.checkin.time.Duration
import com.galrelor.checkin.time.Time
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sign-in windows as the class list asks for its classes: settings storage and the time arithmetic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassListWindowTest {
    private fun settings() = SettingsRepository(SettingsStorage(RuntimeEnvironment.getApplication()))

    /**
     * Builds a class whose id also serves as its name, paired with the same staff member; only the
     * id and the two times differ between classes.
     */
    private fun cls(id: String, start: String, end: String) =
        Class(id, id, Time(start), Time(end), "s", null, null, null) to Staff("s", null, null, "Sam", null)

    @Test
    fun `classes are asked for from now less the late window to now plus the window, as stored, and sorted`() = runBlocking {
        val asked = mutableListOf<ClosedRange<String>>()
        val found = listOf(
            cls("later", "2024-05-02T00:15:00", "2024-05-02T01:00:00"),
            cls("long", "2024-05-01T23:00:00", "2024-05-02T01:00:00"),
            cls("short", "2024-05-01T23:00:00", "2024-05-01T23:45:00"),
        )
        // Every member other than getClassList is delegated to the proxy from none(), so a call to
        // any of them fails the test.
        val classes = object : IClassRepository by none() {
            // The range is recorded when getClassList is called, before the flow is collected. The
            // answer ignores the range, so the order is the only thing GetClassList changes.
            override fun getClassList(dateRange: ClosedRange<String>) =
                flowOf<Result<List<Pair<Class, Staff>>>>(Success(found)).also { asked += dateRange }
        }
        val now = Time("2024-05-01T23:30:00")
        // Nothing stored: one hour late, four hours ahead; the list comes by start, then end.
        val listed = GetClassList(classes, settings())(now).single() as Success
        assertEquals(listOf("short", "long", "later"), listed.value.map { it.first.id })

        // What is saved is what a repository made afresh reads back, and the range follows it.
        val saved = Settings(true, ClientNameDisplay.FirstLast, Duration.ofMinutes(90), Duration.ofSeconds(45))
        settings().updateSettings(saved)
        assertEquals(saved, settings().getSettings())
        // The 90-minute window ahead and the 45-second late window give 23:30 less 45 seconds to
        // 23:30 plus 90 minutes, the second range checked below.
        GetClassList(classes, settings())(now).single()
        assertEquals(
            listOf("2024-05-01T22:30:00".."2024-05-02T03:30:00", "2024-05-01T23:29:15".."2024-05-02T01:00:00"), asked
        )
    }
}

/*
 * Exercises checkin.db through ClassStorage, VisitStorage, StaffStorage and ClientStorage as
 * DatabaseModule builds it. The tests check cache age, replace-on-add rules, time-based clean-up
 * and the database-wide clear. Each test gets its own database, opened when the test instance is
 * made and closed after it.
 */
package com.galrelor.checkin

import android.app.Application
import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.ClientService
import com.galrelor.checkin.client.Visit
import com.galrelor.checkin.clazz.ClassModel
import com.galrelor.checkin.clazz.ClassStorage
import com.galrelor.checkin.client.ClientStorage
import com.galrelor.checkin.di.DatabaseModule
import com.galrelor.checkin.staff.StaffStorage
import com.galrelor.checkin.time.Time
import com.galrelor.checkin.visit.VisitStorage
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** checkin.db as DatabaseModule opens it, through the storages the repositories use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckinDatabaseTest {
    private val db = DatabaseModule.provideCheckinDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    /**
     * Builds a Yoga class from two local date-time strings; the other fields are the same for
     * every class here.
     */
    private fun cls(id: String, start: String, end: String) = Class(id, "Yoga", Time(start), Time(end), "s1", 10, 2, null)

    @Test
    fun `class cache age is the oldest stored row's, none when empty`() = runBlocking {
        val classes = ClassStorage(db)
        // With no rows the oldest timestamp is null rather than 0.
        assertNull(classes.getOldestTimestamp().single())
        // The row is written through the DAO so its timestamp can be fixed at 1000; the storage's
        // add stamps the current time.
        db.classDao().add(ClassModel("old", "Yoga", "2024-05-01T08:00:00", "2024-05-01T09:00:00", null, null, null, null).apply { timestamp = 1000 })
        classes.add(cls("new", "2024-05-01T10:00:00", "2024-05-01T11:00:00"))
        // The oldest of 1000 and the new row's current stamp is 1000.
        assertEquals(1000L, classes.getOldestTimestamp().single())
        assertEquals(2, classes.getCount().single())
        // Adding a stored class again updates it in place and stamps it anew.
        classes.add(listOf(cls("old", "2024-05-01T08:00:00", "2024-05-01T09:30:00")))
        assertEquals(2, classes.getCount().single())
        // Only old falls in 07:00 to 09:30, because new starts at 10:00. The range compares ISO
        // strings, which sort in time order.
        assertEquals(listOf("old"), classes.get("2024-05-01T07:00:00".."2024-05-01T09:30:00").single().map { it.id })
        // Both rows now carry current stamps, so the oldest is above 1000.
        assertTrue(classes.getOldestTimestamp().single()!! > 1000)
    }

    @Test
    fun `clean-up removes ended classes and the visits of ended classes`() = runBlocking {
        val classes = ClassStorage(db)
        val visits = VisitStorage(db)
        classes.add(listOf(cls("ended", "2024-05-01T08:00:00", "2024-05-01T09:00:00"), cls("running", "2024-05-01T09:30:00", "2024-05-01T10:30:00")))
        val service = ClientService("cs1", "10 pack", Time("2024-12-31T00:00:00"), 3, 10)
        // v3 points at a class id that is never stored.
        visits.add(listOf(Visit("v1", "c1", "ended", true, service), Visit("v2", "c1", "running", false, null), Visit("v3", "c1", "unknown", false, null)))
        // A single add keeps a stored visit as it is.
        visits.add(Visit("v2", "c1", "running", true, null))
        // The list add stored v2 unsigned, and the single add of a signed-in v2 left it that way.
        assertEquals(false, visits.get(listOf("v2")).single().single().signedIn)
        assertEquals(3, visits.get(listOf("v1")).single().single().service!!.remaining)

        // At 10:00 only v1's class has ended (09:00); v2's runs until 10:30 and v3 has no stored
        // class, so both stay.
        visits.cleanUp(Time("2024-05-01T10:00:00"))
        assertEquals(listOf("v2", "v3"), visits.get(listOf("v1", "v2", "v3")).single().map { it.id }.sorted())
        classes.cleanUp(Time("2024-05-01T10:00:00"))
        // The ended class goes and the running one remains.
        assertEquals(1, classes.getCount().single())

        visits.invalidateByClassId("running")
        // Removes the visits of class running, which is v2, leaving v3.
        assertEquals(listOf("v3"), visits.get(listOf("v2", "v3")).single().map { it.id })
    }

    @Test
    fun `staff, permissions and clients are stored and cleared`() = runBlocking {
        val staff = StaffStorage(db)
        staff.add(listOf(Staff("s1", "Ann", "Lee", null, null), Staff("s2", "Bo", null, null, null)))
        // s9 is not stored and gives no entry; fullName joins the first and last name.
        assertEquals(listOf("Ann Lee"), staff.get(listOf("s1", "s9")).single().map { it!!.fullName() })
        staff.setPermissions(listOf("a", "b"))
        staff.setPermissions(listOf("c"))
        // Each setPermissions replaces the whole list.
        assertEquals(listOf("c"), staff.getPermissions())

        val clients = ClientStorage(db)
        clients.add(Client("c1", null, "-99", "Ann", null, "Lee", "ann@example.com", null, null))
        assertEquals(listOf("Ann Lee"), clients.get(listOf("c1")).single().map { it.fullName })

        db.clear()
        assertNull(staff.get("s1").single())
        assertEquals(emptyList<String>(), staff.getPermissions())
        assertEquals(0, clients.get(listOf("c1")).single().size)
    }
}

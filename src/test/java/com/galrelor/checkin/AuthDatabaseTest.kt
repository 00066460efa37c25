/*
 * Checks the Room database as DatabaseModule opens it. One test writes a raw version 1 SQLite file
 * at its path and lets the open run the migrations. The others open a fresh file and check how
 * each storage replaces, clears and stamps its rows. Each test opens the database through open so
 * the @After hook can close it.
 */
package com.galrelor.checkin

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.galrelor.checkin.business.BusinessStorage
import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.di.DatabaseModule
import com.galrelor.checkin.location.LocationStorage
import com.galrelor.checkin.login.OAuthAccessToken
import com.galrelor.checkin.login.UniversalCustomerAccount
import com.galrelor.checkin.login.User
import com.galrelor.checkin.login.isExpired
import com.galrelor.checkin.sitelocation.SiteLocation
import com.galrelor.checkin.universalaccount.UniversalAccountModel
import com.galrelor.checkin.universalaccount.UniversalAccountStorage
import com.galrelor.checkin.user.UserStorage
import com.galrelor.checkin.userToken.OAuthTokenStorage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** checkin-auth.db as DatabaseModule opens it: migrated from version 1, and its storages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Stays null until a test calls open, so close is skipped in a test that never opened the
     * database.
     */
    private var db: CheckinAuthRoomDatabase? = null

    @After
    fun close() {
        db?.close()
    }

    private fun open() = DatabaseModule.provideCheckinAuthDatabase(context).also { db = it }

    @Test
    fun `a version 1 file migrates to 5, keeping business and location, dropping user and tokens`() = runBlocking {
        // The file is written with plain SQLite at the path Room will open, before open runs;
        // mkdirs makes the databases directory, which a fresh application may lack.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("checkin-auth.db").apply { parentFile!!.mkdirs() }, null).use {
            // The tables MIGRATION_1_2 starts from; business and location as they have stayed since.
            it.execSQL("CREATE TABLE user (id TEXT NOT NULL, username TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(id))")
            it.execSQL("CREATE TABLE userToken (accessToken TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(accessToken))")
            it.execSQL("CREATE TABLE business (id TEXT NOT NULL, name TEXT, logoUrl TEXT, mobileLogoUrl TEXT, timestamp INTEGER NOT NULL, PRIMARY KEY(id))")
            it.execSQL("CREATE TABLE location (id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(id))")
            it.execSQL("INSERT INTO user VALUES ('u1', 'staff', 1)")
            it.execSQL("INSERT INTO userToken VALUES ('old', 1)")
            it.execSQL("INSERT INTO business VALUES ('-99', 'Studio', 'logo', NULL, 1)")
            it.execSQL("INSERT INTO location VALUES ('1', 'Main room', 1)")
            // Sets the file's user_version; Room compares it with its own version 5 and runs each
            // migration from 1 up.
            it.version = 1
        }
        val db = open()

        // get returns a flow; single needs it to emit exactly one value and complete, and throws
        // otherwise.
        val business = BusinessStorage(db).get().single()!!
        assertEquals(listOf("-99", "Studio", "logo", null), listOf(business.id, business.name, business.logoUrl, business.mobileLogoUrl))
        assertEquals(SiteLocation("1", "Main room"), LocationStorage(db).get().single())
        assertNull(UserStorage(db).get().single())
        assertNull(OAuthTokenStorage(db).get())
        // The tables made by the later steps take rows.
        OAuthTokenStorage(db).set(OAuthAccessToken("access", 3600, "refresh", "openid", "Bearer", 42))
        assertEquals(42L, OAuthTokenStorage(db).get()!!.timestamp)
        // get finds the account by its second field, "-99".
        UniversalAccountStorage(db).add(UniversalCustomerAccount("a1", "-99", null, 0))
        assertEquals("a1", UniversalAccountStorage(db).get("-99").single()!!.id)
        assertEquals(5, db.openHelper.readableDatabase.version)
    }

    @Test
    fun `storages keep one row and clear on null`() = runBlocking {
        val db = open()
        val users = UserStorage(db)
        users.set(User("1", "first"))
        users.set(User("2", "second", "Ann", "Lee", "staff"))
        // The second set replaces the first row rather than adding one, and the optional name
        // fields are stored too.
        assertEquals(listOf("2", "Ann"), users.get().single()!!.let { listOf(it.id, it.firstName) })
        users.set(null)
        assertNull(users.get().single())

        val tokens = OAuthTokenStorage(db)
        tokens.set(OAuthAccessToken("a", 60))
        tokens.set(OAuthAccessToken("b", 120, "r"))
        // expiresIn reads back as a Long, hence 120L; the refresh token of the second set is kept.
        assertEquals(listOf("b", 120L, "r"), tokens.get()!!.let { listOf(it.accessToken, it.expiresIn, it.refreshToken) })
        tokens.set(null)
        assertNull(tokens.get())

        val businesses = BusinessStorage(db)
        businesses.set(Business("1", "One", null, null))
        businesses.set(Business("2", "Two", null, null))
        assertEquals("2", businesses.get().single()!!.id)
        businesses.set(null)
        assertNull(businesses.get().single())

        val locations = LocationStorage(db)
        locations.set(SiteLocation("1", "A"))
        locations.set(null)
        assertNull(locations.get().single())

        // CheckinAuthRoomDatabase.clear empties every table.
        businesses.set(Business("3", null, null, null))
        db.clear()
        assertNull(businesses.get().single())
    }

    @Test
    fun `a universal account keeps its stored age until it is added again`() = runBlocking {
        val db = open()
        val accounts = UniversalAccountStorage(db)
        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        // The row is written through the DAO with a preset timestamp, since adding through the
        // storage stamps the row anew, as the end of this test shows.
        db.universalAccountDao().add(UniversalAccountModel("a1", "-99", "r1").apply { timestamp = eightDaysAgo })

        val stored = accounts.get("-99").single()!!
        assertEquals(eightDaysAgo, stored.timestamp)
        // A row eight days old counts as expired.
        assertTrue(stored.isExpired)
        // A business id with no stored account yields null, not an error.
        assertNull(accounts.get("other").single())

        // The eightDaysAgo stamp passed here is not kept: add stamps the row with the current
        // time, so the renewed row is no longer expired.
        accounts.add(UniversalCustomerAccount("a1", "-99", "r2", eightDaysAgo))
        val renewed = accounts.get("-99").single()!!
        assertEquals("r2", renewed.regionId)
        assertFalse(renewed.isExpired)
    }
}

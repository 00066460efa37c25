package com.galrelor.checkin

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrelor.checkin.classes.CheckedInDialogFragment
import com.galrelor.checkin.classes.ClassListFragment
import com.galrelor.checkin.classes.ClassRosterFragment
import com.galrelor.checkin.classes.ClassRosterViewModel
import com.galrelor.checkin.client.ClientNameDisplay
import com.galrelor.checkin.clientlist.ClientListFragment
import com.galrelor.checkin.common.toLocalTimeString
import com.galrelor.checkin.login.OAuthAccessToken
import com.galrelor.checkin.settings.Settings
import com.galrelor.checkin.settings.SettingsStorage
import com.galrelor.checkin.sitelocation.SiteLocation
import com.galrelor.checkin.time.Duration
import com.galrelor.checkin.userToken.OAuthTokenStorage
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Timer
import java.util.TimerTask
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** The class jobs: the class list, a class's roster, checking in, adding a client, the confirmation and the idle timeout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ClassJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The players created during a test, in creation order, so a test can check which sounds
     * played and in what order.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun stubs() {
        App.stubs()
        // Every source is given 60 s of media and no preparation delay. ShadowMediaPlayer refuses
        // a data source that it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    @Test
    fun `the class list shows the classes open for sign-in now, the clock, and what a swipe fetches`() {
        start()
        App.waitFor("classes") { "Yin Yoga" in App.texts() }
        val texts = App.texts()
        assertTrue(texts.containsAll(listOf("Morning Vinyasa", "Power Yoga", "Alex Morgan", "Studio A")))
        // Candlelight Flow starts in 6 hours (after the 4-hour sign-in window), Hatha Basics is inactive,
        // Riverside Stretch is at the other location.
        assertFalse(texts.any { it in listOf("Candlelight Flow", "Hatha Basics", "Riverside Stretch") })
        // The texts of the class's row, not of the whole screen.
        assertTrue("Full" in row("Yin Yoga"))
        assertFalse("Full" in row("Power Yoga"))
        val clock = (App.find(R.id.current_time) as TextView).text.toString()
        // Either this minute or the one before is accepted, because the minute can turn between
        // drawing the clock and reading it.
        assertTrue(clock, clock in listOf(Date(), Date(System.currentTimeMillis() - 60_000)).map { it.toLocalTimeString(context) })

        // Wider sign-in window, narrower late sign-in window: a swipe asks the server again. A swipe while a load runs is
        // skipped, and one made while the start's second load is still out can read that load's classes: swipe again.
        runBlocking { SettingsStorage(context).setSettings(settings(signIn = 8 * 60, late = 15)) }
        // At most three swipes, stopping as soon as the later class is shown.
        repeat(3) {
            if ("Candlelight Flow" in App.texts()) return@repeat
            swipe()
            App.settle(2000)
        }
        App.waitFor("the later class") { "Candlelight Flow" in App.texts() }
        assertFalse("Morning Vinyasa" in App.texts())
    }

    @Test
    fun `a location without classes shows the empty text, a sign-in without access the error`() {
        start(SiteLocation("98", "Online Store"))
        App.waitFor("the empty text") { "No classes are open for sign-in right now." in App.texts() }

        // The first activity is finished so that the relaunch below is the running one.
        App.activity.finish()
        // This token signs in without access to the classes, so the load fails.
        start(token = "at-casey")
        App.waitFor("the error") { "Classes could not be loaded." in App.texts() }
        assertTrue("Reload" in App.texts())
        // The list is hidden while the error and its Reload button show.
        assertFalse(App.find(R.id.swipe_to_refresh)!!.isShown)
    }

    @Test
    fun `a class's roster shows its booked clients, the checked-in ones under their header, with their spots`() {
        openRoster("Morning Vinyasa")
        App.waitFor("the roster") { "Tom B" in App.texts() }
        assertTrue("with Alex Morgan" in App.texts())
        // A row's texts in on-screen order: the name, the masked email, the spot if there is one,
        // and the button.
        assertEquals(listOf("Jane D", "j••••••e@example.test", "Spot M3", "Check in"), row("Jane D"))
        assertEquals(listOf("Sam L", "s•••••e@example.test", "Check in"), row("Sam L"))
        assertEquals(listOf("Tom B", "t•••••••r@example.test", "Spot M5", "Checked in"), row("Tom B"))
        val texts = App.texts()
        // The not-yet-checked-in rows come above the header, and the checked-in ones below it.
        assertTrue(texts.indexOf("Sam L") < texts.indexOf("Checked in") && texts.indexOf("Checked in") < texts.indexOf("Tom B"))
    }

    @Test
    fun `a booked client's check-in signs the visit in and confirms it, once`() {
        openRoster("Morning Vinyasa")
        checkIn("Jane D")
        App.waitForScreen<CheckedInDialogFragment>()
        App.waitFor("the confirmation") { "You're checked in!" in App.texts() && "Jane D" in App.texts() }
        App.clickText("Done")
        App.waitForScreen<ClassRosterFragment>()
        // The roster as the server now has it: Jane is signed in.
        App.waitFor("Jane checked in") { "Checked in" in row("Jane D") }
        // No sound was played, because this test leaves the sounds setting at its default.
        assertTrue(players.isEmpty())
        // Turned, the roster does not open the confirmation again.
        val shown = ShadowDialog.getShownDialogs().size
        App.turn()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun `the confirmation shows the pricing option, expiry and passes left, plays the sound and closes itself`() {
        runBlocking { SettingsStorage(context).setSettings(settings(sounds = true)) }
        openRoster("Morning Vinyasa")
        checkIn("Jane D")
        App.waitFor("the confirmation") { "10 Class Pass" in App.texts() }
        // The expiry is today plus 90 days, as month/day/year without leading zeros.
        val expires = LocalDate.now().plusDays(90).format(DateTimeFormatter.ofPattern("M/d/yyyy"))
        assertTrue(App.texts().containsAll(listOf("You're checked in!", "Jane D", expires, "7", "visits left")))
        // Exactly one player, for the signed-in sound, and it was started.
        assertEquals(listOf(sound(R.raw.signed_in)), players.map { it.sourceUri })
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        // Its timer is real time: 5 seconds.
        App.waitFor("the confirmation to close", seconds = 10) { App.current() is ClassRosterFragment }
    }

    @Test
    fun `an unlimited pass shows infinity, a visit without a pass the front-desk header and the unpaid sound`() {
        runBlocking { SettingsStorage(context).setSettings(settings(sounds = true)) }
        openRoster("Yin Yoga")
        checkIn("Tom B")
        App.waitFor("the confirmation") { "Unlimited Monthly" in App.texts() }
        assertTrue("∞" in App.texts())
        App.clickText("Done")
        checkIn("Maria G")
        App.waitFor("the unpaid confirmation") { "Checked in. Please see the front desk." in App.texts() }
        assertFalse("You're checked in!" in App.texts())
        // One player per check-in, in order: the paid sound, then the unpaid one.
        assertEquals(listOf(sound(R.raw.signed_in), sound(R.raw.signed_in_unpaid)), players.map { it.sourceUri })
    }

    @Test
    fun `a client from another site is imported and booked into the class`() {
        openRoster("Power Yoga")
        search("lena")
        App.clickText("Lena F")
        App.waitForScreen<ClassRosterFragment>()
        App.waitFor("Lena on the roster") { "Lena F" in App.texts() }
        assertTrue("Check in" in row("Lena F"))
    }

    @Test
    fun `an already booked client and a scheduling restriction show their dialogs`() {
        openRoster("Power Yoga")
        val booked = "This client is already booked into this class."
        search("jane")
        assertTrue(booked in refusal(0)) // Jane of Sunrise Yoga Studio, booked into Power Yoga
        search("jane")
        assertTrue(booked in refusal(1)) // the same Jane at Harbor Cycle Club: the import finds her client here
        search("sam")
        // Sam is booked into Morning Vinyasa and may book one class a day.
        assertTrue("This client cannot book this class: the scheduling limits do not allow it." in refusal(0))
    }

    @Test
    fun `the roster returns to the class list after five minutes without a touch, each touch starting them again`() {
        openRoster("Power Yoga")
        // The time counts again after the device is turned.
        App.turn()
        val vm = (App.current() as ClassRosterFragment).vm
        // A private field read by name. A rename in the view model makes this fail with
        // NoSuchFieldException.
        val idle = ClassRosterViewModel::class.java.getDeclaredField("idleTimer").apply { isAccessible = true }
        val first = idle.get(vm) as Timer
        assertNotNull(pending(first))
        // A touch anywhere cancels the pending timeout and schedules a new one, so the first
        // timer's queue is left empty.
        App.activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertNull(pending(first))
        val timeout = pending(idle.get(vm) as Timer)!!
        // Reads JDK-internal fields. With strong encapsulation, java.util must be opened to the
        // tests for this to work.
        val due = TimerTask::class.java.getDeclaredField("nextExecutionTime").apply { isAccessible = true }.getLong(timeout)
        // Five minutes is 300_000 ms. Up to 5 s may have passed since the task was scheduled.
        assertTrue(due - System.currentTimeMillis() in 295_000..300_000)
        // The timer counts real time: the test plays the five minutes by running what it has pending.
        timeout.run()
        App.waitForScreen<ClassListFragment>()
    }

    /** What a java.util.Timer has pending, if anything. */
    private fun pending(timer: Timer): TimerTask? {
        // Timer keeps its tasks in a TaskQueue: a heap held in an array from index 1, with the
        // soonest task at [1]. Size 0 means nothing is pending.
        val queue = Timer::class.java.getDeclaredField("queue").apply { isAccessible = true }.get(timer)
        val field = { name: String -> queue.javaClass.getDeclaredField(name).apply { isAccessible = true } }
        return if (field("size").getInt(queue) == 0) null else (field("queue").get(queue) as Array<*>)[1] as TimerTask
    }

    /**
     * Starts the app signed in as the Sunrise front desk at [location]: the token, business and location written
     * through the app's own storages, as a sign-in leaves them and the splash screen reads them.
     */
    private fun start(location: SiteLocation = SiteLocation("1", "Main Street Studio"), token: String = "at-sunrise-desk") {
        // A token that lives 3600 seconds and has no refresh token.
        App.storeSignIn(OAuthAccessToken(token, 3600, null, "openid", "Bearer"), location)
        App.launch()
        App.waitForScreen<ClassListFragment>()
    }

    private fun openRoster(name: String) {
        start()
        App.clickText(name)
        App.waitForScreen<ClassRosterFragment>()
        // The roster is ready only once at least one row has been laid out.
        App.waitFor("the roster") { App.find(R.id.client_list).let { it is RecyclerView && it.childCount > 0 } }
    }

    /**
     * By default there are 240 minutes (4 hours) of sign-in window and 60 of late sign-in, with
     * sounds off.
     */
    private fun settings(sounds: Boolean = false, signIn: Long = 240, late: Long = 60) =
        Settings(sounds, ClientNameDisplay.FirstLastInitial, Duration.ofMinutes(signIn), Duration.ofMinutes(late))

    private fun sound(id: Int) = Uri.parse("android.resource://${context.packageName}/$id")

    /** The shown view of the list row that holds the text [text]. */
    private fun rowView(text: String): View {
        App.waitFor("\"$text\"") { text in App.texts() }
        var view = App.views().last { (it as? TextView)?.text?.toString() == text }
        // Climbs to the list's direct child, the row. A text outside any list fails the cast when
        // it reaches the window root.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The texts shown in the list row that holds [text]. */
    private fun row(text: String): List<String> {
        // Depth-first in layout order. Hidden subtrees and blank texts are left out.
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> listOfNotNull((view as? TextView)?.text?.toString()?.takeIf(String::isNotBlank))
        }
        return texts(rowView(text))
    }

    private fun checkIn(name: String) {
        // The check fails when the row has no check-in button taking clicks.
        check(rowView(name).findViewById<View>(R.id.check_in)!!.performClick())
        App.settle(100)
    }

    private fun swipe() {
        val swipe = App.find(R.id.swipe_to_refresh) as SwipeRefreshLayout
        // A private field of SwipeRefreshLayout. The listener is called directly, without the
        // gesture or the spinner.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        App.settle(100)
    }

    /** Opens the client search from the roster and searches for [query]. */
    private fun search(query: String) {
        App.click(R.id.add_client)
        App.waitForScreen<ClientListFragment>()
        (App.find(R.id.client_search) as TextInputLayout).editText!!.setText(query)
        // The search is done once at least one result row has been laid out.
        App.waitFor("search results") { App.find(R.id.client_list).let { it is RecyclerView && it.childCount > 0 } }
    }

    /** Picks the client search's row [index], and answers OK to the dialog that refuses it: the dialog's texts. */
    private fun refusal(index: Int): List<String> {
        // The index counts laid-out children, not adapter positions, so it holds only for rows on
        // screen.
        check((App.find(R.id.client_list) as RecyclerView).getChildAt(index).performClick())
        App.waitFor("the refusal") { "OK" in App.texts() }
        val texts = App.texts()
        App.clickText("OK")
        App.waitForScreen<ClassRosterFragment>()
        // The texts are read before OK closes the dialog.
        return texts
    }
}

/*
 * Hosts PickASpotFragment in a real Robolectric activity, with arguments and a result listener set
 * up as a caller would. Each Screen blocks until the room or the error layout shows. Tests then
 * drive it with clicks, synthetic touches and reflection into RoomLayoutView's private viewport
 * and cell rectangle. They read back the spot control, the free spots from the view model's state,
 * or the posted result. Some cases check server state through the repository and the domain use
 * cases. Stubs.start and Stubs.reset run before every case, so each one begins from the fixture
 * data in the class comment.
 */
package com.galrelor.pickaspot.ui

import android.app.Application
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.galrelor.android.pas.R
import com.galrelor.pickaspot.api.PickASpotApi
import com.galrelor.pickaspot.api.PickASpotRepository
import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClassLocationId
import com.galrelor.pickaspot.domain.ClassSiteId
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.VisitId
import com.galrelor.pickaspot.domain.exception.ReservationExpiredException
import com.galrelor.pickaspot.domain.usecase.ConfirmReservation
import com.galrelor.pickaspot.domain.usecase.GetReservation
import com.galrelor.pickaspot.ui.CoordinateViewState.SpotViewState
import com.galrelor.pickaspot.ui.di.LibraryDependencies
import com.galrelor.pickaspot.ui.param.ClassConfigurationAndroid
import com.galrelor.pickaspot.ui.result.ReservationResultAndroid
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs

/** The library's caller: an activity of its own that hosts the screen. */
class HostActivity : AppCompatActivity()

/** PickASpotFragment hosted as a caller hosts it (arguments, activity, fragment result), against the stand-ins. */
class Screen(clientId: String, classId: String, siteId: String, visitId: String? = null, reserveSpot: Boolean? = null) {
    /**
     * setup() takes the activity through create, start and resume, so the fragment added below
     * reaches RESUMED and its collectors run.
     */
    val activity: HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    val fragment = PickASpotFragment()
    /**
     * Stays null until the fragment posts a result; tests poll it with waitFor.
     */
    var result: ReservationResultAndroid? = null

    init {
        // A null visitId still goes into the bundle as a null value. reserve_spot is put only when
        // given, so the fragment's default applies otherwise.
        fragment.arguments = bundleOf(
            PickASpotFragment.ARG_CLIENT_ID to clientId,
            PickASpotFragment.ARG_CLASS_CONFIGURATION to ClassConfigurationAndroid(classId, "1", siteId, false, false),
            PickASpotFragment.ARG_VISIT_ID to visitId,
        ).apply { reserveSpot?.let { putBoolean(PickASpotFragment.ARG_RESERVE_SPOT, it) } }
        // Registered before the fragment exists, with the activity as owner. Any result posted
        // later is delivered once the activity is at least STARTED.
        activity.supportFragmentManager.setFragmentResultListener(PickASpotFragment.REQUEST_KEY, activity) { _, bundle ->
            result = BundleCompat.getParcelable(bundle, PickASpotFragment.RESULT_KEY, ReservationResultAndroid::class.java)
        }
        // commitNow runs the transaction synchronously: the view exists on return, though its data
        // may still be loading.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Either a shown spot number or the error layout means the first load has finished.
        waitFor("the room") { spot().isNotEmpty() || view(R.id.error_layout).isShown }
    }

    fun waitFor(what: String, done: () -> Boolean) {
        // A wall-clock limit, since responses arrive on real network threads and not on the paused
        // main looper.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each round advances the paused main looper 25 ms of virtual time, then sleeps 25 ms
            // of real time so background replies can land.
            idle()
            Thread.sleep(25)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))

    /**
     * The !! turns a missing id into an immediate failure instead of a later null dereference.
     */
    fun view(id: Int): View = fragment.requireView().findViewById<View>(id)!!
    fun text(id: Int) = (view(id) as TextView).text.toString()

    /** The number the spot control shows, empty while it is hidden. */
    fun spot(): String = text(R.id.spot_number).takeIf { view(R.id.spot_control_view).isShown }.orEmpty()

    /** The spots the room offers to a tap (free, in the chosen group), by number. */
    fun free(): List<Int> = runBlocking { fragment.viewModel.pickASpotViewState.first() }.data!!.roomLayoutViewState.list
        .filterIsInstance<SpotViewState>().filter { it.enabled && it.unreserved && it.insideGroup }.map { it.number }

    fun click(id: Int) {
        // performClick returns false when no click listener ran, and check turns that into a test
        // failure.
        check(view(id).performClick())
        idle()
    }

    private val roomView get() = view(R.id.room_layout_view)
    /**
     * Reads a private field of RoomLayoutView by reflection. The name must match a declared field
     * there, else getDeclaredField throws NoSuchFieldException.
     */
    private fun <T> roomField(name: String): T =
        @Suppress("UNCHECKED_CAST") (RoomLayoutView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(roomView) as T)

    /** The width of a room cell as drawn now. */
    fun cellWidth(): Int = roomField<Rect>("spotWithPadding").width()

    /** A finger's tap on the room's cell at [row], [column] (from 1). */
    fun tap(row: Int, column: Int) {
        val viewport = roomField<RectF>("viewport")
        val cell = roomField<Rect>("spotWithPadding")
        // Cell centre in content space minus the viewport offset. With 100 px cells and the
        // viewport at (0, 0), row 3, column 1 gives x = 50 and y = 250.
        val x = (column - 0.5f) * cell.width() - viewport.left
        val y = (row - 0.5f) * cell.height() - viewport.top
        val time = SystemClock.uptimeMillis()
        // DOWN then UP at one point with one time stamp, so the view sees a tap without movement.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            roomView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, it, x, y, 0))
        }
        // Lets the selection travel from the adapter callback through the view model back to the
        // spot control.
        idle()
    }
}

/**
 * The jobs of the pick-a-spot library: its screen hosted by a caller, its view model, repository and Retrofit API over
 * https to the stand-in (LibraryDependencies' STAGING environment). Class 1001 at -99: spots 1-6, Jane (100001) holds 3,
 * Tom 5. Class 2001 at -98: Front row 1-5, Back row 6-10; 2 confirmed (200001), 7 held (Lena, 200002), 10 unavailable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickASpotJobsTest {
    /**
     * Location 1 at site -99, where class 1001 runs; used to read and confirm reservations
     * directly.
     */
    private val sunrise = ClassLocation(ClassLocationId("1"), ClassSiteId("-99"))
    /**
     * A getter, so each use builds a new repository on the library's shared OkHttpClient.
     */
    private val repository get() = PickASpotRepository(LibraryDependencies.okHttpClient, null, PickASpotApi.Environment.STAGING)

    @Before
    fun stubs() {
        Stubs.start()
        Stubs.reset()
    }

    @Test
    fun `the room loads with the client's own spot selected, else the first free one`() {
        val jane = Screen("100001", "1001", "-99")
        // Jane holds 3, so it is preselected. It counts as free for her, which leaves only Tom's 5
        // out of 1-6.
        assertEquals("3", jane.spot())
        assertEquals(listOf(1, 2, 3, 4, 6), jane.free())
        // The action button is hidden, since the selected spot is already the client's own.
        assertFalse(jane.view(R.id.action_button).isShown)
        assertFalse(jane.view(R.id.select_group_button).isShown)

        val maria = Screen("100003", "1001", "-99")
        // Maria holds nothing, so the first free spot, 1, is selected. Jane's 3 and Tom's 5 are
        // left out.
        assertEquals("1", maria.spot())
        assertEquals(listOf(1, 2, 4, 6), maria.free())
        assertEquals("Reserve spot", maria.text(R.id.action_button))
    }

    @Test
    fun `a spot is chosen by a tap on the room, or with previous and next`() {
        val maria = Screen("100003", "1001", "-99")
        // Row 3, column 1 is spot 4. Tapping Tom's reserved 5 keeps 4 selected, next skips 5 to
        // reach 6, and previous returns to 4.
        maria.tap(3, 1)
        assertEquals("4", maria.spot())
        maria.tap(3, 2) // Tom's
        assertEquals("4", maria.spot())
        maria.click(R.id.next_spot_button)
        assertEquals("6", maria.spot())
        maria.click(R.id.previous_spot_button)
        assertEquals("4", maria.spot())
    }

    @Test
    fun `the zoom buttons enlarge the room and take it back`() {
        val maria = Screen("100003", "1001", "-99")
        val fit = maria.cellWidth()
        maria.click(R.id.zoom_in_button)
        // One zoom in followed by one zoom out must come back to exactly the fitted width.
        assertTrue(maria.cellWidth() > fit)
        maria.click(R.id.zoom_out_button)
        assertEquals(fit, maria.cellWidth())
    }

    @Test
    fun `choosing a group leaves the other groups' spots out`() {
        val lena = Screen("200002", "2001", "-98")
        // Lena holds 7 and no group is chosen yet.
        assertEquals("7", lena.spot())
        assertEquals("All groups", lena.text(R.id.select_group_button))
        lena.click(R.id.select_group_button)
        val sheet = lena.fragment.childFragmentManager.fragments.filterIsInstance<GroupSelectionBottomSheetFragment>().single()
        val rows = sheet.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.group_list)!!
        // The sheet fills its list asynchronously, so the rows are polled. texts flattens every
        // TextView beneath the list.
        lena.waitFor("the groups") { texts(rows) == listOf("All groups", "Front row", "Back row") }
        // Child 2 is Back row; child 0 is All groups.
        rows.getChildAt(2).performClick()
        lena.waitFor("the back row") { lena.text(R.id.select_group_button) == "Back row" }
        // Back row is 6-10. Spot 10 is unavailable, and Lena's own 7 counts as free for her.
        assertEquals(listOf(6, 7, 8, 9), lena.free())
        lena.tap(2, 1)
        assertEquals("7", lena.spot())
        lena.click(R.id.next_spot_button)
        assertEquals("8", lena.spot())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `reserving hands the new reservation to the host, and the room then shows it as the client's`() {
        val maria = Screen("100003", "1001", "-99")
        maria.click(R.id.action_button)
        maria.waitFor("the result") { maria.result != null }
        val result = maria.result!!
        // Maria's preselected spot 1 is reserved, and the result's icon URL ends in the fixture's
        // mat icon path.
        assertEquals("1", result.spotId)
        assertTrue(result.spotIconUrl!!.endsWith("/static/pas/mat.svg"))

        val again = Screen("100003", "1001", "-99")
        // A new screen reloads from the server: 1 is now hers, so it is selected and the action
        // button is hidden.
        assertEquals("1", again.spot())
        assertFalse(again.view(R.id.action_button).isShown)
    }

    @Test
    fun `a held spot is changed in place, and without reserve_spot only the choice goes back`() {
        val jane = Screen("100001", "1001", "-99")
        // From Jane's 3, next selects 4. Because she already holds a spot, the button reads Change
        // spot, and reservation 801 keeps its id with spot 4.
        jane.click(R.id.next_spot_button)
        assertEquals("Change spot", jane.text(R.id.action_button))
        jane.click(R.id.action_button)
        jane.waitFor("the result") { jane.result != null }
        assertEquals(ReservationResultAndroid("801", "4", null, jane.result!!.spotIconUrl), jane.result)

        val maria = Screen("100003", "1001", "-99", reserveSpot = false)
        maria.click(R.id.action_button)
        maria.waitFor("the result") { maria.result != null }
        // Without reserve_spot, the result carries only the chosen spot and no reservation id, and
        // the loading layout is gone.
        assertEquals("1", maria.result!!.spotId)
        assertNull(maria.result!!.reservationId)
        assertFalse(maria.view(R.id.loading_layout).isShown)
        // The server state shows Jane's change: 3 is freed and 4 is now hers, while Maria's 1
        // stays free because nothing was reserved.
        assertEquals(listOf(1, 2, 3, 6), Screen("100003", "1001", "-99").free())
    }

    @Test
    fun `reserving with a visit confirms the reservation for that visit, and a held spot moves in place`() {
        val sam = Screen("100004", "1001", "-99", visitId = "7003")
        sam.click(R.id.action_button)
        sam.waitFor("the result") { sam.result != null }
        // Sam, client 100004, reserved with visit 7003. Reading the reservation back shows it
        // confirmed for that visit on spot 1.
        val reservation = runBlocking { GetReservation(repository)(ReservationId(sam.result!!.reservationId!!), sunrise) }
        assertEquals(SpotReservation.Status.CONFIRMED, reservation.status)
        assertEquals(VisitId("7003"), reservation.visitId)
        assertEquals(SpotId("1"), reservation.spotId)

        val harbor = ClassLocation(ClassLocationId("1"), ClassSiteId("-98"))
        val lena = Screen("200002", "2001", "-98", visitId = "7009")
        lena.click(R.id.next_spot_button)
        lena.click(R.id.action_button)
        lena.waitFor("the result") { lena.result != null }
        // Lena moves from 7 to 8 with visit 7009. Reservation 804 keeps its id, becomes confirmed
        // for that visit, and 7 is free again for client 200001.
        assertEquals("804", lena.result!!.reservationId)
        val moved = runBlocking { GetReservation(repository)(ReservationId("804"), harbor) }
        assertEquals(SpotId("8"), moved.spotId)
        assertEquals(SpotReservation.Status.CONFIRMED, moved.status)
        assertEquals(VisitId("7009"), moved.visitId)
        assertTrue(7 in Screen("200001", "2001", "-98").free())
    }

    @Test
    fun `a room that fails to load, or a spot taken meanwhile, shows the error, and Try again reloads the room`() {
        // Class 9999 is not in the fixture, so the first load fails and the error layout shows.
        assertTrue(Screen("100003", "9999", "-99").view(R.id.error_layout).isShown)
        val maria = Screen("100003", "1001", "-99")
        // Client 100004 takes spot 1 after Maria's room has loaded. Her reserve then fails: the
        // Error event does nothing, the Error state shows the server's message, and no result is
        // posted.
        runBlocking { repository.reserveSpot(SpotId("1"), ClassInstanceId("1001"), sunrise, ClientId("100004")) }
        maria.click(R.id.action_button)
        maria.waitFor("the error") { maria.view(R.id.error_layout).isShown }
        assertEquals("Spot already reserved.", maria.text(R.id.error_text))
        assertNull(maria.result)

        maria.click(R.id.refresh_button)
        maria.waitFor("the room again") { !maria.view(R.id.error_layout).isShown && !maria.view(R.id.loading_layout).isShown }
        // Try again reloads with 1 now taken, so the first free spot, 2, is selected.
        assertEquals("2", maria.spot())
    }

    @Test
    fun `an expired hold is not confirmed as it is, and is renewed as the same type when its spot is given`() {
        val harbor = ClassLocation(ClassLocationId("1"), ClassSiteId("-98"))
        val confirm = ConfirmReservation(repository)
        // Reservation 805 at -98 is an expired hold, and confirming it by id alone throws.
        assertThrows(ReservationExpiredException::class.java) {
            runBlocking { confirm(ReservationId("805"), harbor) }
        }
        // Given a spot, class and client, confirming makes a new reservation with a new id on spot
        // 4. It is confirmed and keeps the GUEST type.
        val renewed = runBlocking { confirm(ReservationId("805"), SpotId("4"), ClassInstanceId("2001"), harbor, ClientId("200001")) }
        assertNotEquals(ReservationId("805"), renewed.id)
        assertEquals(SpotId("4"), renewed.spotId)
        assertEquals(SpotReservation.Status.CONFIRMED, renewed.status)
        assertEquals(ReservationType.GUEST, renewed.reservationType)
    }
}

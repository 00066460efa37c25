/*
 * Hosts the pick-a-spot fragment in a bare activity, passing a client id and a class configuration
 * as its arguments. It polls the main looper until the fragment's action button is shown. It then
 * reads the current view state from the fragment's view model and prints the room as a grid.
 * Finally it taps the action and waits for the fragment result, which the listener on the
 * activity's fragment manager receives under REQUEST_KEY and unpacks from RESULT_KEY.
 */
package com.galrelor.pickaspot

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.galrelor.android.pas.R
import com.galrelor.pickaspot.ui.CoordinateViewState
import com.galrelor.pickaspot.ui.PickASpotFragment
import com.galrelor.pickaspot.ui.param.ClassConfigurationAndroid
import com.galrelor.pickaspot.ui.result.ReservationResultAndroid
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs

/**
 * The library's start: a caller's activity hosts PickASpotFragment for Maria (client 100003) in class 1001 at business
 * -99, location 1, under Robolectric against the stand-in's pick-a-spot API (the library's STAGING environment). It
 * prints the room, reserves the spot the screen offers and prints the result the fragment hands back.
 * Run: mvn -B test -Dtest=PickASpotExample
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickASpotExample {
    /**
     * An empty activity, so the fragment is hosted with no UI of the caller's own around it.
     */
    class CallerActivity : AppCompatActivity()

    @Test
    fun reserveASpot() {
        Stubs.start()
        Stubs.reset()
        /**
         * setup() brings the activity to the resumed state, so the fragment can be committed and
         * the result listener, tied to the activity's lifecycle, gets deliveries.
         */
        val activity = Robolectric.buildActivity(CallerActivity::class.java).setup().get()
        var result: ReservationResultAndroid? = null
        /**
         * The listener is registered before the fragment is added, so it is in place when the
         * fragment posts its result.
         */
        activity.supportFragmentManager.setFragmentResultListener(PickASpotFragment.REQUEST_KEY, activity) { _, bundle ->
            result = BundleCompat.getParcelable(bundle, PickASpotFragment.RESULT_KEY, ReservationResultAndroid::class.java)
        }
        val fragment = PickASpotFragment()
        fragment.arguments = bundleOf(
            PickASpotFragment.ARG_CLIENT_ID to "100003",
            PickASpotFragment.ARG_CLASS_CONFIGURATION to ClassConfigurationAndroid(
                classInstanceId = "1001", classLocationId = "1", classSiteId = "-99", canWaitlist = false, readOnly = false
            ),
        )
        /**
         * commitNow adds the fragment synchronously, so requireView() works as soon as the screen
         * has been idled.
         */
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        /**
         * Looks the button up anew on each call, and !! fails if the inflated layout has no
         * action_button.
         */
        val action = { fragment.requireView().findViewById<android.widget.Button>(R.id.action_button)!! }
        idleUntil { action().isShown }
        // What the screen draws: free spots by number, [the selected one], x taken, I the instructor.
        val room = runBlocking { fragment.viewModel.pickASpotViewState.first() }.data!!.roomLayoutViewState
        println("${room.roomName}: ${room.roomDescription}")
        /**
         * Each coordinate becomes a cell 4 characters wide, and chunked(columnCount) cuts the
         * cells into rows. This relies on room.list being in row order with columnCount cells per
         * row; for 3 columns, each printed line is 12 characters.
         */
        room.list.map {
            when (it) {
                is CoordinateViewState.SpotViewState -> when {
                    // The selected spot is checked before the free test, so it prints in brackets
                    // even though it is also free.
                    it == room.selectedSpotViewState -> "[${it.number}]"
                    it.unreserved && it.enabled -> "${it.number}"
                    else -> "x"
                }
                is CoordinateViewState.NonSpotViewState -> "I"
                else -> "."
            }.padStart(4)
        }.chunked(room.columnCount).forEach { println(it.joinToString("")) }

        println("The user taps \"${action().text}\"")
        action().performClick()
        idleUntil { result != null }
        println("Chosen: $result")
        /**
         * Removing the fragment ends the run with nothing left attached to the activity.
         */
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    /**
     * Each round advances the main looper's clock by 25 ms and also sleeps 25 ms of real time, so
     * work off the main thread can finish. After 20 s without done() returning true, check throws
     * IllegalStateException.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the screen did not answer" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            Thread.sleep(25)
        }
    }
}

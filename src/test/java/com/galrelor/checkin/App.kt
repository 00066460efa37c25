package com.galrelor.checkin

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrelor.checkin.business.BusinessStorage
import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.di.DatabaseModule
import com.galrelor.checkin.location.LocationStorage
import com.galrelor.checkin.login.OAuthAccessToken
import com.galrelor.checkin.sitelocation.SiteLocation
import com.galrelor.checkin.userToken.OAuthTokenStorage
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.Stubs

/**
 * The test harness: the app started as Android starts it (CheckinApplication, then CheckinActivity) against the
 * stand-in servers, with the device's parts that a test plays: the browser of the web sign-in and the user's eyes.
 */
object App {
    /** Starts the stand-ins (once a JVM) with their data as the data file gives it. */
    fun stubs() {
        // Reset follows start so every test begins from the data file's data, whatever an earlier
        // test booked or signed in.
        Stubs.start()
        Stubs.reset()
    }

    /**
     * Writes through the app's own storages what a staff sign-in at Sunrise Yoga Studio's [location] leaves: the
     * business, the location and [token]. The splash screen then routes to the class list.
     */
    fun storeSignIn(token: OAuthAccessToken, location: SiteLocation = SiteLocation("1", "Main Street Studio")) {
        // Closed below once written, so this handle is not held open while the app opens the
        // database itself.
        val db = DatabaseModule.provideCheckinAuthDatabase(RuntimeEnvironment.getApplication())
        // The storages are suspending, and every write must finish before launch() lets the splash
        // screen read them.
        runBlocking {
            BusinessStorage(db).set(Business("-99", "Sunrise Yoga Studio", null, null))
            LocationStorage(db).set(location)
            OAuthTokenStorage(db).set(token)
        }
        db.close()
    }

    /**
     * Set only by launch(). turn() called before any launch fails, because this lateinit is still
     * unset.
     */
    private lateinit var launched: ActivityController<CheckinActivity>

    /** Launches CheckinActivity and lets the splash screen route. */
    fun launch(): ActivityController<CheckinActivity> =
        Robolectric.buildActivity(CheckinActivity::class.java).setup().also { launched = it; settle() }

    /** Turns the device to landscape: Android makes the activity anew, its view models kept. */
    fun turn() {
        // The qualifier must change first, since configurationChange() applies the configuration
        // that the qualifiers now give.
        RuntimeEnvironment.setQualifiers("+land")
        launched.configurationChange().visible()
        settle()
    }

    /** Runs the main looper while background work (network, database) finishes, until [done] or the time is up. */
    fun waitFor(what: String = "the screen", seconds: Int = 20, done: () -> Boolean): Unit {
        // The deadline is wall-clock time, and the 1000L keeps the product a Long. For example, 20
        // seconds gives 20_000 ms.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            // The paused main looper runs only the work due within the next 25 ms. The sleep below
            // gives real background threads (network, database) time to post theirs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            // done is checked before the deadline, so a condition met on the last pass still
            // returns instead of failing.
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the screen shows ${texts()}" }
            Thread.sleep(25)
        }
    }

    /** Lets queued work run for a while without waiting on anything in particular. */
    fun settle(millis: Long = 300) {
        // This runs for real time, not for a number of passes. 300 ms gives at most about 15
        // rounds of idle plus 20 ms sleep.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The running activity. */
    val activity: CheckinActivity get() = CheckinActivity.instance

    /** The fragment shown by the navigation host, or a dialog destination over it. */
    fun current(): Fragment? {
        // Before the navigation host is set as primary there is no destination, and the answer is
        // null.
        val host = activity.supportFragmentManager.primaryNavigationFragment ?: return null
        // Fragments on their way out are dropped, so a destination being replaced is not taken for
        // the current one.
        val shown = host.childFragmentManager.fragments.filter { it.isAdded && !it.isRemoving }
        // A showing dialog destination wins over the visible fragment under it. The last one is
        // taken, being the one added most recently.
        return shown.lastOrNull { it is DialogFragment && it.dialog?.isShowing == true } ?: shown.lastOrNull { it.isVisible }
    }

    /** Waits for the destination of class [T]. */
    inline fun <reified T : Fragment> waitForScreen(seconds: Int = 20): T {
        waitFor(T::class.java.simpleName, seconds) { current() is T }
        return current() as T
    }

    /** Every view shown: in the activity's window and in the windows of its dialogs. */
    fun views(): List<View> {
        val found = mutableListOf<View>()
        // Holds the window roots already walked. The activity's decor view, a dialog fragment's
        // window and the latest dialog can be the same window, and each is walked once.
        val roots = mutableSetOf<View>()
        fun walk(view: View) {
            // A hidden view ends the walk of its whole subtree. Only a view without a View parent,
            // a window root, is checked against roots.
            if (!view.isShown || (view.parent !is View && !roots.add(view))) return
            found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // A failure reaching the activity's window is swallowed so that the dialogs are still
        // searched.
        runCatching { walk(activity.window.decorView) }
        fun dialogs(manager: FragmentManager) {
            manager.fragments.forEach { fragment ->
                (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let(::walk)
                // Only an added fragment is descended into: asking a detached fragment for its
                // child manager throws.
                if (fragment.isAdded) dialogs(fragment.childFragmentManager)
            }
        }
        runCatching { dialogs(activity.supportFragmentManager) }
        // This also catches a dialog shown without a DialogFragment. The roots set keeps a dialog
        // already found from being listed twice.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::walk)
        return found
    }

    /** Every text shown. */
    fun texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    /** Waits for the text [text], then clicks it, or the row or button that holds it. */
    fun clickText(text: String) {
        waitFor("\"$text\"") { text in texts() }
        // Dialog windows are walked after the activity, so lastOrNull prefers the text in a dialog
        // over the same text underneath.
        val view = views().lastOrNull { (it as? TextView)?.text?.toString() == text } ?: error("no \"$text\" on ${texts()}")
        var target: View? = view
        // Climbs to the nearest clickable ancestor, such as a row or a button. If there is none,
        // the text view itself is clicked.
        while (target != null && !target.isClickable) target = target.parent as? View
        // performClick() is false when the view has no click listener, and that fails the test
        // here.
        check((target ?: view).performClick()) { "\"$text\" did not take the click" }
        settle(100)
    }

    /** Clicks the shown view with [id] in the current screen or dialog. */
    fun click(id: Int) {
        val view = find(id) ?: error("no view ${activity.resources.getResourceEntryName(id)} on ${texts()}")
        check(view.performClick()) { "${activity.resources.getResourceEntryName(id)} did not take the click" }
        settle(100)
    }

    fun find(id: Int): View? {
        // The order is the dialog's window, then the fragment's view, then anything else in the
        // activity.
        current()?.let { fragment ->
            (fragment as? DialogFragment)?.dialog?.findViewById<View>(id)?.let { return it }
            fragment.view?.findViewById<View>(id)?.let { return it }
        }
        return activity.findViewById(id)
    }

    /** A browser on the device, so that AppAuth finds one for the web sign-in. */
    fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = "org.example.browser"
        // AppAuth's browser lookup reads the package's signatures, so the installed package
        // carries one.
        pm.installPackage(PackageInfo().apply {
            packageName = browser
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0123456789abcdef"))
        })
        // The lookup resolves a VIEW intent in the BROWSABLE category with an http URI. The answer
        // registered below is for that intent.
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null)).addCategory(Intent.CATEGORY_BROWSABLE)
        pm.addResolveInfoForIntent(intent, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = browser; name = "$browser.Main" }
            // AppAuth counts only a full browser: a filter for VIEW and BROWSABLE with both the
            // http and https schemes.
            filter = IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            }
        })
    }

    /**
     * The browser's part of the web sign-in that the app started: AppAuth's management activity opens the authorize
     * URL, the user signs in on the sign-in page as [username], the page redirects to the app's redirect URI, which
     * AppAuth's redirect activity hands back, and the result reaches the activity that asked for it.
     */
    fun signInInBrowser(username: String, password: String) {
        lateinit var started: Intent
        // Peeking waits without taking the intent. The request is taken off the queue just below,
        // so it is not left there for a later check.
        waitFor("the web sign-in to start") {
            shadowOf(activity).peekNextStartedActivityForResult()?.let { started = it.intent; true } ?: false
        }
        val request = shadowOf(activity).nextStartedActivityForResult
        // The app must start AppAuth's management activity, not a browser directly.
        check(request.intent.component == ComponentName(activity, AuthorizationManagementActivity::class.java))
        // Built with the app's own intent, so it reads the authorization request from that
        // intent's extras.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started).setup()
        // The management activity opens the browser. The data of that intent is the authorize URL.
        val authorize = shadowOf(management.get()).nextStartedActivity.data!!
        // The sign-in page takes the credentials as query parameters, in place of the form a user
        // fills in.
        val page = authorize.buildUpon().appendQueryParameter("username", username)
            .appendQueryParameter("password", password).build()
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed: the Location target is the app's redirect URI, which the app
        // must receive and plain HTTP cannot open.
        connection.instanceFollowRedirects = false
        check(connection.responseCode == 302) { "the sign-in page did not redirect: HTTP ${connection.responseCode}" }
        val redirect = Uri.parse(connection.getHeaderField("Location"))
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, redirect)).create()
        // The receiver hands the response to the management activity as a new intent. On resume it
        // finishes with the result.
        management.newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        val result = shadowOf(management.get())
        // Handed back with the original request intent, so the result matches the app's pending
        // request.
        shadowOf(activity).receiveResult(request.intent, result.resultCode, result.resultIntent)
        settle()
    }
}

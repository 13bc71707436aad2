/*
 * Test helpers that drive the app under Robolectric the way a user would. launch registers the
 * Firebase init provider and then builds the splash screen. startApp lets a second of looper time
 * pass and presses Start. open and tap take the intent the previous activity started, check its
 * target class, and build that activity; showMore and fromMore reach the More tab's cards. Every
 * helper returns the activity it ends on, so tests can chain them.
 */
package `in`.lorrera.surahyasin

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import `in`.lorrera.surahyasin.ui.SplashScreen
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Launches the app as Android would: the Firebase provider at process start, then the launcher. */
fun launch(): SplashScreen {
    // The provider is set up before any activity is built, matching the order of a real process
    // start.
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "in.lorrera.surahyasin.firebaseinitprovider")
    return Robolectric.buildActivity(SplashScreen::class.java).setup().get()
}

/** Launches the app and presses Start. */
fun startApp(): MainActivity {
    val splash = launch()
    // One second of main-looper time lets work the splash screen posts run before Start is
    // pressed.
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    splash.findViewById<View>(R.id.startBtn).performClick()
    return open(splash, MainActivity::class.java)
}

/** Builds the activity that [from] started last, checking that it is of the expected class. */
fun <T : Activity> open(from: Activity, type: Class<T>): T {
    // nextStartedActivity removes the intent from the shadow's queue, so each started activity can
    // be opened only once.
    val intent: Intent = shadowOf(from).nextStartedActivity
    // A click that starts nothing fails on the null intent, and a wrong target fails this
    // comparison.
    assertEquals(type.name, intent.component!!.className)
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    // A further 100 ms of looper time lets the new screen's posted startup work run before the
    // test reads it.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    return activity
}

/** Switches the home screen to its More tab. */
fun showMore(home: MainActivity): MainActivity {
    // The bottom-navigation item shares its id with the More destination, so clicking it switches
    // tabs.
    home.findViewById<View>(R.id.moreFragment).performClick()
    ShadowLooper.idleMainLooper()
    return home
}

/** Starts the app, opens the More tab and taps one of its cards. */
fun <T : Activity> fromMore(card: Int, type: Class<T>): T = tap(showMore(startApp()), card, type)

/** As [fromMore], keeping the controller of the screen opened, for its later lifecycle. */
fun <T : Activity> controllerFromMore(card: Int, type: Class<T>): ActivityController<T> {
    val home = showMore(startApp())
    home.findViewById<View>(card).performClick()
    // The intent is taken directly instead of through open, so the caller keeps the controller for
    // later pause and resume.
    return Robolectric.buildActivity(type, shadowOf(home).nextStartedActivity).setup()
}

/** Lays out the list with room for every row, so that each row has a view holder. */
fun laidOut(activity: Activity, id: Int): RecyclerView {
    val rv = activity.findViewById<RecyclerView>(id)
    // A 20000-pixel exact height leaves room for every row of these short lists, so
    // findViewHolderForAdapterPosition finds each one. At a normal height, rows off screen would
    // have no view holder.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 20000)
    return rv
}

/** Clicks the view with this id in the activity, then opens what it started. */
fun <T : Activity> tap(from: Activity, id: Int, type: Class<T>): T {
    from.findViewById<View>(id).performClick()
    return open(from, type)
}

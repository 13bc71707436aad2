/*
 * Checks navigation from launch onward: when the splash screen's start button appears, that the
 * home screen opens even with GPS off, the More tab and each of its cards, and the developer
 * screen's links. Every check clicks a view or menu item, then reads the next started activity or
 * intent from the Robolectric shadow of the activity that sent it.
 */
package `in`.lorrera.surahyasin

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.view.View
import `in`.lorrera.surahyasin.new1.MonthlyCalendar
import `in`.lorrera.surahyasin.ui.AyatulKurshiActivity
import `in`.lorrera.surahyasin.ui.DeveloperActivity
import `in`.lorrera.surahyasin.ui.DuaaActivity
import `in`.lorrera.surahyasin.ui.NamesOfAllahActivity
import `in`.lorrera.surahyasin.ui.QiblaDirectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun splashShowsStartAfterOneSecondAndStartOpensHome() {
        val splash = launch()
        val start = splash.findViewById<View>(R.id.startBtn)
        // The main looper's clock moves 900 ms, then 100 ms more, so the button must still be
        // hidden at 900 ms and shown by 1000 ms; any delay from 901 to 1000 ms passes.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, start.visibility)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.progressBarSplash).visibility)
        // Showing the button must not navigate by itself; only the click starts the home screen.
        assertNull(shadowOf(splash).nextStartedActivity)
        start.performClick()
        open(splash, MainActivity::class.java)
    }

    @Test
    fun withGpsOffStartStillOpensHome() {
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Disabling the GPS provider must not stop startup; finding hadithToday proves the home
        // screen loaded.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertNotNull(startApp().findViewById(R.id.hadithToday))
    }

    @Test
    fun moreTabShowsMoreScreenAndAboutOpensDeveloper() {
        val home = startApp()
        assertNotNull(home.findViewById(R.id.hadithToday))
        home.findViewById<View>(R.id.moreFragment).performClick()
        // Draining the main looper lets the tab switch finish before looking for the More screen's
        // cards.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNotNull(home.findViewById(R.id.ayatulCard))
        shadowOf(home).clickMenuItem(R.id.developer_menu)
        open(home, DeveloperActivity::class.java)
    }

    @Test
    fun eachMoreCardOpensItsScreen() {
        val home = startApp()
        home.findViewById<View>(R.id.moreFragment).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        mapOf(
            R.id.ayatulCard to AyatulKurshiActivity::class.java,
            R.id.duaCard to DuaaActivity::class.java,
            R.id.nameOfAllah to NamesOfAllahActivity::class.java,
            R.id.qiblaDirection to QiblaDirectionActivity::class.java,
            R.id.ramadanTiming to MonthlyCalendar::class.java
        ).forEach { (card, screen) ->
            home.findViewById<View>(card).performClick()
            // nextStartedActivity removes the intent it returns, so each card is matched to its
            // own intent, not an earlier card's.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aboutLinksSendTheirViewIntents() {
        val home = startApp()
        shadowOf(home).clickMenuItem(R.id.developer_menu)
        val about = open(home, DeveloperActivity::class.java)
        mapOf(
            R.id.gmailGoTxt to "mailto:sampledeveloper@mail.example",
            R.id.ownerGmailCard to "mailto:sampledeveloper@mail.example",
            R.id.instaGoTxt to "https://instagram.com/sampledeveloper",
            R.id.ytGoTxt to "https://www.youtube.com/c/SampleDeveloper"
        ).forEach { (link, uri) ->
            about.findViewById<View>(link).performClick()
            // Both mail entries must open the same address, and every link goes out as ACTION_VIEW
            // with exactly its URI.
            val sent = shadowOf(about).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, sent.action)
            assertEquals(Uri.parse(uri), sent.data)
        }
    }
}

/*
 * Drives the hadith features from the home screen under Robolectric: the language dialog that
 * guards today's hadith, the offline and empty-database cases, sharing and the detail screen, and
 * the full list with its language menu. Results are read from shared preferences, toasts, started
 * intents and laid-out list rows. Some tests point the database at a JSON file through the
 * firebase.database.file system property, and the @After method clears it so no later test
 * inherits that file.
 */
package `in`.lorrera.surahyasin

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import `in`.lorrera.surahyasin.ui.HadiathActivity
import `in`.lorrera.surahyasin.ui.ShowHadiathActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HadithTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The Hindi text the today card must show once Hindi is chosen and no database file is set;
     * the share and detail checks expect the same string.
     */
    private val hindiShown = "तुम में से कोई मोमिन नहीं हो सकता जब तक अपने भाई के लिए वही पसंद न करे जो अपने लिए पसंद करता है।"

    @After
    fun defaultDatabase() {
        System.clearProperty("firebase.database.file")
    }

    /**
     * language is the view id of a dialog row, such as R.id.hindiLanTxt, not a language name;
     * idling the main looper lets work queued by the submit, like filling the today card, run
     * before the caller asserts.
     */
    private fun choose(dialog: Dialog, language: Int) {
        dialog.findViewById<View>(language).performClick()
        dialog.findViewById<View>(R.id.submitBtn).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun todayInHindi(): MainActivity {
        val home = startApp()
        choose(ShadowDialog.getLatestDialog(), R.id.hindiLanTxt)
        return home
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so every row
     * must fit on screen; three hadiths give three titles in adapter order.
     */
    private fun titles(list: HadiathActivity): List<String> {
        val rv = laidOut(list, R.id.hadRv)
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.hadiathTitle).text.toString()
        }
    }

    @Test
    fun firstTodayViewAsksForALanguageAndShowsItsHadith() {
        val home = startApp()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Submitting with no row picked only toasts; the same dialog object is then used to pick
        // Hindi.
        dialog.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("Please select language", ShadowToast.getTextOfLatestToast())

        choose(dialog, R.id.hindiLanTxt)
        // The today card stores its choice in tranLangToday, a file apart from the tranLang one
        // the reading screens use.
        assertEquals("Hindi", app.getSharedPreferences("tranLangToday", Context.MODE_PRIVATE).getString("language", ""))
        assertEquals(hindiShown, home.findViewById<TextView>(R.id.hadithToday).text.toString())
    }

    @Test
    fun todayAsksForInternetWhenOffline() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the card shows a prompt in place of a hadith and must not open
        // the detail screen.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val home = startApp()
        assertEquals("Please turn on Internet", home.findViewById<TextView>(R.id.hadithToday).text.toString())
        home.findViewById<View>(R.id.hadiathCard).performClick()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun withNoHadithInTheLanguageTodayShowsNoneAndItsCardOpensNothing() {
        val empty = File.createTempFile("hadith", ".json").apply { writeText("{\"Hadiath\": {}}"); deleteOnExit() }
        // Set before startApp so the very first read of hadiths uses this file, whose Hadiath node
        // has no entries.
        System.setProperty("firebase.database.file", empty.path)
        val home = todayInHindi()
        assertEquals("", home.findViewById<TextView>(R.id.hadithToday).text.toString())
        home.findViewById<View>(R.id.hadiathCard).performClick()
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun theListsLanguageDialogAsksForAChoiceBeforeSubmitting() {
        tap(startApp(), R.id.showAllTxt, HadiathActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitBtn).performClick()
        assertEquals("Please select language", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun todaySharesAndOpensTheHadith() {
        val home = todayInHindi()
        home.findViewById<View>(R.id.shareTxt).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        // The share is wrapped in a chooser, so the text sits in its EXTRA_INTENT: title, blank
        // line, hadith, blank line.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith("भाईचारा\n\n$hindiShown\n\n"))

        val shown = tap(home, R.id.hadiathCard, ShowHadiathActivity::class.java)
        assertEquals("Hadith of the day", shown.supportActionBar!!.title)
        assertEquals(hindiShown, shown.findViewById<TextView>(R.id.hadithEnglish).text.toString())
    }

    @Test
    fun showAllListsTheSavedLanguageAndTheMenuChangesIt() {
        val list = tap(todayInHindi(), R.id.showAllTxt, HadiathActivity::class.java)
        assertEquals(listOf("भाईचारा", "नरमी", "नीयत"), titles(list))

        shadowOf(list).clickMenuItem(R.id.language_menu)
        choose(ShadowDialog.getLatestDialog(), R.id.englishLanTxt)
        assertEquals(listOf("Brotherhood", "Kindness", "Intentions"), titles(list))
    }

    @Test
    fun anUnreadableDatabaseIsReportedToTheList() {
        val home = todayInHindi()
        // Set only after the home screen has loaded, so just the list's read meets the missing
        // path and reports it in a toast.
        System.setProperty("firebase.database.file", "/nonexistent/hadith.json")
        tap(home, R.id.showAllTxt, HadiathActivity::class.java)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot read the database"))
    }
}

/*
 * Exercises the reading screens: Surah Yaseen, the four surahs that share SurahActivity, and
 * Ayatul Kursi. The @Before method saves English as the translation and status 1 under
 * loadingStatus, so screens open without asking for a language; tests wanting another state
 * overwrite or clear these before starting the app. Audio is faked by registering each row's
 * source with ShadowMediaPlayer and advancing the main looper's clock so players prepare, play and
 * finish. Rows are read by adapter position after laidOut; in Yaseen row 0 holds Bismillah and row
 * n holds ayah n.
 */
package `in`.lorrera.surahyasin

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.lorrera.surahyasin.adapters.SurahAdapter
import `in`.lorrera.surahyasin.ui.AyatulKurshiActivity
import `in`.lorrera.surahyasin.ui.SurahActivity
import `in`.lorrera.surahyasin.ui.SurahSettingsActivity
import `in`.lorrera.surahyasin.ui.SurahYaseenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Before
    fun englishTranslation() = saveLanguage("English")

    private fun saveLanguage(language: String) {
        // commit writes synchronously, so the values are stored before the next startApp opens a
        // screen that reads them.
        app.getSharedPreferences("tranLang", Context.MODE_PRIVATE).edit().putString("language", language).commit()
        // Without status 1 each reading screen asks for a language first, as
        // withNoLanguageSavedSubmitAsksForOneAndTheScreensStillWork shows.
        app.getSharedPreferences("loadingStatus", Context.MODE_PRIVATE).edit().putString("status", "1").commit()
    }

    private fun <T : Activity> fromToday(card: Int, type: Class<T>): T = tap(startApp(), card, type)

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
     * then throws, so only rows on screen can be read.
     */
    private fun row(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position) as SurahAdapter.SurahViewHolder

    /**
     * Order is number, Arabic, transliteration, translation: row 1 of Yaseen gives "1", the
     * Arabic, "Ya-Seen" and "Ya, Seen.", so indexes 2 and 3 pick the last two.
     */
    private fun texts(holder: SurahAdapter.SurahViewHolder) =
        listOf(holder.numCountTxt, holder.surahInArabicTxt, holder.surahInEngTxt, holder.surahMeaningTxt).map { it.text.toString() }

    /** Registers every row's audio with the host's media player, one second long and ready after half a second. */
    private fun playable(vararg sources: String) = sources.forEach {
        // With this info a row started at time t is playing from t+500 ms and completes at t+1500
        // ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(1000, 500))
    }

    /** Clicks the view, which must not wait for its audio to get ready, then lets the audio start. */
    private fun clickToPlay(view: View) {
        val before = SystemClock.uptimeMillis()
        view.performClick()
        // Robolectric's clock moves only when advanced, so a click that itself waits out the 500
        // ms preparation fails this check.
        assertTrue(SystemClock.uptimeMillis() - before < 500)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    private fun icon(activity: Activity) =
        shadowOf(activity.findViewById<ImageView>(R.id.playMusicImg).drawable).createdFromResId

    /**
     * Throws if the row's card background is not a plain ColorDrawable; a tapped row is expected
     * to be main_bg_color.
     */
    private fun highlight(rv: RecyclerView, position: Int) =
        (row(rv, position).mainCard.background as android.graphics.drawable.ColorDrawable).color

    @Test
    fun todayCardsOpenTheirReadingScreens() {
        val home = startApp()
        assertEquals("Surah Yaseen", tap(home, R.id.surahYaseenCard, SurahYaseenActivity::class.java).supportActionBar!!.title)
        mapOf(R.id.surahRahmanCard to "Surah Rahman", R.id.surahMulkCard to "Surah Mulk",
            R.id.surahKhaifCard to "Surah Khaif", R.id.surahWaqiahCard to "Surah Waqiah").forEach { (card, title) ->
            assertEquals(title, tap(home, card, SurahActivity::class.java).supportActionBar!!.title)
        }
    }

    @Test
    fun yaseenListsItsRowsAfterBismillahInTheSavedTranslation() {
        var rv = laidOut(fromToday(R.id.surahYaseenCard, SurahYaseenActivity::class.java), R.id.surahRv)
        // Bismillah plus three ayahs, so row numbers equal ayah numbers and the first ayah is row
        // 1.
        assertEquals(4, rv.adapter!!.itemCount)
        assertEquals("Bismi Allahi alrrahmani alrraheemi", texts(row(rv, 0))[2])
        assertEquals(listOf("1", "يسٓ", "Ya-Seen", "Ya, Seen."), texts(row(rv, 1)))
        assertEquals("Indeed you are among the messengers,", texts(row(rv, 3))[3])

        saveLanguage("Urdu")
        rv = laidOut(fromToday(R.id.surahYaseenCard, SurahYaseenActivity::class.java), R.id.surahRv)
        assertEquals("حکمت والے قرآن کی قسم", texts(row(rv, 2))[3])
    }

    @Test
    fun transliterationOffHidesTheTransliterationLine() {
        app.getSharedPreferences("transliteration", Context.MODE_PRIVATE).edit().putString("value", "0").commit()
        val rv = laidOut(fromToday(R.id.surahYaseenCard, SurahYaseenActivity::class.java), R.id.surahRv)
        assertEquals(View.GONE, row(rv, 1).surahInEngTxt.visibility)
        assertEquals(View.VISIBLE, row(rv, 1).surahInArabicTxt.visibility)
    }

    @Test
    fun tappingARowPlaysItHighlightsItAndMovesOnWhenItEnds() {
        val yaseen = fromToday(R.id.surahYaseenCard, SurahYaseenActivity::class.java)
        // audioUrl holds one source per row, index matching adapter position, as the dataSource
        // checks show.
        playable(*yaseen.audioUrl.toTypedArray())
        clickToPlay(row(laidOut(yaseen, R.id.surahRv), 1).itemView)
        assertEquals(DataSource.toDataSource(yaseen.audioUrl[1]), shadowOf(yaseen.mediaPlayer).dataSource)
        assertTrue(yaseen.mediaPlayer.isPlaying)
        // the frame after the tap lays out the new rows
        assertEquals(ContextCompat.getColor(app, R.color.main_bg_color), highlight(laidOut(yaseen, R.id.surahRv), 1))

        val first = yaseen.mediaPlayer
        // clickToPlay already spent the 500 ms preparation; 1000 ms more ends row 1 and the last
        // 500 ms prepares row 2 on a new player, so 1500 is the least that shows it playing.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(DataSource.toDataSource(yaseen.audioUrl[2]), shadowOf(yaseen.mediaPlayer).dataSource)
        assertTrue(yaseen.mediaPlayer.isPlaying)
        // Each row gets a new MediaPlayer and the finished one is released (END), so mediaPlayer
        // is read again after every step.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
    }

    @Test
    fun aScrollAfterAnAyahEndedGoesOnToTheNextAyahAndStopThenPlayStartsAgain() {
        val rahman = fromToday(R.id.surahRahmanCard, SurahActivity::class.java)
        playable(*rahman.audioUrl.toTypedArray())
        clickToPlay(row(laidOut(rahman, R.id.surahRvvv), 1).itemView)
        val first = rahman.mediaPlayer
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(DataSource.toDataSource(rahman.audioUrl[2]), shadowOf(rahman.mediaPlayer).dataSource)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        // scroll is a public field on the screen, set directly as the test name's scroll after an
        // ended ayah.
        rahman.scroll = true
        // 2500 ms covers the rest of row 2 (1000 ms) and row 3's preparation (500 ms) with 1000 ms
        // to spare, after which row 3 must be playing.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
        assertEquals(DataSource.toDataSource(rahman.audioUrl[3]), shadowOf(rahman.mediaPlayer).dataSource)
        assertTrue(rahman.mediaPlayer.isPlaying)

        val play = rahman.findViewById<View>(R.id.playMusicImg)
        play.performClick()
        // EMULATE makes the fake player treat calls in a wrong state as a device would, not
        // silently; after pause and stop, a new play must still end up playing.
        shadowOf(rahman.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        rahman.findViewById<View>(R.id.stopMusic).performClick()
        clickToPlay(play)
        assertTrue(rahman.mediaPlayer.isPlaying)
    }

    @Test
    fun ayatulKursiPlaysTheTappedVerseOnceAndLeavesWithAnIdlePlayer() {
        // controllerFromMore keeps the ActivityController, so the screen's lifecycle can be driven
        // to destruction at the end.
        val screen = controllerFromMore(R.id.ayatulCard, AyatulKurshiActivity::class.java)
        val kursi = screen.get()
        playable(*kursi.audioUrl.toTypedArray())
        clickToPlay(row(laidOut(kursi, R.id.surahRv), 1).itemView)
        assertEquals(ContextCompat.getColor(app, R.color.main_bg_color), highlight(laidOut(kursi, R.id.surahRv), 1))
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        // Unlike the surahs, Ayatul Kursi does not go on to another row: after its verse ends the
        // player is idle and the button shows outline_play again.
        assertTrue(!kursi.mediaPlayer.isPlaying)
        assertEquals(R.drawable.outline_play, icon(kursi))

        // ASSERT fails the test on any call the player's state forbids, so pausing, stopping and
        // destroying the screen must make only calls valid on a finished player.
        shadowOf(kursi.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT)
        screen.pause().stop().destroy()
    }

    @Test
    fun withNoLanguageSavedSubmitAsksForOneAndTheScreensStillWork() {
        app.getSharedPreferences("loadingStatus", Context.MODE_PRIVATE).edit().clear().commit()
        val home = startApp()
        fun submitAsks() {
            // Reset so the check sees this submit's toast, not one left by an earlier screen.
            ShadowToast.reset()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitBtn).performClick()
            assertEquals("Please select language", ShadowToast.getTextOfLatestToast())
        }
        val yaseen = tap(home, R.id.surahYaseenCard, SurahYaseenActivity::class.java)
        submitAsks()
        tap(home, R.id.surahRahmanCard, SurahActivity::class.java)
        submitAsks()
        tap(yaseen, R.id.changeLanguage, SurahSettingsActivity::class.java).findViewById<View>(R.id.languageTxt).performClick()
        submitAsks()

        showMore(home)
        val kursi = tap(home, R.id.ayatulCard, AyatulKurshiActivity::class.java)
        submitAsks()
        // Cancelling leaves no language chosen; resetRV must still fill the list, with the same
        // two rows as with English.
        ShadowDialog.getLatestDialog().cancel()
        kursi.findViewById<View>(R.id.resetRV).performClick()
        assertEquals(2, laidOut(kursi, R.id.surahRv).adapter!!.itemCount)
    }

    @Test
    fun downloadEnqueuesOneRequestPerRowIntoTheSurahsFolder() {
        // Granted up front so the download goes ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val yaseen = fromToday(R.id.surahYaseenCard, SurahYaseenActivity::class.java)
        yaseen.findViewById<View>(R.id.downloadBtnImg).performClick()
        ShadowLooper.idleMainLooper()
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // One request per row, Bismillah included: four rows give four requests.
        assertEquals(4, downloads.requestCount)
        // downloadID is the last enqueued id, so its request is row 3's, saved as that ayah's
        // transliteration plus .mp3 in the screen's SurahAudios/SurahYaseen folder.
        val last = shadowOf(downloads.getRequest(yaseen.downloadID!!))
        assertEquals(File(yaseen.getExternalFilesDir("SurahAudios/SurahYaseen"), "Innaka laminal mursaleen.mp3").toURI().path,
            last.destination.path)
    }

    @Test
    fun aDownloadedAyahIsPlayedFromWhereItWasSaved() {
        val yaseen = fromToday(R.id.surahYaseenCard, SurahYaseenActivity::class.java)
        val saved = File(yaseen.getExternalFilesDir("SurahAudios/SurahYaseen"), "Ya-Seen.mp3")
        // ShadowMediaPlayer plays whatever source is registered, so these bytes only need to exist
        // on disk.
        saved.writeBytes(ByteArray(16))
        playable(saved.absolutePath)
        row(laidOut(yaseen, R.id.surahRv), 1).itemView.performClick()
        assertEquals(DataSource.toDataSource(saved.absolutePath), shadowOf(yaseen.mediaPlayer).dataSource)

        yaseen.findViewById<View>(R.id.downloadBtnImg).performClick()
        assertEquals("Already Downloaded...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachSurahAndAyatulKursiListTheirOwnRows() {
        val home = startApp()
        mapOf(R.id.surahRahmanCard to "ٱلرَّحْمَٰنُ", R.id.surahMulkCard to "تَبَٰرَكَ ٱلَّذِى بِيَدِهِ ٱلْمُلْكُ",
            R.id.surahKhaifCard to "ٱلْحَمْدُ لِلَّهِ ٱلَّذِىٓ أَنزَلَ عَلَىٰ عَبْدِهِ ٱلْكِتَٰبَ",
            R.id.surahWaqiahCard to "إِذَا وَقَعَتِ ٱلْوَاقِعَةُ").forEach { (card, firstAyah) ->
            val rv = laidOut(tap(home, card, SurahActivity::class.java), R.id.surahRvvv)
            assertEquals(firstAyah, texts(row(rv, 1))[1])
        }
        showMore(home)
        val kursi = laidOut(tap(home, R.id.ayatulCard, AyatulKurshiActivity::class.java), R.id.surahRv)
        assertEquals(2, kursi.adapter!!.itemCount)
        assertEquals("Neither drowsiness overtakes Him nor sleep.", texts(row(kursi, 1))[3])
    }

    @Test
    fun settingsSavesTheLanguageAndTheTransliterationSwitch() {
        val home = startApp()
        home.findViewById<View>(R.id.surahYaseenCard).performClick()
        // Built by hand instead of with tap so the controller is kept and the screen can be paused
        // and resumed later.
        val reading = Robolectric.buildActivity(SurahYaseenActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val yaseen = reading.get()
        val settings = tap(yaseen, R.id.changeLanguage, SurahSettingsActivity::class.java)
        settings.findViewById<View>(R.id.languageTxt).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.hindiLanTxt).performClick()
        dialog.findViewById<CardView>(R.id.submitBtn).performClick()
        assertEquals("Hindi", app.getSharedPreferences("tranLang", Context.MODE_PRIVATE).getString("language", ""))
        assertEquals("Hindi", settings.findViewById<TextView>(R.id.languageTxt).text.toString())

        val switch = settings.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.translitrationSwitch)
        // Flipping the switch alone saves "1" or "0", with no submit step.
        switch.isChecked = true
        assertEquals("1", app.getSharedPreferences("transliteration", Context.MODE_PRIVATE).getString("value", ""))
        switch.isChecked = false
        assertEquals("0", app.getSharedPreferences("transliteration", Context.MODE_PRIVATE).getString("value", ""))

        // Pausing and resuming makes the open screen read the saved language again, so row 2 now
        // shows the Hindi translation.
        reading.pause().resume()
        assertEquals("हिकमत वाले क़ुरआन की क़सम,", texts(row(laidOut(yaseen, R.id.surahRv), 2))[3])
    }
}

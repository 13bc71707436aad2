/*
 * Robolectric tests of the dua and names screens, reached from the More tab through the App
 * helpers. They read rows from laid-out RecyclerViews and check the texts a detail screen shows
 * and shares through the chooser. They also drive MediaPlayer through Robolectric's shadow with
 * audio that takes half a second to prepare.
 */
package `in`.lorrera.surahyasin

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import `in`.lorrera.surahyasin.ui.AllahNameActivity
import `in`.lorrera.surahyasin.ui.DuaDetailsActivity
import `in`.lorrera.surahyasin.ui.DuaaActivity
import `in`.lorrera.surahyasin.ui.DuaaRvActivity
import `in`.lorrera.surahyasin.ui.NameDetailsActivity
import `in`.lorrera.surahyasin.ui.NamesOfAllahActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DuaNamesTest {
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Taps play on an audio that takes half a second to get ready: the tap must not wait for it. */
    private fun playTakingHalfASecond(details: Activity, audio: String) {
        // MediaInfo(1000, 500) registers the URL as one second of audio that takes 500 ms to
        // prepare. The shadow clock only moves when the test idles it, so equal uptimes show the
        // click returned without waiting for preparation.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(1000, 500))
        val before = SystemClock.uptimeMillis()
        details.findViewById<View>(R.id.playMusicImg).performClick()
        assertEquals(before, SystemClock.uptimeMillis())
    }

    private fun sharedText(activity: Activity): String {
        // The share must go through a chooser, whose wrapped intent carries the text in
        // EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun duasListOpenDetailsPlayAndShare() {
        val duas = tap(fromMore(R.id.duaCard, DuaaActivity::class.java), R.id.morningCard, DuaaRvActivity::class.java)
        val rv = laidOut(duas, R.id.duaaRv)
        assertEquals(3, rv.adapter!!.itemCount)
        // Position 1 is checked for its title and position 0 below for its details, which pins the
        // order of the rows.
        assertEquals("On waking up", (rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.titleTxt)).text)

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = open(duas, DuaDetailsActivity::class.java)
        assertEquals("Before sleeping", details.supportActionBar!!.title)
        assertEquals("بِسْمِكَ اللَّهُمَّ أَمُوتُ وَأَحْيَا", text(details, R.id.arabicDuaTxt))
        assertEquals("اے اللہ! تیرے نام کے ساتھ میں مرتا اور جیتا ہوں", text(details, R.id.urduDuaTxt))
        assertEquals("In Your name, O Allah, I die and I live.", text(details, R.id.englishDuaTxt))

        // audioUrls holds this dua's audio address. It is registered with the shadow and later
        // compared with the player's data source.
        playTakingHalfASecond(details, details.audioUrls)
        // Idling 500 ms of looper time completes the preparation, after which the player is
        // expected to be playing.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(details.audioUrls.contains("dua001"))
        assertEquals(DataSource.toDataSource(details.audioUrls), shadowOf(details.mediaPlayer).dataSource)
        assertTrue(details.mediaPlayer.isPlaying)
        details.findViewById<View>(R.id.stopMusic).performClick()
        assertTrue(!details.mediaPlayer.isPlaying)

        details.findViewById<View>(R.id.shareDua).performClick()
        // The shared text is Arabic, Urdu and English, one per line, and startsWith allows
        // whatever the screen appends.
        assertTrue(sharedText(details).startsWith(
            "بِسْمِكَ اللَّهُمَّ أَمُوتُ وَأَحْيَا\nاے اللہ! تیرے نام کے ساتھ میں مرتا اور جیتا ہوں\nIn Your name, O Allah, I die and I live.\n"))
    }

    @Test
    fun namesOfAllahAndOfTheProphetOpenDetailsShareAndCount() {
        val names = fromMore(R.id.nameOfAllah, NamesOfAllahActivity::class.java)
        val allah = tap(names, R.id.allahNameCard, AllahNameActivity::class.java)
        assertEquals("99 Names of Allah", allah.supportActionBar!!.title)
        val grid = laidOut(allah, R.id.nameRv)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // Every item's English name is read in adapter order, which the 20000-pixel layout makes
        // possible.
        assertEquals(listOf("Ar-Rahman", "Ar-Raheem", "Al-Malik", "Al-Quddus"),
            (0 until grid.adapter!!.itemCount).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.nameInEnglish).text.toString() })

        val prophet = tap(names, R.id.prophetCard, AllahNameActivity::class.java)
        assertEquals("99 Names of Prophet", prophet.supportActionBar!!.title)
        val prophetGrid = laidOut(prophet, R.id.nameRv)
        assertEquals(3, prophetGrid.adapter!!.itemCount)
        assertEquals("مُحَمَّد", prophetGrid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.nameInArabic).text)

        // Position 2 is Al-Malik, by the order checked above.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val details = open(allah, NameDetailsActivity::class.java)
        assertEquals("Al-Malik", details.supportActionBar!!.title)
        assertEquals("The King", text(details, R.id.nameInMeaning))
        details.findViewById<View>(R.id.shareName).performClick()
        assertTrue(sharedText(details).startsWith("ٱلْمَلِكُ\nAl-Malik\nThe King\n"))

        // The counter starts at zero, so three taps read 3.
        repeat(3) { details.findViewById<View>(R.id.tasbihLL).performClick() }
        assertEquals("3", text(details, R.id.tasbhiTxt))

        playTakingHalfASecond(details, details.audioUrl)
        // An IO error from the player must put the play icon back and show a toast.
        shadowOf(details.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO)
        assertEquals(R.drawable.outline_play, shadowOf(details.findViewById<ImageView>(R.id.playMusicImg).drawable).createdFromResId)
        assertEquals("Unable to play this audio", ShadowToast.getTextOfLatestToast())
    }
}

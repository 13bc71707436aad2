/*
 * Shows a surah as a list of rows, each with Arabic text, a line from the english list and a
 * translation, and plays each row's audio one after another. setData fills five index-aligned
 * lists from DatabaseAccess and adds an extra opening row at index 0; onCreate calls it from the
 * saved language or after the language dialog, and onResume calls it again on every return. A row
 * tap reaches onClick, which builds a fresh MediaPlayer through setMusicData, and when a row
 * finishes, its completion listener clicks the next row's view so playback walks down the list.
 * The play button resumes through setMusicData2, and the download button queues every row's audio
 * with DownloadManager into the folder both players check first.
 */
package `in`.lorrera.surahyasin.ui

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import `in`.lorrera.surahyasin.DatabaseAccess
import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.adapters.SurahAdapter
import `in`.lorrera.surahyasin.databinding.ActivitySurahYaseenBinding

import java.io.File
import java.io.IOException

/**
 * Passed as the last argument of every SurahAdapter built here, as its OnItemClickListener; the
 * completion listeners rely on a row view's click reaching onClick.
 */
class SurahYaseenActivity : AppCompatActivity(), SurahAdapter.OnItemClickListener {

    lateinit var binding: ActivitySurahYaseenBinding
    /**
     * arabic, english, englishTran, audioUrl and ayat are parallel: index i in each belongs to the
     * same row, and setData prepends one entry to each so the alignment holds. english[i] also
     * names row i's audio file, so downloads and playback lookups meet on the same name.
     */
    lateinit var arabic: MutableList<String>
    lateinit var english: MutableList<String>
    lateinit var englishTran: MutableList<String>
    /**
     * Remote source for each row, used only when no downloaded file for that row exists and
     * checkForInternet reports a network.
     */
    lateinit var audioUrl: MutableList<String>
    lateinit var ayat: MutableList<String>
    lateinit var adapter: SurahAdapter
    /**
     * Replaced, not reused, for each new row: setMusicData and setMusicData2 release the current
     * player and create another, so listeners on an old player stop mattering once it is released.
     */
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Index of the row being played or next to play. After a chained click on the non-scroll path
     * it sits one past the playing row, which is why setMusicData compares it with position before
     * stepping on.
     */
    var currentPos = 0
    /**
     * Set to true by any vertical scroll with nonzero dy and never set back to false here. Once
     * true, completions take the path that rebuilds the adapter and waits before clicking the next
     * row.
     */
    var scroll: Boolean = false
    /**
     * Offset in milliseconds, read from MediaPlayer.currentPosition, that setMusicData2's prepared
     * listener seeks to before starting.
     */
    var currentLength = 0
    /**
     * Id of the most recently enqueued download; each downloadMusic call overwrites it, so
     * onDownloadComplete toasts only for the last file queued in a batch.
     */
    var downloadID: Long? = null
    /**
     * Language picked in the dialog; lateinit so submit can tell through isInitialized whether any
     * choice was made.
     */
    lateinit var languagess: String
    /**
     * Last language loaded or tapped, used to preselect a dialog button. Empty until setData runs
     * from onCreate or onResume or a dialog button is tapped.
     */
    var isSelectedLan: String = ""
    /**
     * Short code, Eng, Hin or Urd, handed to every SurahAdapter together with the translation
     * list.
     */
    lateinit var langs: String
    var downloadFolderName = "Surah Yaseen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurahYaseenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // supportActionBar!! throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Surah Yaseen"
        binding.surahRv.layoutManager = LinearLayoutManager(this)
        binding.surahRv.setHasFixedSize(true)
        // status is "1" only after the language dialog has been submitted once; until then the
        // dialog is shown instead of loading data here.
        val linStatus = getSharedPreferences("loadingStatus", Context.MODE_PRIVATE)
        if (linStatus.getString("status", "") == "1") {
            val tranLang = getSharedPreferences("tranLang", Context.MODE_PRIVATE)
            if (tranLang.getString("language", "") == "English") {
                setData("English")
                isSelectedLan = "English"
            } else if (tranLang.getString("language", "") == "Hindi") {
                setData("Hindi")
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu")
                isSelectedLan = "Urdu"
            }

        } else {
            // On this first run onResume still runs next and, with no saved language, falls into
            // its else branch and loads the Urdu column while the dialog is open; submit then
            // reloads with the chosen language.
            showLanguageDialog()
        }
        // Created here so mediaPlayer is initialized before any tap or onDestroy touches it. Only
        // this first player uses setAudioStreamType; the replacements built in setMusicData and
        // setMusicData2 set AudioAttributes instead.
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // Returns to the opening row: pause then reset leaves the player idle with no source, and
        // the rebuilt adapter gets false where play and row taps pass true.
        binding.resetRV.setOnClickListener {
            binding.surahRv.scrollToPosition(0)
            currentPos = 0
            mediaPlayer.pause()
            mediaPlayer.reset()
            binding.playMusicImg.setImageResource(R.drawable.outline_play)
            adapter = SurahAdapter(
                this@SurahYaseenActivity,
                arabic,
                english,
                ayat,
                englishTran,
                currentPos,
                false,
                langs,
                this@SurahYaseenActivity
            )
            binding.surahRv.adapter = adapter
        }
        // count goes back to 0 only on stop. The first tap builds a player for currentPos and seeks
        // to currentLength; every later tap only starts or pauses the existing player, including
        // after reset.
        var count = 0
        binding.playMusicImg.setOnClickListener {
            if (count == 0) {
                count += 1
                if (!mediaPlayer.isPlaying) {
                    binding.surahRv.scrollToPosition(currentPos)
                    setMusicData2()
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    adapter = SurahAdapter(
                        this@SurahYaseenActivity,
                        arabic,
                        english,
                        ayat,
                        englishTran,
                        currentPos,
                        true,
                        langs,
                        this@SurahYaseenActivity
                    )
                    binding.surahRv.adapter = adapter
                } else {
                    // Reached only when a row tap, or the clicks chained from it, started playback
                    // before the first play tap. This is the sole write to currentLength and
                    // nothing sets it back to 0, so any later first tap, even after stop, seeks to
                    // this same offset.
                    mediaPlayer.pause()
                    currentLength = mediaPlayer.currentPosition
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            } else {
                if (!mediaPlayer.isPlaying) {
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    mediaPlayer.start()
                } else {
                    mediaPlayer.pause()
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            }
        }
        // Errors from stop() are ignored, such as calling it in a state that does not allow it. The
        // reset player has no audio, so the next play tap starts the row again.
        binding.stopMusic.setOnClickListener {
            try {
                mediaPlayer.stop()
                mediaPlayer.reset()
                count = 0
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            } catch (ex: Exception) {
            }

        }
        binding.changeLanguage.setOnClickListener {
            val intent = Intent(this, SurahSettingsActivity::class.java)
            startActivity(intent)
        }
        // Only row 1's file is checked: if it exists the whole set counts as downloaded, and
        // otherwise every row is queued again, including rows whose files already exist.
        binding.downloadBtnImg.setOnClickListener {
            val file = File(
                getExternalFilesDir("SurahAudios/SurahYaseen"), "${english[1]}" + ".mp3"
            )
            if (file.exists()) {
                Toast.makeText(this, "Already Downloaded...", Toast.LENGTH_SHORT).show()
            } else {
                // Dexter asks for both storage permissions at once; downloads start only when the
                // report says all of them were granted.
                Dexter.withContext(this).withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            // One request per row, including row 0 added by setData, so lists of N
                            // entries queue N downloads, each saved as english[i] plus .mp3.
                            for (i in audioUrl.indices) {
                                downloadMusic(english[i], audioUrl[i])
                            }
                            Toast.makeText(this@SurahYaseenActivity, "Downloading...", Toast.LENGTH_SHORT).show()
                        }else{
                            Toast.makeText(this@SurahYaseenActivity, "Please Allow all Permissions", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continuing sends the request on to the system dialog without a rationale
                        // screen; token!! throws if Dexter passes null.
                        token!!.continuePermissionRequest()
                    }

                })
                    .check()
            }
        }
        // Registered for the whole life of the activity and unregistered in onDestroy, so
        // completions that arrive while another screen is in front still reach onDownloadComplete.
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        binding.surahRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a nonzero dy flips the flag; layout passes, including those after
                // scrollToPosition, report dy 0, so the code's own jumps leave it unchanged.
                if (dy > 0) {
                    scroll = true
                } else if (dy < 0) {
                    scroll = true
                }
            }
        })

    }

    /**
     * Receives DownloadManager completion broadcasts and toasts only when the finished id equals
     * downloadID; while downloadID is still null, nothing matches.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadID == id) {
                Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reloads all row lists from the database and replaces the adapter; any string other than
     * English or Hindi loads the Urdu column.
     */
    private fun setData(language: String) {
        val dataBaseAccess = DatabaseAccess.getInstance(this)
        //4 - English
        //5 - English Trans
        //6 - Audio
        //7 - Hindi Trans
        //8 - Urdu Trans
        dataBaseAccess.open()
        // The five lists must come back with equal length; onClick, the download loop and the
        // completion code all index them by the same row number.
        ayat = dataBaseAccess.getID(1, 2)
        arabic = dataBaseAccess.getQuranArabic(1, 3)
        english = dataBaseAccess.getQuranEnglish(1, 4)
        audioUrl = dataBaseAccess.getAudioUrl(1, 6)
        if (language == "English") {
            englishTran = dataBaseAccess.getQuranTrans(1, 5)
            langs = "Eng"
            englishTran.add(0, "In the name of Allah, the Entirely Merciful, the Especially Merciful.")
        } else if (language == "Hindi") {
            englishTran = dataBaseAccess.getQuranTrans(1, 7)
            langs = "Hin"
            englishTran.add(0, "अल्लाह के नाम से जो रहमान व रहीम है। ")
        } else {
            englishTran = dataBaseAccess.getQuranTrans(1, 8)
            langs = "Urd"
            englishTran.add(0, "\u0634\u0631\u0648\u0639 \u0627\u0644\u0644\u0647 \u06a9\u0627 \u0646\u0627\u0645 \u0644\u06d2 \u06a9\u0631 \u062c\u0648 \u0628\u0691\u0627 \u0645\u06c1\u0631\u0628\u0627\u0646 \u0646\u06c1\u0627\u06cc\u062a \u0631\u062d\u0645 \u0648\u0627\u0644\u0627 \u06c1\u06d2")
        }
        // Row 0 is prepended to every list so indexes stay aligned: if each query returns 36 rows,
        // each list ends with 37 entries, the first database row moves to index 1, and row 0
        // carries the ayat label "0".
        ayat.add(0, "0")
        arabic.add(0, "\u0628\u0650\u0633\u06e1\u0645\u0650 \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u06e1\u0645\u0650")
        english.add(0, "Bismi Allahi alrrahmani alrraheemi")
        audioUrl.add(
            0,
            "https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/audio%2F001001.mp3?alt=media&token=YOUR_TOKEN"
        )
        // Closed before the adapter is built; from here only the in-memory lists are used.
        dataBaseAccess.close()
        // currentPos is kept but the flag is false, as with reset, so every reload, including each
        // onResume, gives the adapter the non-playing state even while audio runs.
        adapter = SurahAdapter(
            this,
            arabic,
            english,
            ayat,
            englishTran,
            currentPos,
            false,
            langs,
            this
        )
        binding.surahRv.adapter = adapter
    }

    /**
     * finish() closes this screen before the default up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()

    }

    /**
     * Runs after onCreate and after each return from another screen, such as SurahSettingsActivity
     * opened by the language button, so a language saved meanwhile is picked up. Each call
     * re-queries the database and builds a new adapter; an empty preference lands in the Urdu
     * branch.
     */
    override fun onResume() {
        val tranLang = getSharedPreferences("tranLang", Context.MODE_PRIVATE)
        if (tranLang.getString("language", "") == "English") {
            setData("English")
            isSelectedLan = "English"
        } else if (tranLang.getString("language", "") == "Hindi") {
            setData("Hindi")
            isSelectedLan = "Hindi"
        } else {
            setData("Urdu")
            isSelectedLan = "Urdu"
        }
        super.onResume()

    }

    /**
     * Plays the tapped row. Both branches do the same work except that a playing player is reset
     * first, and any exception is swallowed, leaving currentPos and the adapter as they were if it
     * came from setMusicData.
     */
    override fun onClick(position: Int, view: SurahAdapter.SurahViewHolder) {
        try {
            if (!mediaPlayer.isPlaying) {
                // setMusicData runs while currentPos still holds the previous row; its listeners
                // fire later, after currentPos = position below, so they see the new row.
                setMusicData(position, view)
                currentPos = position
                binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                adapter = SurahAdapter(
                    this,
                    arabic,
                    english,
                    ayat,
                    englishTran,
                    currentPos,
                    true,
                    langs,
                    this
                )
                binding.surahRv.adapter = adapter
                binding.surahRv.scrollToPosition(currentPos)
            } else {
                // setMusicData releases the player anyway; resetting here silences it first.
                mediaPlayer.reset()
                setMusicData(position, view)
                currentPos = position
                binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                adapter = SurahAdapter(
                    this,
                    arabic,
                    english,
                    ayat,
                    englishTran,
                    currentPos,
                    true,
                    langs,
                    this
                )
                binding.surahRv.adapter = adapter
                binding.surahRv.scrollToPosition(currentPos)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds a new player for one row and wires the chain: the prepared listener starts it, and
     * the completion listener clicks the next row's view so onClick plays that row through this
     * method again. The chain ends when currentPos reaches ayat.size or the next row's view cannot
     * be found.
     */
    private fun setMusicData(position: Int, holder: SurahAdapter.SurahViewHolder) {
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        try {
            // A file saved by downloadMusic for this row takes priority over the network URL.
            val file = File(
                getExternalFilesDir("SurahAudios/SurahYaseen"), "${english[position]}" + ".mp3"
            )
            if (file.exists()) {
                mediaPlayer.setDataSource(file.absolutePath)
            }else if(!checkForInternet(this)){
                Toast.makeText(this, "Please turn on Internet", Toast.LENGTH_SHORT).show()
            }else {
                mediaPlayer.setDataSource(audioUrl[position])
            }
            try {
                // prepareAsync() returns at once, and the prepared listener below starts the row.
                // If no data source was set because the device was offline, the exception is
                // swallowed and nothing plays.
                mediaPlayer.prepareAsync()
                // reset returns the finished player to idle, so onClick takes its not-playing
                // branch when the next row is clicked.
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.reset()
                    // Scroll path: the list jumps to currentPos and gets a new adapter, and the
                    // lookup of the next row waits 1000 ms; run at once, it would come before the
                    // new adapter has laid out rows and get null.
                    if (scroll) {
                        binding.surahRv.scrollToPosition(currentPos)
                        adapter = SurahAdapter(
                            this@SurahYaseenActivity,
                            arabic,
                            english,
                            ayat,
                            englishTran,
                            currentPos,
                            true,
                            langs,
                            this@SurahYaseenActivity
                        )
                        binding.surahRv.adapter = adapter
                        val handler = Handler()
                        handler.postDelayed({
                            // Moves on only if currentPos is not already past this row.
                            if (position == currentPos) currentPos++
                            if (currentPos < ayat.size) {
                                try {
                                    // findViewHolderForAdapterPosition returns null for a row that
                                    // is not laid out, so !! throws and the empty catch ends the
                                    // chain there.
                                    val holder1 = binding.surahRv.findViewHolderForAdapterPosition(
                                        currentPos
                                    )!!
                                    holder1.itemView.performClick()
                                } catch (ex: Exception) {
                                }
                            }
                        }, 1000)
                    } else {
                        // Trace from a tap on row 0: currentPos 0 becomes 1, position 0 differs so
                        // there is no extra step, row 1 is clicked and onClick sets currentPos 1,
                        // then the final ++ leaves 2. When row 1 ends, 1 differs from 2, row 2 is
                        // clicked, and currentPos ends at 3.
                        if (currentPos == 0) {
                            currentPos = 1
                        }
                        if (position == currentPos) {
                            currentPos++
                        }
                        if (currentPos < ayat.size) {
                            try {
                                val holder1 = binding.surahRv.findViewHolderForAdapterPosition(
                                    currentPos
                                )!!
                                holder1.itemView.performClick()
                            } catch (ex: Exception) {
                            }
                        }
                        // Runs even when the lookup threw, so a missing view leaves currentPos two
                        // past the finished row: row 5 ends with currentPos 6, and it becomes 7.
                        currentPos++
                    }
                }
                // Set after prepareAsync; the prepared callback arrives through the main looper,
                // so it cannot run before this assignment. It scrolls to currentPos, which after a
                // chained click may already be one past the playing row.
                mediaPlayer.setOnPreparedListener {
                    it.start()
                    binding.surahRv.post {
                        binding.surahRv.scrollToPosition(currentPos)
                    }
                }
            } catch (ex: Exception) {
            }
        } catch (io: IOException) {
        }
    }

    /**
     * Same player setup as setMusicData, but for currentPos with no row argument; it serves the
     * first play tap, and its prepared listener seeks to currentLength so playback resumes
     * mid-row. When this row ends, the click on the next row hands the chain to setMusicData's
     * listeners.
     */
    private fun setMusicData2() {
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        try {
            val file = File(
                getExternalFilesDir("SurahAudios/SurahYaseen"), "${english[currentPos]}" + ".mp3"
            )
            if (file.exists()) {
                mediaPlayer.setDataSource(file.absolutePath)
            }else if(!checkForInternet(this)){
                Toast.makeText(this, "Please turn on Internet", Toast.LENGTH_SHORT).show()
            } else {
                mediaPlayer.setDataSource(audioUrl[currentPos])
            }
            try {
                mediaPlayer.setOnPreparedListener {
                    // With currentLength 12000, the row starts 12 seconds in.
                    it.seekTo(currentLength)
                    it.start()
                }
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.reset()
                    if (scroll) {
                        binding.surahRv.scrollToPosition(currentPos)
                        adapter = SurahAdapter(
                            this@SurahYaseenActivity,
                            arabic,
                            english,
                            ayat,
                            englishTran,
                            currentPos,
                            true,
                            langs,
                            this@SurahYaseenActivity
                        )
                        binding.surahRv.adapter = adapter
                        val handler = Handler()
                        handler.postDelayed({
                            // With no row argument to compare, this path always steps currentPos
                            // by one before clicking, unlike setMusicData.
                            currentPos++
                            if (currentPos < ayat.size) {

                                try {
                                    val holder1 = binding.surahRv.findViewHolderForAdapterPosition(
                                        currentPos
                                    )!!
                                    holder1.itemView.performClick()
                                } catch (ex: Exception) {
                                }

                            }
                        }, 1000)
                    } else {
                        // Moves on to the next row; from the extra row 0 that is row 1.
                        if (currentPos == 0) {
                            currentPos = 1
                        } else {
                            currentPos++
                        }
                        // From row 0: currentPos becomes 1, row 1 is clicked, onClick sets
                        // currentPos 1, and the ++ below leaves 2, the same state setMusicData's
                        // path reaches.
                        if (currentPos < ayat.size) {
                            try {
                                val holder1 = binding.surahRv.findViewHolderForAdapterPosition(
                                    currentPos
                                )!!
                                holder1.itemView.performClick()
                            } catch (ex: Exception) {
                            }

                        }
                        currentPos++
                    }
                }
            } catch (ex: Exception) {
            }
        } catch (io: IOException) {
        }
    }

    /**
     * Unregisters the receiver from onCreate and frees the current player; stop() runs only while
     * playing, then reset and release run either way.
     */
    override fun onDestroy() {
        unregisterReceiver(onDownloadComplete)
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        finish()
        super.onDestroy()
    }

    /**
     * Submit needs languagess to be set, either preselected from isSelectedLan or by tapping a
     * language button, and otherwise asks for one.
     */
    fun showLanguageDialog() {
        // Built fresh on each call; the three TextViews act as one single-choice group styled by
        // hand.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back can cancel the dialog, while outside touches cannot (set below). A cancel saves
        // nothing, so status stays unset and onCreate shows the dialog again next time.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.language_dialog)
        val englishBtn = dialog.findViewById<TextView>(R.id.englishLanTxt)
        val hindiBtn = dialog.findViewById<TextView>(R.id.hindiLanTxt)
        val urduBtn = dialog.findViewById<TextView>(R.id.urduLanTxt)
        val submitBtn = dialog.findViewById<CardView>(R.id.submitBtn)
        val titleTxt = dialog.findViewById<TextView>(R.id.titleTxtDialog)
        titleTxt.text = "Select Translation language"
        // When called from onCreate this is still empty, so no button starts selected.
        if (isSelectedLan == "English") {
            englishBtn.setBackgroundResource(R.drawable.lang_selector)
            englishBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            languagess = "English"
        } else if (isSelectedLan == "Hindi") {
            hindiBtn.setBackgroundResource(R.drawable.lang_selector)
            hindiBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            languagess = "Hindi"
        } else if (isSelectedLan == "Urdu") {
            urduBtn.setBackgroundResource(R.drawable.lang_selector)
            urduBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            languagess = "Urdu"
        }
        // Each button gives itself the selected background and white text and resets the other
        // two, so exactly one looks chosen.
        englishBtn.setOnClickListener {
            englishBtn.setBackgroundResource(R.drawable.lang_selector)
            englishBtn.setTextColor(ContextCompat.getColor(this, R.color.white))

            hindiBtn.setBackgroundResource(R.drawable.langbtnbg)
            hindiBtn.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))

            urduBtn.setBackgroundResource(R.drawable.langbtnbg)
            urduBtn.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            languagess = "English"
            isSelectedLan = "English"

        }
        hindiBtn.setOnClickListener {
            hindiBtn.setBackgroundResource(R.drawable.lang_selector)
            hindiBtn.setTextColor(ContextCompat.getColor(this, R.color.white))

            englishBtn.setBackgroundResource(R.drawable.langbtnbg)
            englishBtn.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))

            urduBtn.setBackgroundResource(R.drawable.langbtnbg)
            urduBtn.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            languagess = "Hindi"
            isSelectedLan = "Hindi"
        }
        urduBtn.setOnClickListener {
            urduBtn.setBackgroundResource(R.drawable.lang_selector)
            urduBtn.setTextColor(ContextCompat.getColor(this, R.color.white))

            hindiBtn.setBackgroundResource(R.drawable.langbtnbg)
            hindiBtn.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))

            englishBtn.setBackgroundResource(R.drawable.langbtnbg)
            englishBtn.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            languagess = "Urdu"
            isSelectedLan = "Urdu"
        }
        submitBtn.setOnClickListener {
            if (!::languagess.isInitialized) {
                Toast.makeText(this, "Please select language", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Saves the choice, marks the first-run dialog as done with status "1" and writes
            // transliteration value "1". apply() writes in the background; setData below takes
            // languagess directly, not these preferences.
            val tranLang = getSharedPreferences("tranLang", Context.MODE_PRIVATE)
            val edTranLang = tranLang.edit()
            edTranLang.putString("language", languagess)
            edTranLang.apply()
            val linStatus = getSharedPreferences("loadingStatus", Context.MODE_PRIVATE)
            val linEdit = linStatus.edit()
            linEdit.putString("status", "1")
            linEdit.apply()
            val translt = getSharedPreferences("transliteration", Context.MODE_PRIVATE)
            val transEdit = translt.edit()
            transEdit.putString("value", "1")
            transEdit.apply()

            setData(languagess)
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
        // Sizes the window from the display: full width and half the height, so a 1080 x 2400
        // screen gives a 1080 x 1200 dialog.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = (width * 1.0f).toInt()
        layoutParams.height = (height * 0.5f).toInt()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Queues one file with DownloadManager, which fetches it in the background over Wi-Fi or
     * mobile data, roaming included.
     */
    fun downloadMusic(name: String, singleUrl: String) {
        try {
            val downloadManager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val musicUrl: Uri = Uri.parse(singleUrl)
            val request: DownloadManager.Request = DownloadManager.Request(musicUrl)
            request.apply {
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setAllowedOverRoaming(true)
                setTitle(name)
                // Saves under the app's external files dir in SurahAudios/SurahYaseen as name.mp3,
                // the same path the download button and both player setups build with
                // getExternalFilesDir.
                setDestinationInExternalFilesDir(applicationContext,"SurahAudios/SurahYaseen", "$name" + ".mp3")
            }
            downloadID = downloadManager.enqueue(request)
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On API 23 and up, an active network counts only if it carries Wi-Fi or cellular transport,
     * so one over any other transport, such as Ethernet, reads as offline.
     */
    private fun checkForInternet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            // Older versions fall back to the deprecated NetworkInfo.isConnected of the active
            // network.
            @Suppress("DEPRECATION") val networkInfo =
                    connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected

        }
    }
}

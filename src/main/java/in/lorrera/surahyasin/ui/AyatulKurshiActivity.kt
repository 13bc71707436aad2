/*
 * Shows one surah as a list of verse rows and plays each verse's audio in turn, letting the user
 * pick the translation language and download all verse audio files. setData reads parallel lists
 * from DatabaseAccess and builds a new SurahAdapter; clicks and playback then replace mediaPlayer
 * and adapter instead of changing them. currentPos is shared by the buttons, onClick and both
 * completion listeners, and it picks the verse to play and highlight. setData must run before any
 * button, and it runs in onCreate, because every list is lateinit. Downloads go through
 * DownloadManager into the same folder the players check first, and the registered receiver toasts
 * when the tracked download finishes.
 */
package `in`.lorrera.surahyasin.ui

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import `in`.lorrera.surahyasin.DatabaseAccess
import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.adapters.SurahAdapter
import `in`.lorrera.surahyasin.databinding.ActivityAyatulKurshiBinding

import java.io.File
import java.io.IOException

/**
 * Each SurahAdapter gets this activity as its listener, so row taps and the completion listeners'
 * performClick calls can reach onClick.
 */
class AyatulKurshiActivity : AppCompatActivity(), SurahAdapter.OnItemClickListener {
    lateinit var binding: ActivityAyatulKurshiBinding
    /**
     * ayat, arabic, english, audioUrl and translations are replaced together by setData and read
     * by the same index: english[i] names the audio file for audioUrl[i], and arabic.size ends the
     * verse chain.
     */
    lateinit var ayat: List<String>
    lateinit var arabic: List<String>
    lateinit var english: List<String>
    lateinit var audioUrl: List<String>
    lateinit var translations: List<String>
    lateinit var mediaPlayer: MediaPlayer
    lateinit var adapter: SurahAdapter
    /**
     * Index of the verse to play or mark; it is passed to every new adapter and advanced by the
     * completion listeners.
     */
    var currentPos: Int = 0
    var currentLength: Int = 0
    /**
     * Short code ("Eng", "Hin" or "Urd") matching the translation column, passed to each adapter.
     */
    lateinit var langs: String
    /**
     * Empty until a language comes from preferences or a dialog tap; the dialog uses it to
     * highlight the current choice.
     */
    var isSelectedLan = ""
    lateinit var languagess: String
    /**
     * Only the id of the most recent enqueue is kept. Because the download button enqueues every
     * verse in a loop, this ends as the last verse's id, and only that download's completion shows
     * the toast.
     */
    var downloadID: Long? = null

    /**
     * Subfolder under getExternalFilesDir; downloadMusic writes there and both player setups look
     * there first, so all of them must use the same name.
     */
    var downloadFolderName = "Ayatul Kurshi"


    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as -1, and a null downloadID equals no id, so broadcasts for
            // other or unknown downloads are ignored.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadID == id) {
                Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAyatulKurshiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Ayatul Kurshi"

        binding.surahRv.layoutManager = LinearLayoutManager(this)
        binding.surahRv.setHasFixedSize(true)

        // Read once here; the dialog's submit button is the only writer.
        val loadStatus = getSharedPreferences("loadingStatus", AppCompatActivity.MODE_PRIVATE)

        // "1" is written only by the dialog's submit button. Until then the lists hold the Urdu
        // translation, behind the dialog.
        if (loadStatus.getString("status", "") == "1") {
            val tLang = getSharedPreferences("tranLang", AppCompatActivity.MODE_PRIVATE)
            // Any stored value other than "English" or "Hindi", including an empty one, falls
            // through to Urdu.
            if (tLang.getString("language", "").equals("English")) {
                setData("English")
                isSelectedLan = "English"
            } else if (tLang.getString("language", "").equals("Hindi")) {
                setData("Hindi")
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu")
                isSelectedLan = "Urdu"
            }
        } else {
            setData("Urdu")
            showLanguageDialog()
        }

        // The first player is idle with no data source; setMusicData and setMusicData2 release it
        // before building their own.
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

        // Returns to the first row in a not-playing state: currentPos 0, player reset, play icon,
        // and a fresh adapter with the playing flag false.
        binding.resetRV.setOnClickListener {
            binding.surahRv.scrollToPosition(0)
            currentPos = 0
            mediaPlayer.pause()
            mediaPlayer.reset()
            binding.playMusicImg.setImageResource(R.drawable.outline_play)

            adapter = SurahAdapter(
                this@AyatulKurshiActivity,
                arabic,
                english,
                ayat,
                translations,
                currentPos,
                false,
                langs,
                listener = this
            )

            binding.surahRv.adapter = adapter
        }


        binding.playMusicImg.setOnClickListener {
            // Starts from currentPos. Stopping keeps currentPos, so the next tap replays the same
            // verse from its start instead of resuming mid-verse.
            if (!mediaPlayer.isPlaying) {
                setMusicData2(currentPos)

                binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                adapter = SurahAdapter(
                    this@AyatulKurshiActivity,
                    arabic,
                    english,
                    ayat,
                    translations,
                    currentPos,
                    true,
                    langs,
                    listener = this
                )

                binding.surahRv.adapter = adapter
            } else {
                mediaPlayer.stop()
                mediaPlayer.reset()
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            }
        }

        // Stop and reset errors are swallowed; currentPos is kept, so play restarts the same
        // verse.
        binding.stopMusic.setOnClickListener {
            try {
                mediaPlayer.stop()
                mediaPlayer.reset()
                binding.playMusicImg.setImageResource(R.drawable.outline_play)

            } catch (_: Exception) {

            }
        }

        binding.changeLanguage.setOnClickListener {
            showLanguageDialog()
        }

        binding.downloadBtnImg.setOnClickListener {
            // Only the file named by english[1] is checked, so a list needs at least two rows
            // here. If that file exists nothing is queued; otherwise every verse is queued again.
            val file = File(
                getExternalFilesDir("SurahAudios/$downloadFolderName"), english[1] + ".mp3"
            )

            if (file.exists()) {
                Toast.makeText(this, "Already Downloaded...", Toast.LENGTH_SHORT).show()
            } else {
                Dexter.withContext(this)
                    .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                // Loops over audioUrl's indices and uses english[i] as the file
                                // name, so english must have at least as many entries as audioUrl.
                                for (i in audioUrl.indices) {
                                    downloadMusic(english[i], audioUrl[i])
                                }
                                Toast.makeText(
                                    this@AyatulKurshiActivity,
                                    "Downloading...",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this@AyatulKurshiActivity,
                                    "Please Allow all Permissions",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: MutableList<PermissionRequest>?,
                            token: PermissionToken?
                        ) {
                            // Continues the request without showing any rationale to the user.
                            token!!.continuePermissionRequest()
                        }

                    }).check()

            }


        }

        // Unregistered in onDestroy.
        registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )

    }

    /**
     * Opens the database, fills all lists, and picks the translation column by language. For
     * example, "Hindi" reads column 7 and sets langs to "Hin", and any unknown name reads 8 as
     * Urdu. It then closes the database and installs a not-playing adapter at currentPos.
     */
    private fun setData(language: String) {
        val databaseAccess = DatabaseAccess.getInstance(this)
        databaseAccess.open()
        // Every query passes 6 as its first argument; only the second argument differs from list
        // to list.
        ayat = databaseAccess.getID(6, 2)
        arabic = databaseAccess.getQuranArabic(6, 3)
        english = databaseAccess.getQuranEnglish(6, 4)
        audioUrl = databaseAccess.getAudioUrl(6, 6)

        if (language == "English") {
            translations = databaseAccess.getQuranTrans(6, 5)
            langs = "Eng"
        } else if (language == "Hindi") {
            translations = databaseAccess.getQuranTrans(6, 7)
            langs = "Hin"
        } else {
            translations = databaseAccess.getQuranTrans(6, 8)
            langs = "Urd"
        }
        databaseAccess.close()
        adapter =
            SurahAdapter(
                this,
                arabic,
                english,
                ayat,
                translations,
                currentPos,
                false,
                langs,
                listener = this
            )

        binding.surahRv.adapter = adapter
    }

    /**
     * finish() ends the activity whatever super returns.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Releases the previous player and builds a fresh one for the given row. view is not used.
     */
    private fun setMusicData(position: Int, view: SurahAdapter.SurahViewHolder) {
        // A released player cannot be reused, so a new instance is created and its stream type set
        // again.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

        try {
            // Plays a downloaded file if one exists at the path downloadMusic uses, otherwise
            // streams. For example, position 2 looks for "<english[2]>.mp3" and streams
            // audioUrl[2] if that file is missing.
            val file = File(
                getExternalFilesDir("SurahAudios/$downloadFolderName"), english[position] + ".mp3"
            )
            if (file.exists()) {
                mediaPlayer.setDataSource(file.absolutePath)
            } else {
                mediaPlayer.setDataSource(audioUrl[position])
            }
            // prepareAsync() returns at once, and the prepared listener below starts the verse.
            mediaPlayer.prepareAsync()

            // Chains to the next verse by clicking its row. reset() makes isPlaying false, so
            // onClick takes its first branch. After the last verse the play icon comes back.
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.reset()
                currentPos++
                if (currentPos < arabic.size) {
                    // A row that is not laid out has no holder, and playback stops there.
                    val s = binding.surahRv.findViewHolderForAdapterPosition(currentPos)
                    s?.itemView?.performClick()
                } else {
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            }

            // The scroll is posted so it runs after the adapter swap has been laid out. The first
            // three rows (0 to 2) never trigger it.
            mediaPlayer.setOnPreparedListener {
                it.start()
                binding.surahRv.post {
                    if (currentPos > 2) {
                        binding.surahRv.scrollToPosition(currentPos)
                    }
                }
            }
        } catch (_: IOException) {

        }


    }

    override fun onDestroy() {
        // Pairs with registerReceiver in onCreate; the player is released last, after it is
        // stopped and reset.
        unregisterReceiver(onDownloadComplete)
        // An idle player would refuse stop().
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Both branches build a new player through setMusicData, which releases the current one, then
     * install an adapter marking position as playing and scroll to it. The else branch only adds a
     * reset first and sets currentPos after the player is built.
     */
    override fun onClick(position: Int, view: SurahAdapter.SurahViewHolder) {

        if (!mediaPlayer.isPlaying) {
            currentPos = position
            setMusicData(position, view)
            binding.playMusicImg.setImageResource(R.drawable.ic_pause)
            adapter = SurahAdapter(
                this@AyatulKurshiActivity,
                arabic,
                english,
                ayat,
                translations,
                currentPos,
                true,
                langs,
                listener = this
            )

            binding.surahRv.adapter = adapter
            binding.surahRv.scrollToPosition(currentPos)
        } else {
            mediaPlayer.reset()
            setMusicData(position, view)
            currentPos = position
            binding.playMusicImg.setImageResource(R.drawable.ic_pause)
            adapter = SurahAdapter(
                this@AyatulKurshiActivity,
                arabic,
                english,
                ayat,
                translations,
                currentPos,
                true,
                langs,
                listener = this
            )

            binding.surahRv.adapter = adapter
            binding.surahRv.scrollToPosition(currentPos)
        }

    }

    /**
     * Does the same setup as setMusicData but reads currentPos instead of its argument; the play
     * button passes currentPos, so both agree there.
     */
    private fun setMusicData2(position: Int) {
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)



        try {
            val file = File(
                getExternalFilesDir("SurahAudios/$downloadFolderName"), english[currentPos] + ".mp3"
            )
            if (file.exists()) {
                mediaPlayer.setDataSource(file.absolutePath)
            } else {
                mediaPlayer.setDataSource(audioUrl[currentPos])
            }
            mediaPlayer.prepareAsync()

            mediaPlayer.setOnCompletionListener {
                mediaPlayer.reset()
                currentPos++
                if (currentPos < arabic.size) {
                    val s = binding.surahRv.findViewHolderForAdapterPosition(currentPos)
                    s?.itemView?.performClick()
                }

                // After the last verse the player is let go, a fresh one waits for the next play
                // tap, and the play icon comes back.
                if (currentPos >= arabic.size) {
                    if (mediaPlayer.isPlaying) mediaPlayer.stop()
                    mediaPlayer.reset()
                    mediaPlayer.release()
                    mediaPlayer = MediaPlayer()
                    currentPos = 1
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }

            }

            mediaPlayer.setOnPreparedListener {
                it.start()
                binding.surahRv.post {
                    if (currentPos > 2) {
                        binding.surahRv.scrollToPosition(currentPos)
                    }
                }
            }
        } catch (_: IOException) {

        }


    }

    /**
     * On first show isSelectedLan is empty. Nothing is highlighted and languagess is set only by a
     * tap, so submit asks for one of the three first.
     */
    fun showLanguageDialog() {
        // Back can still dismiss the dialog without saving. On a first run "status" then stays
        // empty, and the dialog opens again on the next onCreate.
        val dialog = Dialog(
            this
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.language_dialog)

        //UI
        val englishTxt = dialog.findViewById<TextView>(R.id.englishLanTxt)
        val hindiTxt = dialog.findViewById<TextView>(R.id.hindiLanTxt)
        val urduTxt = dialog.findViewById<TextView>(R.id.urduLanTxt)
        val submitBtn = dialog.findViewById<CardView>(R.id.submitBtn)
        val titleTxt = dialog.findViewById<TextView>(R.id.titleTxtDialog)

        titleTxt.text = "Select Translation language"

        // Pre-highlights the saved choice and sets languagess too, so submit works without a new
        // tap.
        if (isSelectedLan == "English") {
            englishTxt.setBackgroundResource(R.drawable.lang_selector)
            englishTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            languagess = "English"
        } else if (isSelectedLan == "Hindi") {
            hindiTxt.setBackgroundResource(R.drawable.lang_selector)
            hindiTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            languagess = "Hindi"
        } else if (isSelectedLan == "Urdu") {
            urduTxt.setBackgroundResource(R.drawable.lang_selector)
            urduTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            languagess = "Urdu"
        }

        // Each tap highlights its own option, returns the other two to langbtnbg with green text,
        // and records the choice in both fields.
        englishTxt.setOnClickListener {
            englishTxt.setBackgroundResource(R.drawable.lang_selector)
            englishTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            hindiTxt.setBackgroundResource(R.drawable.langbtnbg)
            hindiTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            urduTxt.setBackgroundResource(R.drawable.langbtnbg)
            urduTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_green
                )
            )

            languagess = "English"
            isSelectedLan = "English"
        }

        hindiTxt.setOnClickListener {
            hindiTxt.setBackgroundResource(R.drawable.lang_selector)
            hindiTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            englishTxt.setBackgroundResource(R.drawable.langbtnbg)
            englishTxt.setTextColor(
                ContextCompat.getColor(this, R.color.text_color_green)
            )
            urduTxt.setBackgroundResource(R.drawable.langbtnbg)
            urduTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))

            languagess = "Hindi"
            isSelectedLan = "Hindi"
        }

        urduTxt.setOnClickListener {
            urduTxt.setBackgroundResource(R.drawable.lang_selector)
            urduTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            hindiTxt.setBackgroundResource(R.drawable.langbtnbg)
            hindiTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            englishTxt.setBackgroundResource(R.drawable.langbtnbg)
            englishTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))

            languagess = "Urdu"
            isSelectedLan = "Urdu"
        }

        // Saves the language first, then the status "1" that makes onCreate skip the dialog.
        // setData then reloads the lists with the new translation column.
        submitBtn.setOnClickListener {
            if (!::languagess.isInitialized) {
                Toast.makeText(this, "Please select language", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            //save language to sharedprefs
            val sharedPreferences = getSharedPreferences(
                "tranLang",
                MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putString("language", languagess)
            editor.apply()

            val sh = getSharedPreferences(
                "loadingStatus",
                MODE_PRIVATE
            )
            val s = sh.edit()
            s.putString("status", "1")
            s.apply()

            setData(languagess)
            dialog.dismiss()
        }


        dialog.setCanceledOnTouchOutside(false)
        dialog.show()


        //size the dialog to full screen width and half screen height
        val displayMetrics = DisplayMetrics()
        this@AyatulKurshiActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        // For example, a 1080×2340 screen gives a 1080×1170 dialog.
        layoutParams.width = (width * 1.0f).toInt()
        layoutParams.height = (height * 0.5f).toInt()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Queues one download into the app's external files folder as
     * SurahAudios/<downloadFolderName>/<fileName>.mp3, the path the players check. Wi-Fi, mobile
     * data and roaming are all allowed, and the title shown is fileName.
     */
    fun downloadMusic(fileName: String, musicUrl: String) {

        try {
            val downloadManager = this
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(musicUrl)

            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(true)
                .setTitle(fileName)
                .setDestinationInExternalFilesDir(
                    applicationContext,
                    "SurahAudios/$downloadFolderName",
                    "$fileName.mp3"
                )


            // enqueue returns the new download's id, which the completion receiver compares
            // against.
            downloadID = downloadManager.enqueue(request)
        } catch (ex: Exception) {
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }

    }

}

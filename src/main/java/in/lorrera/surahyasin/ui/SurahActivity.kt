/*
 * Shows one of four surahs as a scrolling list of Arabic text, transliteration and a chosen
 * translation, plays the ayahs' audio one after another, and can download that audio for offline
 * use. onCreate picks a loader from the "name" extra. The loader reads the saved language or asks
 * for one in a dialog. setData then fills parallel lists from DatabaseAccess, puts a bismillah row
 * at index 0 and builds a SurahAdapter. Playback runs through setMusicData2 for the play button
 * and setMusicData for row taps in onClick; each plays the file saved under the app's external
 * SurahAudios folder if it exists, streams the row's URL otherwise, and on completion clicks the
 * next row's view to carry on. The single mediaPlayer, currentPos, currentLength and scroll are
 * shared by all these paths, and onResume reloads the lists each time the activity comes back.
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
import `in`.lorrera.surahyasin.databinding.ActivitySurahBinding

import java.io.File
import java.io.IOException

@Suppress("IMPLICIT_CAST_TO_ANY")
class SurahActivity : AppCompatActivity(), SurahAdapter.OnItemClickListener {
    /**
     * View binding for the activity layout; recyclerView below is looked up by the same id,
     * surahRvvv, so both refer to the same list.
     */
    lateinit var binding: ActivitySurahBinding
    /**
     * Key from the launching intent: "rahman", "mulk" and "khaif" pick those surahs, and any other
     * value falls through to Waqiah in onCreate, onClick and onResume alike.
     */
    lateinit var surahName: String
    lateinit var recyclerView: RecyclerView
    /**
     * Reassigned by every loader and by each setMusicData or setMusicData2 call; those last two
     * release the previous player first. Listeners set on an earlier player stop mattering once it
     * is replaced, and onDestroy releases whichever player is current then.
     */
    lateinit var mediaPlayer: MediaPlayer
    /**
     * ayat, arabic, english, englishTran and audioUrl are parallel lists: index i in each refers
     * to the same row, and setData inserts an entry at index 0 of all five so the rows stay
     * aligned. english[i] also names the row's audio file on disk.
     */
    lateinit var ayat: MutableList<String>
    lateinit var arabic: MutableList<String>
    lateinit var english: MutableList<String>
    lateinit var englishTran: MutableList<String>
    lateinit var adapter: SurahAdapter
    lateinit var audioUrl: MutableList<String>
    /**
     * Short language code handed to every SurahAdapter: "Eng", "Hin" or "Urd", set only in
     * setData.
     */
    lateinit var langs: String
    var surahSize: Int = 0
    /**
     * Playback offset in milliseconds, saved when the play button pauses a running player, or when
     * stop is tapped in the Waqiah loader; setMusicData2 seeks to it before starting.
     */
    var currentLength: Int = 0
    /**
     * Row index of the ayah being played or about to play, with row 0 as the bismillah. Row taps
     * overwrite it, the completion listeners advance it, and every new SurahAdapter receives it.
     */
    var currentPos: Int = 0
    /**
     * Holds only the id of the most recent enqueue; the download loop overwrites it once per row,
     * so the receiver matches just the last file of a batch.
     */
    var downloadID: Long? = null
    /**
     * Set true by the scroll listener on any vertical movement and cleared nowhere in this class,
     * so after the first scroll every completion takes the branch that scrolls, rebuilds the
     * adapter and waits 1000 ms.
     */
    var scroll: Boolean = false
    /**
     * Language currently shown, kept so the dialog can preselect it; empty until a loader,
     * onResume or a dialog tap sets it.
     */
    var isSelectedLan = ""

    /**
     * Shows a toast only for the download whose id equals downloadID, so completions of other
     * downloads, including earlier files of the same batch, pass silently. An intent without the
     * extra yields -1, which does not match while downloadID is still null.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            if (downloadID == id) {
                Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reads the surah key and runs exactly one loader, which sets the title, loads or asks for the
     * language, wires every button and registers the download receiver. onResume runs right after
     * this and calls setData again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurahBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The caller must pass a "name" extra; without it the !! throws and the activity fails to
        // start.
        surahName = intent.getStringExtra("name")!!
        recyclerView = findViewById(R.id.surahRvvv)
        // Gives mediaPlayer a value at once; the loader below replaces it with its own player.
        mediaPlayer = MediaPlayer()
        // Needs an action bar from the theme; without one the !! throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (surahName == "rahman") {
            supportActionBar!!.title = "Surah Rahman"
            getSurahRahman()
        } else if (surahName == "mulk") {
            supportActionBar!!.title = "Surah Mulk"
            getSurahMulk()
        } else if (surahName == "khaif") {
            supportActionBar!!.title = "Surah Khaif"
            getSurahKahif()
        } else {
            supportActionBar!!.title = "Surah Waqiah"
            getSurahWaqiah()
        }
    }

    /**
     * Closes the activity on the up arrow rather than navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Language picked in the dialog. It is lateinit so submit can test isInitialized; once
     * assigned it keeps a value for the life of the activity, and the dialog's preselection also
     * assigns it.
     */
    lateinit var languagess: String
    /**
     * Loader for surah key 2 and folder "Surah Rahman". The other three loaders repeat these steps
     * with their own key, size value and folder name, so a change here usually belongs in all
     * four.
     */
    private fun getSurahRahman() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // Status "1" is written only by the dialog's submit, so any other value means no language
        // has been chosen yet and the dialog is shown instead of loading.
        val sharedPreferenc = getSharedPreferences("loadingStatus",
            MODE_PRIVATE)
        if (sharedPreferenc.getString("status", "") == "1") {
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            // Exact, case-sensitive match; a missing or unknown saved value falls to Urdu.
            if (langPref.getString("language", "")
                    .equals("English", ignoreCase = false)
            ) {
                setData("English", 2)
                isSelectedLan = "English"
            } else if (langPref.getString("language", "")
                    .equals("Hindi", ignoreCase = false)
            ) {
                setData("Hindi", 2)
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu", 2)
                isSelectedLan = "Urdu"
            }
        } else {
            // The lists are filled by submit from here; meanwhile onResume, which runs after
            // onCreate, loads them in Urdu, since no language is saved yet.
            showLanguageDialog(2)
        }
        surahSize = 77

        // Replaces the player made in onCreate; from here on all buttons act on whatever
        // mediaPlayer currently holds.
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

        // Reset scrolls to the top, sets currentPos back to the bismillah row and rebuilds the
        // adapter with the play flag false.
        binding.resetRV.setOnClickListener {
            binding.surahRvvv.scrollToPosition(0)
            currentPos = 0
            // Pause then reset leaves the player idle with no data source.
            mediaPlayer.pause()
            mediaPlayer.reset()
            binding.playMusicImg.setImageResource(R.drawable.outline_play)

            adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, false, langs!!, this)
            binding.surahRvvv.adapter = adapter
        }
        // first tap starts playback from currentPos, later taps toggle pause/resume
        var playCount = 0
        binding.playMusicImg.setOnClickListener {
            if (playCount != 0) {
                if (!mediaPlayer.isPlaying) {
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)

                    mediaPlayer.start()

                } else {
                    mediaPlayer.pause()
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            } else {
                // playCount is a local captured by this listener. It goes back to 0 on stop, or when
                // this loader runs again, and only onCreate calls it.
                playCount++
                if (!mediaPlayer.isPlaying) {
                    // setMusicData2 plays the row at currentPos, starting at currentLength rather
                    // than at zero.
                    binding.surahRvvv.scrollToPosition(currentPos)
                    setMusicData2("Surah Rahman")
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    // The new adapter gets the play flag true together with currentPos.
                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                } else {
                    mediaPlayer.pause()
                    // Saved so that a later setMusicData2 call can seek back to this point.
                    currentLength = mediaPlayer.currentPosition;
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            }
        }
        // The try swallows any exception from pause or reset; in that case the icon and playCount
        // are left unchanged.
        binding.stopMusic.setOnClickListener {
            try {
                mediaPlayer.pause()
                mediaPlayer.reset()
                // the reset player has no audio, so the next play tap starts afresh
                playCount = 0
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            } catch (e: Exception) {
            }
        }
        binding.changeLanguage.setOnClickListener {
            startActivity(Intent(this, SurahSettingsActivity::class.java))
        }
        // english[1] is the first ayah after the bismillah row, and its file stands for the whole
        // surah: if it exists, nothing is downloaded, even when other files of the surah are
        // missing.
        binding.downloadBtnImg.setOnClickListener {
            val isDownloadedFile: File =
                File(getExternalFilesDir("SurahAudios/Surah Rahman"), english[1] + ".mp3")
            if (isDownloadedFile.exists()) {
                Toast.makeText(this, "Already Downloaded...", Toast.LENGTH_SHORT).show()
            } else {
                // Dexter asks for both storage permissions; downloads are queued only if all of
                // them are granted.
                Dexter.withContext(this).withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            // One request per row, index 0 included, each saved as the row's
                            // english text plus .mp3 under SurahAudios/Surah Rahman, the same path
                            // setMusicData and setMusicData2 check first.
                            for (i in audioUrl.indices) {
                                downloadMusic(
                                    english[i],
                                    audioUrl[i],
                                    "Surah Rahman"
                                )
                            }
                            Toast.makeText(
                                this@SurahActivity,
                                "Downloading...",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@SurahActivity,
                                "Please Allow all Permissions",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continues the request at once without showing a rationale; the token
                        // must be non-null here or the !! throws.
                        token!!.continuePermissionRequest()
                    }
                }).check()
            }
        }
        // Registered once per activity, because onCreate runs only one loader; onDestroy
        // unregisters it.
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        binding.surahRvvv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Either direction sets the same flag; a pure horizontal scroll with dy of zero
                // changes nothing.
                if (dy > 0) {
                    scroll = true
                } else if (dy < 0) {
                    scroll = true
                }
            }

        })
    }

    /**
     * Loader for surah key 3 with folder "Surah Mulk"; same steps and the same shared fields as
     * getSurahRahman.
     */
    private fun getSurahMulk() {
        binding.surahRvvv.layoutManager = LinearLayoutManager(this)
        binding.surahRvvv.setHasFixedSize(true)
        val sharedPreferenc = getSharedPreferences("loadingStatus",
            MODE_PRIVATE)
        if (sharedPreferenc.getString("status", "") == "1") {
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            if (langPref.getString("language", "")
                    .equals("English", ignoreCase = false)
            ) {
                setData("English", 3)
                isSelectedLan = "English"
            } else if (langPref.getString("language", "")
                    .equals("Hindi", ignoreCase = false)
            ) {
                setData("Hindi", 3)
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu", 3)
                isSelectedLan = "Urdu"
            }
        } else {
            showLanguageDialog(3)
        }
        surahSize = 29

        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

        binding.resetRV.setOnClickListener {
            binding.surahRvvv.scrollToPosition(0)
            currentPos = 0
            mediaPlayer.pause()
            mediaPlayer.reset()
            binding.playMusicImg.setImageResource(R.drawable.outline_play)
            adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, false, langs, this)
            binding.surahRvvv.adapter = adapter
        }
        // A separate local per loader; only the copy belonging to the loader that ran is ever
        // read.
        var playCount = 0
        binding.playMusicImg.setOnClickListener {
            if (playCount != 0) {
                if (!mediaPlayer.isPlaying) {
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    mediaPlayer.start()
                } else {
                    mediaPlayer.pause()
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            } else {
                playCount++
                if (!mediaPlayer.isPlaying) {
                    binding.surahRvvv.scrollToPosition(currentPos)
                    setMusicData2("Surah Mulk")
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)

                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                } else {
                    mediaPlayer.pause()
                    currentLength = mediaPlayer.currentPosition;
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            }
        }
        binding.stopMusic.setOnClickListener {
            try {
                mediaPlayer.pause()
                mediaPlayer.reset()
                // the reset player has no audio, so the next play tap starts afresh
                playCount = 0
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            } catch (e: Exception) {
            }
        }
        binding.changeLanguage.setOnClickListener {
            startActivity(Intent(this, SurahSettingsActivity::class.java))
        }
        binding.downloadBtnImg.setOnClickListener {
            val isDownloadedFile: File =
                File(getExternalFilesDir("SurahAudios/Surah Mulk"), english[1] + ".mp3")
            if (isDownloadedFile.exists()) {
                Toast.makeText(this, "Already Downloaded...", Toast.LENGTH_SHORT).show()
            } else {
                Dexter.withContext(this).withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            for (i in audioUrl.indices) {
                                downloadMusic(
                                    english[i],
                                    audioUrl[i],
                                    "Surah Mulk"
                                )
                            }
                            Toast.makeText(
                                this@SurahActivity,
                                "Downloading...",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@SurahActivity,
                                "Please Allow all Permissions",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token!!.continuePermissionRequest()
                    }
                })
                    .check()
            }
        }
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        binding.surahRvvv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    scroll = true
                } else if (dy < 0) {
                    scroll = true
                }
            }

        })
    }

    /**
     * Loader for surah key 4. The intent key is "khaif" while the folder here, in onClick and in
     * the downloads is "Surah Kahif"; these folder strings must stay identical or saved files are
     * not found.
     */
    private fun getSurahKahif() {
        binding.surahRvvv.layoutManager = LinearLayoutManager(this)
        binding.surahRvvv.setHasFixedSize(true)
        val sharedPreferenc = getSharedPreferences("loadingStatus",
            MODE_PRIVATE)
        if (sharedPreferenc.getString("status", "") == "1") {
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            if (langPref.getString("language", "")
                    .equals("English", ignoreCase = false)
            ) {
                setData("English", 4)
                isSelectedLan = "English"
            } else if (langPref.getString("language", "")
                    .equals("Hindi", ignoreCase = false)
            ) {
                setData("Hindi", 4)
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu", 4)
                isSelectedLan = "Urdu"
            }
        } else {
            showLanguageDialog(4)
        }
        surahSize = 109

        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

        binding.resetRV.setOnClickListener {
            binding.surahRvvv.scrollToPosition(0)
            currentPos = 0
            mediaPlayer.pause()
            mediaPlayer.reset()
            binding.playMusicImg.setImageResource(R.drawable.outline_play)
            adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, false, langs, this)
            binding.surahRvvv.adapter = adapter
        }
        var playCount = 0
        binding.playMusicImg.setOnClickListener {
            if (playCount != 0) {
                if (!mediaPlayer.isPlaying) {
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    mediaPlayer.start()
                } else {
                    mediaPlayer.pause()
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            } else {
                playCount++
                if (!mediaPlayer.isPlaying) {
                    binding.surahRvvv.scrollToPosition(currentPos)
                    setMusicData2("Surah Kahif")
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                } else {
                    mediaPlayer.pause()
                    currentLength = mediaPlayer.currentPosition;
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            }
        }
        binding.stopMusic.setOnClickListener {
            try {
                mediaPlayer.pause()
                mediaPlayer.reset()
                // the reset player has no audio, so the next play tap starts afresh
                playCount = 0
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            } catch (e: Exception) {
            }
        }
        binding.changeLanguage.setOnClickListener {
            startActivity(Intent(this, SurahSettingsActivity::class.java))
        }
        binding.downloadBtnImg.setOnClickListener {
            val isDownloadedFile: File =
                File(getExternalFilesDir("SurahAudios/Surah Kahif"), english[1] + ".mp3")
            if (isDownloadedFile.exists()) {
                Toast.makeText(this, "Already Downloaded...", Toast.LENGTH_SHORT).show()
            } else {
                Dexter.withContext(this).withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            for (i in audioUrl.indices) {
                                downloadMusic(
                                    english[i],
                                    audioUrl[i],
                                    "Surah Kahif"
                                )
                            }
                            Toast.makeText(
                                this@SurahActivity,
                                "Downloading...",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@SurahActivity,
                                "Please Allow all Permissions",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token!!.continuePermissionRequest()
                    }
                })
                    .check()
            }
        }
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        binding.surahRvvv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    scroll = true
                } else if (dy < 0) {
                    scroll = true
                }
            }

        })
    }

    /**
     * Loader for surah key 5, also used for any unrecognised name. It matches the other loaders
     * except for its stop button and its first-tap pause path.
     */
    private fun getSurahWaqiah() {
        binding.surahRvvv.layoutManager = LinearLayoutManager(this)
        binding.surahRvvv.setHasFixedSize(true)
        val sharedPreferenc = getSharedPreferences("loadingStatus",
            MODE_PRIVATE)
        if (sharedPreferenc.getString("status", "") == "1") {
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            if (langPref.getString("language", "")
                    .equals("English", ignoreCase = false)
            ) {
                setData("English", 5)
                isSelectedLan = "English"
            } else if (langPref.getString("language", "")
                    .equals("Hindi", ignoreCase = false)
            ) {
                setData("Hindi", 5)
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu", 5)
                isSelectedLan = "Urdu"
            }
        } else {
            showLanguageDialog(5)
        }
        surahSize = 95

        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

        binding.resetRV.setOnClickListener {
            binding.surahRvvv.scrollToPosition(0)
            currentPos = 0
            mediaPlayer.pause()
            mediaPlayer.reset()
            binding.playMusicImg.setImageResource(R.drawable.outline_play)
            adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, false, langs, this)
            binding.surahRvvv.adapter = adapter
        }
        var playCount = 0
        binding.playMusicImg.setOnClickListener {
            if (playCount != 0) {
                if (!mediaPlayer.isPlaying) {
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    mediaPlayer.start()
                } else {
                    mediaPlayer.pause()
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            } else {
                playCount++
                if (!mediaPlayer.isPlaying) {
                    binding.surahRvvv.scrollToPosition(currentPos)
                    setMusicData2("Surah Waqiah")
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                } else {
                    mediaPlayer.pause();
                    binding.playMusicImg.setImageResource(R.drawable.outline_play)
                }
            }
        }
        // Unlike the other loaders, stop here only pauses and records the offset: the player keeps
        // its source and playCount keeps its value, so the next play tap goes to the toggle branch
        // and resumes with start().
        binding.stopMusic.setOnClickListener {
            try {
                mediaPlayer.pause();
                currentLength = mediaPlayer.currentPosition
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            } catch (e: Exception) {
            }
        }
        binding.changeLanguage.setOnClickListener {
            startActivity(Intent(this, SurahSettingsActivity::class.java))
        }
        binding.downloadBtnImg.setOnClickListener {
            val isDownloadedFile: File =
                File(getExternalFilesDir("SurahAudios/Surah Waqiah"), english[1] + ".mp3")
            if (isDownloadedFile.exists()) {
                Toast.makeText(this, "Already Downloaded...", Toast.LENGTH_SHORT).show()
            } else {
                Dexter.withContext(this).withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            for (i in audioUrl.indices) {
                                downloadMusic(
                                    english[i],
                                    audioUrl[i],
                                    "Surah Waqiah"
                                )
                            }
                            Toast.makeText(
                                this@SurahActivity,
                                "Downloading...",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@SurahActivity,
                                "Please Allow all Permissions",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: MutableList<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        token!!.continuePermissionRequest()
                    }
                })
                    .check()
            }
        }
        registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        binding.surahRvvv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    scroll = true
                } else if (dy < 0) {
                    scroll = true
                }
            }

        })
    }


    /**
     * Plays row pos after a row tap. The old player is released and replaced, so the completion
     * listener set here belongs to this ayah alone. A saved file under SurahAudios/folderName is
     * used before streaming; with neither a file nor a network, only the toast shows and nothing
     * plays.
     */
    private fun setMusicData(pos: Int, view: SurahAdapter.SurahViewHolder, folderName: String) {
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        // The outer catch covers setDataSource failures. The inner one covers prepareAsync,
        // including the case where no data source was set.
        try {
            // The file name is english[pos] plus .mp3, which is how downloadMusic names its files.
            val isDownloadedFile: File =
                File(getExternalFilesDir("SurahAudios/" + folderName), english[pos] + ".mp3")
            if (isDownloadedFile.exists()) {
                mediaPlayer.setDataSource(isDownloadedFile.absolutePath)
            } else {
                if (!checkForInternet(this)) {
                    Toast.makeText(this, "Please turn on Internet", Toast.LENGTH_SHORT).show()
                } else {
                    mediaPlayer.setDataSource(audioUrl[pos])
                }
            }
            try {
                // returns at once; the prepared listener below starts the ayah
                mediaPlayer.prepareAsync()
                // when an ayah ends, play the next one by clicking its row
                mediaPlayer.setOnCompletionListener {
                    // Returns the finished player to idle before moving on; the next setMusicData
                    // call releases it anyway.
                    mediaPlayer.reset()
                    // This branch runs once the user has scrolled the list at least once.
                    if (scroll) {
                        binding.surahRvvv.scrollToPosition(currentPos)
                        // When playback came from onClick, currentPos still equals pos here, so
                        // the rebuilt adapter marks the ayah that just ended; for pos 5,
                        // currentPos is 5 now and becomes 6 after the delay, then row 6 is
                        // clicked.
                        adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                        binding.surahRvvv.adapter = adapter
                        // The 1000 ms delay gives the rebuilt list time to lay out its rows before
                        // the view holder lookup.
                        Handler().postDelayed({
                            // Moves on only if currentPos is not already past this ayah.
                            if (pos == currentPos) currentPos++
                            if (currentPos < ayat.size) {
                                try {
                                    // If row currentPos has no view holder, for example because it
                                    // is not laid out, the !! throws, the catch swallows it and
                                    // the chain of ayahs stops here.
                                    val vh = binding.surahRvvv.findViewHolderForAdapterPosition(currentPos)
                                    vh!!.itemView.performClick()
                                } catch (e: Exception) {
                                }
                            }
                        }, 1000)
                    } else {
                        // Trace from a tap on row 0: currentPos 0 becomes 1, pos 0 differs from 1
                        // so there is no further step, row 1 is clicked, and the final += 1 runs
                        // after that click.
                        if (currentPos == 0) {
                            currentPos = 1
                        }
                        if (pos == currentPos) {
                            currentPos++
                        }
                        if (currentPos < ayat.size) {
                            try {
                                val vh = binding.surahRvvv.findViewHolderForAdapterPosition(currentPos)
                                vh!!.itemView.performClick()
                            } catch (e: Exception) {
                            }
                        }
                        // If the click reached onClick, currentPos was just set to the clicked
                        // row, so this leaves it one ahead: after row 3 is clicked it ends at 4,
                        // and when row 3 finishes pos 3 differs from 4, so row 4 is clicked with
                        // no extra step.
                        currentPos += 1
                    }
                }
                // Starts playback as soon as the source is ready. The scroll is posted to run
                // after the current message and is skipped while currentPos is 2 or less.
                mediaPlayer.setOnPreparedListener {
                    it.start()
                    binding.surahRvvv.post {
                        if (currentPos > 2) {
                            binding.surahRvvv.scrollToPosition(currentPos)
                        }
                    }
                }

            } catch (e: Exception) {
            }
        } catch (ex: IOException) {
        }
    }

    /**
     * Unregisters the receiver the loader registered. stop is called only while the player is
     * playing, then reset and release free the current player before the activity goes.
     */
    override fun onDestroy() {
        unregisterReceiver(onDownloadComplete)
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Handles a row tap from SurahAdapter and the performClick calls made by the completion
     * listeners. Whether or not something was playing, it plays row pos from its start, sets
     * currentPos to pos, shows the pause icon, rebuilds the adapter with the play flag true and
     * scrolls to the row. Any exception is swallowed, leaving the screen as it was.
     */
    override fun onClick(pos: Int, view: SurahAdapter.SurahViewHolder) {
        try {
            // Each branch passes the same folder name its loader uses for downloads, so saved
            // files are found.
            if (surahName == "rahman") {
                if (!mediaPlayer.isPlaying) {
                    currentPos = pos
                    setMusicData(pos, view, "Surah Rahman")
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                    binding.surahRvvv.scrollToPosition(currentPos);
                } else {
                    // The running player is reset before setMusicData releases it. currentPos is
                    // assigned after the call in this branch, which setMusicData tolerates: it
                    // reads only pos at once, and its listeners read currentPos later.
                    mediaPlayer.reset()
                    setMusicData(pos, view, "Surah Rahman")
                    currentPos = pos
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)

                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                    binding.surahRvvv.scrollToPosition(currentPos);
                }
            } else if (surahName == "mulk") {
                if (!mediaPlayer.isPlaying) {
                    currentPos = pos
                    setMusicData(pos, view, "Surah Mulk")
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)

                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                    binding.surahRvvv.scrollToPosition(currentPos);
                } else {
                    mediaPlayer.reset()
                    setMusicData(pos, view, "Surah Mulk")
                    currentPos = pos
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)

                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                    binding.surahRvvv.scrollToPosition(currentPos);
                }

            } else if (surahName == "khaif") {
                if (!mediaPlayer.isPlaying) {
                    currentPos = pos
                    setMusicData(pos, view, "Surah Kahif")
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                    binding.surahRvvv.scrollToPosition(currentPos);
                } else {
                    mediaPlayer.reset()
                    setMusicData(pos, view, "Surah Kahif")
                    currentPos = pos
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                    binding.surahRvvv.scrollToPosition(currentPos);
                }

            } else {
                if (!mediaPlayer.isPlaying) {
                    currentPos = pos
                    setMusicData(pos, view, "Surah Waqiah")
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                    binding.surahRvvv.scrollToPosition(currentPos);
                } else {
                    mediaPlayer.reset()
                    setMusicData(pos, view, "Surah Waqiah")
                    currentPos = pos
                    binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                    adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                    binding.surahRvvv.adapter = adapter
                    binding.surahRvvv.scrollToPosition(currentPos);
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Plays row currentPos for the play button, starting from currentLength. Source choice and
     * exception handling match setMusicData; the completion listener differs in that it advances
     * currentPos with no comparison against the finished row.
     */
    private fun setMusicData2(folderName: String) {
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        try {
            val isDownloadedFile: File =
                File(getExternalFilesDir("SurahAudios/" + folderName), english[currentPos] + ".mp3")
            if (isDownloadedFile.exists()) {
                mediaPlayer.setDataSource(isDownloadedFile.absolutePath)
            } else {
                if (!checkForInternet(this)) {
                    Toast.makeText(this, "Please turn on Internet", Toast.LENGTH_SHORT).show()
                } else {
                    mediaPlayer.setDataSource(audioUrl[currentPos])
                }
            }
            try {
                // Set before prepareAsync, so the listener is in place when preparation finishes.
                mediaPlayer.setOnPreparedListener {
                    // resume from the position saved when playback was paused
                    it.seekTo(currentLength)
                    it.start()
                }
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.reset()
                    if (scroll) {
                        binding.surahRvvv.scrollToPosition(currentPos)
                        adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, true, langs, this)
                        binding.surahRvvv.adapter = adapter
                        Handler().postDelayed({
                            // No pos check here: currentPos always goes up by one, for example
                            // from 0 to 1 when the play button started at the bismillah row.
                            currentPos++
                            if (currentPos < ayat.size) {
                                try {
                                    val vh = binding.surahRvvv.findViewHolderForAdapterPosition(currentPos)
                                    vh!!.itemView.performClick()
                                } catch (e: Exception) {
                                }
                            }
                        }, 1000)
                    } else {
                        // Moves on to the next row before the click; from the opening row that is
                        // row 1.
                        if (currentPos == 0) {
                            currentPos = 1
                        } else {
                            currentPos++
                        }
                        if (currentPos < ayat.size) {
                            try {
                                val vh = binding.surahRvvv.findViewHolderForAdapterPosition(currentPos)
                                vh!!.itemView.performClick()
                            } catch (e: Exception) {
                            }
                        }
                        // As in setMusicData, this leaves currentPos one past the clicked row if
                        // the click reached onClick.
                        currentPos += 1
                    }
                }

            } catch (e: Exception) {
            }
        } catch (ex: IOException) {
        }
    }


    /**
     * Shows a modal picker for English, Hindi or Urdu; position is the surah key handed on to
     * setData at submit. Taps only change the highlight and languagess, and nothing is saved until
     * submit.
     */
    fun showLanguageDialog(position: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back can still close the dialog, while outside taps cannot (set below); closing it
        // without submit saves nothing, so the loader shows it again the next time it runs.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.language_dialog)
        val englishTxt = dialog.findViewById<TextView>(R.id.englishLanTxt)
        val hindiTxt = dialog.findViewById<TextView>(R.id.hindiLanTxt)
        val urduTxt = dialog.findViewById<TextView>(R.id.urduLanTxt)
        val submitTxt = dialog.findViewById<CardView>(R.id.submitBtn)
        val titleTxt = dialog.findViewById<TextView>(R.id.titleTxtDialog)
        titleTxt.text = "Select Translation language"
        // The preselection also assigns languagess. With no prior choice, languagess stays unset
        // until a language is tapped, and submit asks for one.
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

        } else {
            // No earlier choice: all three options are drawn unselected.
            englishTxt.setBackgroundResource(R.drawable.langbtnbg)
            englishTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            hindiTxt.setBackgroundResource(R.drawable.langbtnbg)
            hindiTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            urduTxt.setBackgroundResource(R.drawable.langbtnbg)
            urduTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))

        }
        // Each option's tap highlights itself and clears the other two.
        englishTxt.setOnClickListener {
            englishTxt.setBackgroundResource(R.drawable.lang_selector)
            englishTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            hindiTxt.setBackgroundResource(R.drawable.langbtnbg)
            hindiTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            urduTxt.setBackgroundResource(R.drawable.langbtnbg)
            urduTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
            languagess = "English"
            isSelectedLan = "English"
        }
        hindiTxt.setOnClickListener {
            hindiTxt.setBackgroundResource(R.drawable.lang_selector)
            hindiTxt.setTextColor(ContextCompat.getColor(this, R.color.white))
            englishTxt.setBackgroundResource(R.drawable.langbtnbg)
            englishTxt.setTextColor(ContextCompat.getColor(this, R.color.text_color_green))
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
        // Submit saves the language, marks status "1" so loaders skip this dialog from then on,
        // and sets the transliteration value to "1"; apply writes in the background, and setData
        // uses languagess directly rather than reading it back.
        submitTxt.setOnClickListener {
            if (!::languagess.isInitialized) {
                Toast.makeText(this, "Please select language", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            val langEditor = langPref.edit()
            langEditor.putString("language", languagess)
            langEditor.apply()

            val shref = getSharedPreferences("loadingStatus",
                MODE_PRIVATE)
            val editor = shref.edit()
            editor.putString("status", "1")
            editor.apply()
            val translation = getSharedPreferences("transliteration",
                MODE_PRIVATE)
            val translation_editor = translation.edit()
            translation_editor.putString("value", "1")
            translation_editor.apply()
            setData(languagess, position)
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Sized after show(), from the default display's metrics: full width and half the height.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        // A 1080 by 2160 display, for instance, gives a dialog of 1080 by 1080 pixels.
        layoutParams.width = (width * 1.0f).toInt()
        layoutParams.height = (height * 0.5f).toInt()
        dialog.window!!.attributes = layoutParams

    }

    /**
     * Loads one surah in the chosen translation from DatabaseAccess, opening it before the reads
     * and closing it after, then shows the rows through a fresh adapter. value is English, Hindi
     * or anything else for Urdu; position is the surah key.
     */
    private fun setData(value: String, position: Int) {
        val database = DatabaseAccess.getInstance(this@SurahActivity)
        database.open()
        ayat = database.getID(position, 2)
        arabic = database.getQuranArabic(position, 3)
        english = database.getQuranEnglish(position, 4)
        audioUrl = database.getAudioUrl(position, 6)
        // The translation column and the langs code follow the language; a value other than
        // English or Hindi loads Urdu.
        if (value == "English") {
            englishTran = database.getQuranTrans(position, 5)
            langs = "Eng"
            // Each language gives the translation list its own fixed row 0 text, kept in step with
            // the inserts into the other lists below.
            englishTran.add(0, "In the name of Allah, the Entirely Merciful, the Especially Merciful.")
        } else if (value == "Hindi") {
            englishTran = database.getQuranTrans(position, 7)
            langs = "Hin"
            englishTran.add(0, "अल्लाह के नाम से जो रहमान व रहीम है। ")
        } else {
            englishTran = database.getQuranTrans(position, 8)
            langs = "Urd"
            englishTran.add(0, "\u0634\u0631\u0648\u0639 \u0627\u0644\u0644\u0647 \u06a9\u0627 \u0646\u0627\u0645 \u0644\u06d2 \u06a9\u0631 \u062c\u0648 \u0628\u0691\u0627 \u0645\u06c1\u0631\u0628\u0627\u0646 \u0646\u06c1\u0627\u06cc\u062a \u0631\u062d\u0645 \u0648\u0627\u0644\u0627 \u06c1\u06d2")

        }
        // Bismillah is shown as the first row of every surah
        ayat.add(0, "0")
        arabic.add(0, "\u0628\u0650\u0633\u06e1\u0645\u0650 \u0627\u0644\u0644\u0651\u0670\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u06e1\u0645\u0650")
        english.add(0, "Bismi Allahi alrrahmani alrraheemi")
        // Row 0 always uses this fixed audio URL, and its download is named after the row 0
        // english text.
        audioUrl.add(0, "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/audio%2F001001.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN")

        database.close()
        // The play flag is false and currentPos is kept, so a reload from onResume clears the
        // highlight but not the position.
        adapter = SurahAdapter(this, arabic, english, ayat, englishTran, currentPos, false, langs, this)
        binding.surahRvvv.adapter = adapter
    }

    /**
     * Queues one file with the system DownloadManager and returns at once; its completion is
     * reported to onDownloadComplete. The destination is SurahAudios/folder/musicName.mp3 under
     * the app's external files dir, the same path the players check.
     */
    fun downloadMusic(musicName: String, url: String, folder: String) {
        try {
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            // Allowed over Wi-Fi or mobile data, roaming included, with the row's name as the
            // notification title.
            val request = DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or  DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(true)
                .setTitle(musicName)
                .setDestinationInExternalFilesDir(
                    applicationContext,
                    "SurahAudios/$folder",
                    "$musicName.mp3"
                )
            downloadID = downloadManager.enqueue(request)
        } catch (ex: Exception) {
            // A failure, such as an unparsable URL, shows the exception message; the loop still
            // queues the remaining rows, since each call has its own try.
            Toast.makeText(this, ex.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs after onCreate and on every return, for example from SurahSettingsActivity, and reloads
     * the lists in the saved language so a change made there appears. It does not check the status
     * flag, so before any language is saved it loads Urdu. The player is left as it is.
     */
    override fun onResume() {
        if (surahName == "rahman") {
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            if (langPref.getString("language", "").equals("English", ignoreCase = false)) {
                setData("English", 2)
                isSelectedLan = "English"
            } else if (langPref.getString("language", "").equals("Hindi", ignoreCase = false)) {
                setData("Hindi", 2)
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu", 2)
                isSelectedLan = "Urdu"
            }
        } else if (surahName == "mulk") {
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            if (langPref.getString("language", "")
                    .equals("English", ignoreCase = false)
            ) {
                setData("English", 3)
                isSelectedLan = "English"
            } else if (langPref.getString("language", "")
                    .equals("Hindi", ignoreCase = false)
            ) {
                setData("Hindi", 3)
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu", 3)
                isSelectedLan = "Urdu"
            }
        } else if (surahName == "khaif") {
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            if (langPref.getString("language", "")
                    .equals("English", ignoreCase = false)
            ) {
                setData("English", 4)
                isSelectedLan = "English"
            } else if (langPref.getString("language", "")
                    .equals("Hindi", ignoreCase = false)
            ) {
                setData("Hindi", 4)
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu", 4)
                isSelectedLan = "Urdu"
            }
        } else {
            val langPref = getSharedPreferences("tranLang", MODE_PRIVATE)
            if (langPref.getString("language", "")
                    .equals("English", ignoreCase = false)
            ) {
                setData("English", 5)
                isSelectedLan = "English"
            } else if (langPref.getString("language", "")
                    .equals("Hindi", ignoreCase = false)
            ) {
                setData("Hindi", 5)
                isSelectedLan = "Hindi"
            } else {
                setData("Urdu", 5)
                isSelectedLan = "Urdu"
            }
        }
        super.onResume()
    }

    /**
     * True only for an active network. From Android M on, only Wi-Fi or cellular transport counts,
     * so other transports such as Ethernet return false; before M any connected active network
     * counts.
     */
    private fun checkForInternet(context: Context): Boolean {
        val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork ?: return false
            cm.getNetworkCapabilities(network)?.run {
                return when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } ?: return false
        } else {
            val activeNetworkInfo = cm.activeNetworkInfo ?: return false
            activeNetworkInfo.isConnected
        }
    }
}

/*
 * Shows one dua passed in through intent extras, plays its audio from a URL and shares its text.
 * onCreate reads the extras into the lateinit fields, fills the title and text views, and wires
 * the play, stop and share buttons. The click handlers read those fields, so onCreate must set
 * them first. setMusicData replaces the mediaPlayer field with a fresh player on each start.
 * onDestroy releases whichever instance the field holds at the end.
 */
package `in`.lorrera.surahyasin.ui

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.ActivityDuaDetailsBinding
import java.io.IOException

class DuaDetailsActivity : AppCompatActivity() {


    lateinit var binding: ActivityDuaDetailsBinding
    lateinit var arabics: String
    lateinit var englishs: String
    lateinit var meaning: String
    lateinit var urduDuaa: String
    lateinit var audioUrls: String
    lateinit var mediaPlayer: MediaPlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDuaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra is required: a missing key yields null and `!!` throws, which ends the
        // activity before anything is shown. The "english" extra only becomes the action bar
        // title, while "meaning" fills englishDuaTxt.
        arabics = intent.getStringExtra("arabic")!!
        englishs = intent.getStringExtra("english")!!
        meaning = intent.getStringExtra("meaning")!!
        audioUrls = intent.getStringExtra("audio")!!
        urduDuaa = intent.getStringExtra("urdu")!!

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = englishs
        binding.arabicDuaTxt.text = arabics
        binding.urduDuaTxt.text = urduDuaa
        binding.englishDuaTxt.text = meaning

        // This first player has no data source, so isPlaying, pause and onDestroy have an object
        // to act on before play is ever pressed.
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)

        binding.playMusicImg.setOnClickListener {
            // Any state other than playing (never started, paused or finished) goes through
            // setMusicData, which builds a new player. Playback therefore begins again from the
            // start rather than resuming. The pause icon is shown before preparation finishes.
            if (!mediaPlayer.isPlaying) {
                binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                setMusicData()
            } else{
                mediaPlayer.pause()
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            }
        }
        // Stop only pauses. The next press of play still restarts from the beginning, because
        // setMusicData replaces the player.
        binding.stopMusic.setOnClickListener {
            mediaPlayer.pause()
            binding.playMusicImg.setImageResource(R.drawable.outline_play)
        }

        binding.shareDua.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // The body is the Arabic text, the Urdu text and the meaning, each on its own
                // line, then a store link. The link is built from the running package name.
                val shareBody = arabics + "\n" + urduDuaa + "\n" + meaning +
                    "\nhttps://play.google.com/store/apps/details?id=" + applicationContext.packageName
                val shareSub = "Surah Yaseen"
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(intent, "Share With"))
            } catch (e: Exception) {
                Toast.makeText(this, "Unable to Share this App:" + e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setMusicData() {
        Toast.makeText(this,"Starting Please Wait...", Toast.LENGTH_SHORT).show()
        // The old player is released before the field is pointed at a new one, so only one player
        // is held at a time.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            mediaPlayer.setDataSource(audioUrls)
            // prepareAsync() returns at once, and start() runs once the source at audioUrls is
            // ready; the toast above shows first.
            mediaPlayer.setOnPreparedListener { it.start() }
            // A source that cannot be played puts the play icon back and says so.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
                Toast.makeText(this, "Unable to play this audio", Toast.LENGTH_SHORT).show()
                true
            }
            mediaPlayer.prepareAsync()
            // When the track ends the icon returns to play. The next press then streams the URL
            // again into another new player.
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.pause()
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            }
        }catch (e: IOException){
            binding.playMusicImg.setImageResource(R.drawable.outline_play)
            Toast.makeText(this, "Unable to play this audio", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // Stop, reset and release the player before the superclass teardown. A player that is not
        // playing is not stopped, which an idle one would refuse.
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        super.onDestroy()
    }
}

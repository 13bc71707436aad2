/*
 * Shows one name passed in by intent extras (Arabic, English, meaning and an audio URL), streams
 * its audio, shares its text and counts taps. onCreate reads the extras and wires the listeners.
 * The play button hands off to setMusicData, which swaps in a fresh player and prepares it
 * asynchronously. onDestroy releases whichever player is current, and every listener reads the
 * shared mediaPlayer field, so they all act on the latest instance.
 */
package `in`.lorrera.surahyasin.ui

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.ActivityNameDetailsBinding
import java.io.IOException

class NameDetailsActivity : AppCompatActivity() {
    lateinit var binding: ActivityNameDetailsBinding
    lateinit var arabic:String
    lateinit var english:String
    lateinit var meaning:String
    lateinit var audioUrl:String
    lateinit var mediaPlayer: MediaPlayer
    var counter=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityNameDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All four extras are required; if one is missing, the !! throws and the activity fails to
        // open.
        arabic=intent.getStringExtra("arabic")!!
        english=intent.getStringExtra("english")!!
        meaning=intent.getStringExtra("meaning")!!
        audioUrl=intent.getStringExtra("audio")!!
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title=english
        binding.nameInarabic.text=arabic
        binding.nameInenglish.text=english
        binding.nameInMeaning.text=meaning
        mediaPlayer= MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        binding.playMusicImg.setOnClickListener(View.OnClickListener {
            // After a pause isPlaying is false, so the next tap goes through setMusicData and
            // plays from the beginning on a new player instead of resuming.
            if(! mediaPlayer.isPlaying) {
                binding.playMusicImg.setImageResource(R.drawable.ic_pause)
                setMusicData()
            }
            else
            {
                mediaPlayer.pause()
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            }
        })
        // Stop only pauses the current player; a later play tap builds a new player anyway.
        binding.stopMusic.setOnClickListener(View.OnClickListener {
            mediaPlayer.pause()
            binding.playMusicImg.setImageResource(R.drawable.outline_play)
        })
        binding.shareName.setOnClickListener { v ->
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                val subject = "Surah Yaseen"
                // The shared text is the three name lines, followed by a store link ending in this
                // app's package name.
                val body = ("""$arabic
$english
$meaning"""
                        + "\nhttps://play.google.com/store/apps/details?id="
                        ) + applicationContext.packageName
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    subject
                )
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    body
                )
                startActivity(Intent.createChooser(shareIntent, "Share With"))
            } catch (e: Exception) {
                Toast.makeText(this, "Unable to Share this App:" + e.message, Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.tasbihLL.setOnClickListener(View.OnClickListener {
            // The count lives only in this field, so it returns to 0 whenever the activity is
            // recreated.
            counter++
            binding.tasbhiTxt.text=counter.toString()
        })

    }

    /**
     * Playback is stopped if it is running, then the player is reset and released, so its
     * resources are freed when the screen is destroyed.
     */
    override fun onDestroy() {
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        super.onDestroy()
    }
    private fun setMusicData()
    {
        // prepareAsync() returns at once, and the player starts once the source is ready.
        Toast.makeText(this, "Starting Please Wait...", Toast.LENGTH_SHORT).show()
        // free the previous player before replacing it
        mediaPlayer.release()
        mediaPlayer= MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        try {
            // setDataSource can throw IOException for an unusable source; the catch below restores
            // the play icon.
            mediaPlayer.setDataSource(audioUrl)
            mediaPlayer.setOnPreparedListener { it.start() }
            // A source that cannot be played puts the play icon back and says so.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
                Toast.makeText(this, "Unable to play this audio", Toast.LENGTH_SHORT).show()
                // Returning true marks the error as handled, so the completion listener is not
                // also called.
                true
            }
            mediaPlayer.prepareAsync()
            // When the track ends, the icon returns to play, and the next tap builds a new player
            // that plays from the start.
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.pause()
                binding.playMusicImg.setImageResource(R.drawable.outline_play)
            }


        } catch (e: IOException) {
            binding.playMusicImg.setImageResource(R.drawable.outline_play)
            Toast.makeText(this, "Unable to play this audio", Toast.LENGTH_SHORT).show()
        }
    }
}

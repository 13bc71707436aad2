/*
 * Shows a progress bar for one second, then replaces it with a start button that opens
 * MainActivity. The device is also subscribed to a Firebase Cloud Messaging topic on every launch.
 */
package `in`.lorrera.surahyasin.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.FirebaseMessaging
import `in`.lorrera.surahyasin.MainActivity
import `in`.lorrera.surahyasin.databinding.ActivitySplashScreenBinding

class SplashScreen : AppCompatActivity() {
    lateinit var binding: ActivitySplashScreenBinding
    var count:Int=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.hide()
        FirebaseMessaging.getInstance().subscribeToTopic("papayacoders")
        // The delayed task runs once after 1000 ms on this thread's looper, so the start button
        // stays hidden until then.
        Handler().postDelayed({
            binding.progressBarSplash.visibility=View.GONE
            binding.startBtn.visibility=View.VISIBLE
        },1000)


        binding.startBtn.setOnClickListener(View.OnClickListener {
            // This screen is not finished here, so Back from MainActivity returns to it.
            startActivity(Intent(this,MainActivity::class.java))

        })
    }
}

/*
 * Shows the About screen, where four clickable views each start an ACTION_VIEW intent. The email
 * text and the email card open the same mailto URI, and the other two views open the web links
 * held in yt and insta. Up closes the screen.
 */
package `in`.lorrera.surahyasin.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.lorrera.surahyasin.databinding.ActivityDeveloperBinding

class DeveloperActivity : AppCompatActivity() {

    lateinit var binding: ActivityDeveloperBinding

    /**
     * Profile links that the ytGoTxt and instaGoTxt handlers parse into URIs.
     */
    val yt = "https://www.youtube.com/c/SampleDeveloper"
    val insta = "https://instagram.com/sampledeveloper"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeveloperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.title = "About App"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The same mailto URI is repeated in the ownerGmailCard handler, so an address change must
        // be made in both places.
        binding.gmailGoTxt.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("mailto:sampledeveloper@mail.example")
                )
            )
        }

        binding.ownerGmailCard.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("mailto:sampledeveloper@mail.example")
                )
            )
        }

        binding.instaGoTxt.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(insta)
                )
            )
        }

        binding.ytGoTxt.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(yt)
                )
            )
        }

    }

    /**
     * Ends the screen on Up and then defers to the default handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

}

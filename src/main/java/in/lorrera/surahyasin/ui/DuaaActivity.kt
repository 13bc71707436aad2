/*
 * Menu screen titled "Dua" with an up arrow. Tapping the morning card opens DuaaRvActivity.
 */
package `in`.lorrera.surahyasin.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.lorrera.surahyasin.databinding.ActivityDuaaBinding

class DuaaActivity : AppCompatActivity() {

    lateinit var binding: ActivityDuaaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDuaaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.apply {
            title = "Dua"
            setDisplayHomeAsUpEnabled(true)
        }

        binding.morningCard.setOnClickListener {
            startActivity(Intent(this, DuaaRvActivity::class.java))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing returns to whatever screen opened this one, rather than to a declared parent.
        finish()
        return super.onSupportNavigateUp()
    }
}

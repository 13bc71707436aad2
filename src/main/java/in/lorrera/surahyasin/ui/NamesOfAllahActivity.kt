/*
 * A menu screen whose two cards both open AllahNameActivity, passing a names extra of either Allah
 * or Prophet, so one activity serves both lists; the Up arrow simply finishes this screen.
 */
package `in`.lorrera.surahyasin.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.lorrera.surahyasin.databinding.ActivityNamesOfAllahBinding

class NamesOfAllahActivity : AppCompatActivity() {
    lateinit var binding: ActivityNamesOfAllahBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityNamesOfAllahBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.title="99 Names"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.allahNameCard.setOnClickListener {
            val intent=Intent(this,AllahNameActivity::class.java).putExtra("names","Allah")
            startActivity(intent)

        }

        // Same target activity as the card above; only the names extra differs.
        binding.prophetCard.setOnClickListener {
            val intent=Intent(this,AllahNameActivity::class.java).putExtra("names","Prophet")
            startActivity(intent)
        }
    }

    /**
     * finish() closes this screen before the default Up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

}

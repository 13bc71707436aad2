/*
 * Displays a hadith passed in as an intent extra. Its font is chosen from the saved language, and
 * its title depends on how the screen was opened.
 */
package `in`.lorrera.surahyasin.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.ActivityShowHadiathBinding

class ShowHadiathActivity : AppCompatActivity() {
    lateinit var binding: ActivityShowHadiathBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityShowHadiathBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The language is compared without regard to case; English or Hindi keep the view's
        // default font, and any other value, including none saved, switches to jameel_nuri.
        val sharedPreferences=getSharedPreferences("tranLangToday", MODE_PRIVATE)
        if (sharedPreferences.getString("language","").equals("English",false)||sharedPreferences.getString("language","").equals("Hindi",false))
        {

        }
        else
        {
            binding.hadithEnglish.typeface=  resources.getFont(R.font.jameel_nuri)
        }
        binding.hadithEnglish.text=intent.getStringExtra("hadiath")
        // A type of frag gives the daily title; any other type, or none, shows the hadiathNum
        // extra after "Hadith No:".
        if(intent.getStringExtra("type")=="frag")
            supportActionBar!!.title="Hadith of the day"
        else
        supportActionBar!!.title="Hadith No: "+intent.getStringExtra("hadiathNum")


    }
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }
}

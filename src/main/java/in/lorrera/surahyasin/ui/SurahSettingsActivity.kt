/*
 * Lets the user choose a translation language and turn transliteration on or off, storing both in
 * SharedPreferences. onCreate reads the "loadingStatus", "tranLang" and "transliteration" files to
 * restore the screen. It then wires the switch to write "1" or "0" on each change, and the
 * language label to open a dialog. showLanguageDialog highlights the current choice and updates
 * isSelectedLan and languagess on each tap. On submit it writes the language plus status "1",
 * which is what lets onCreate restore the language next time.
 */
package `in`.lorrera.surahyasin.ui

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.ActivitySurahSettingsBinding

class SurahSettingsActivity : AppCompatActivity() {
    lateinit var binding: ActivitySurahSettingsBinding
    /**
     * Holds "English", "Hindi", "Urdu" or "" while no language has been restored or tapped. It
     * outlives each dialog, so reopening the dialog highlights the last tapped option even if that
     * choice was never submitted.
     */
    var isSelectedLan:String=""
    /**
     * Set only from isSelectedLan when the dialog opens or from a tap inside it. Submit checks
     * isInitialized before reading it, since reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languagess:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivitySurahSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.title="Settings"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val loadingStatus=getSharedPreferences("loadingStatus",MODE_PRIVATE)
        // Status "1" is written only by the dialog's submit, so before the first submit the label
        // keeps its layout text and isSelectedLan stays "".
        if (loadingStatus.getString("status","")=="1"){
            val sharedPreferences = getSharedPreferences("tranLang", MODE_PRIVATE)
            if (sharedPreferences.getString("language","")=="English"){
                binding.languageTxt.text="English"
                isSelectedLan="English"
            }else if (sharedPreferences.getString("language","")=="Hindi"){
                binding.languageTxt.text="Hindi"
                isSelectedLan="Hindi"
            }
            else{
                // Any stored value other than English or Hindi, including a missing one read as
                // "", lands here and shows Urdu.
                binding.languageTxt.text="Urdu"
                isSelectedLan="Urdu"
            }
        }

        val transliterationStatus=getSharedPreferences("transliteration",MODE_PRIVATE)
        if (transliterationStatus.getString("value","")=="1"){
            // The switch is set before its listener is attached below, so restoring the state
            // neither rewrites the preference nor shows a toast.
            binding.translitrationSwitch.isChecked=true
        }

        binding.languageTxt.setOnClickListener {
            showLanguageDialog()
        }

        binding.translitrationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->

           val sharedPreferences= getSharedPreferences("transliteration", MODE_PRIVATE).edit()
            // Each change stores "value" as the string "1" or "0", the same key the check above
            // reads on the next onCreate; apply writes in the background.
            if (isChecked){
                sharedPreferences.putString("value","1").apply()
                Toast.makeText(this@SurahSettingsActivity,"transliteration on",Toast.LENGTH_SHORT).show()
            }
            else{
                sharedPreferences.putString("value","0").apply()
                Toast.makeText(this@SurahSettingsActivity,"transliteration off",Toast.LENGTH_SHORT).show()
            }
        }



    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // finish closes the activity, and the super result is returned unchanged.
        return super.onSupportNavigateUp()
    }

    fun showLanguageDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.language_dialog)

        val englishLanguage:TextView=dialog.findViewById(R.id.englishLanTxt)
        val hindiLanguage:TextView=dialog.findViewById(R.id.hindiLanTxt)
        val urduLanguage:TextView=dialog.findViewById(R.id.urduLanTxt)
        val submitTxt:CardView=dialog.findViewById(R.id.submitBtn)
        val headingTxt:TextView=dialog.findViewById(R.id.titleTxtDialog)
        headingTxt.text="Select Translation language"

        // languagess is assigned only here or by a tap below, and submit reads it. With
        // isSelectedLan "", submit asks for an option to be tapped first.
        if (isSelectedLan=="English"){
            // Only the current option is restyled here; the other two keep their layout styling
            // until a tap resets them.
            englishLanguage.setBackgroundResource(R.drawable.lang_selector)
            englishLanguage.setTextColor(ContextCompat.getColor(this,R.color.white))
            languagess="English"
        }
        else if (isSelectedLan=="Hindi"){
            hindiLanguage.setBackgroundResource(R.drawable.lang_selector)
            hindiLanguage.setTextColor(ContextCompat.getColor(this,R.color.white))
            languagess="Hindi"
        }else if (isSelectedLan=="Urdu"){
            urduLanguage.setBackgroundResource(R.drawable.lang_selector)
            urduLanguage.setTextColor(ContextCompat.getColor(this,R.color.white))
            languagess="Urdu"
        }



        // Each tap styles its own option as selected and resets the other two to langbtnbg with
        // green text, so exactly one option looks selected after any tap.
        englishLanguage.setOnClickListener {
            englishLanguage.setBackgroundResource(R.drawable.lang_selector)
            englishLanguage.setTextColor(ContextCompat.getColor(this,R.color.white))
            hindiLanguage.setBackgroundResource(R.drawable.langbtnbg)
            hindiLanguage.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            urduLanguage.setBackgroundResource(R.drawable.langbtnbg)
            urduLanguage.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            languagess="English"
            isSelectedLan="English"
        }

        hindiLanguage.setOnClickListener {
            hindiLanguage.setBackgroundResource(R.drawable.lang_selector)
            hindiLanguage.setTextColor(ContextCompat.getColor(this,R.color.white))
            englishLanguage.setBackgroundResource(R.drawable.langbtnbg)
            englishLanguage.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            urduLanguage.setBackgroundResource(R.drawable.langbtnbg)
            urduLanguage.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            languagess="Hindi"
            isSelectedLan="Hindi"
        }

        urduLanguage.setOnClickListener {
            urduLanguage.setBackgroundResource(R.drawable.lang_selector)
            urduLanguage.setTextColor(ContextCompat.getColor(this,R.color.white))
            hindiLanguage.setBackgroundResource(R.drawable.langbtnbg)
            hindiLanguage.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            englishLanguage.setBackgroundResource(R.drawable.langbtnbg)
            englishLanguage.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            languagess="Urdu"
            isSelectedLan="Urdu"
        }

        submitTxt.setOnClickListener {
            // With isSelectedLan "" and no tap yet, languagess was never assigned, so submit stops
            // here and the dialog stays open.
            if (!::languagess.isInitialized) {
                Toast.makeText(this, "Please select language", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
           val sharedPreferences= getSharedPreferences("tranLang", MODE_PRIVATE).edit()
            sharedPreferences.putString("language",languagess).apply()
            // Writing status "1" here is what lets onCreate restore the label from "tranLang" on
            // later launches.
            getSharedPreferences("loadingStatus",MODE_PRIVATE).edit().putString("status","1").apply()
            // isSelectedLan already matches languagess, because both are set together, so only the
            // label needs updating.
            binding.languageTxt.text=languagess
            dialog.dismiss()
        }

        // setCancelable(true) still lets the back key dismiss the dialog without saving, but taps
        // outside no longer do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Full screen width and 50% of the screen height
        val dialogWidth = (screenWidth * 1f).toInt()
        // For example, a 1080x2400 display gives a dialog of 1080 by 1200 pixels.
        val dialogHeight = (screenHeight * 0.5f).toInt()

        // Set the calculated width and height to the dialog
        val layoutParams = WindowManager.LayoutParams()
        // The size is applied after show(). Copying the window's current attributes first keeps
        // its other settings, so only width and height change.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = dialogWidth
        layoutParams.height = dialogHeight
        dialog.window!!.attributes = layoutParams
    }


}

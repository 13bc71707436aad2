/*
 * Shows hadiath records from the Firebase Realtime Database node "Hadiath", filtered by language.
 * If the loadingStatusToday preferences hold status "1", a language was saved before, so onCreate
 * loads the language stored in tranLangToday straight away; otherwise the language dialog opens
 * first. The dialog's submit saves the choice to both preference files and calls getDataByFilter.
 * getDataByFilter replaces any earlier live query listener with a new one. isSelectedLan is shared
 * state: the dialog sets it, and each data callback reads it to pick the adapter's lowercase
 * language argument.
 */
package `in`.lorrera.surahyasin.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.adapters.CategoryAdapter
import `in`.lorrera.surahyasin.databinding.ActivityHadiathBinding
import `in`.lorrera.surahyasin.models.HadiathModel

class HadiathActivity : AppCompatActivity() {
    /**
     * Stays empty until a language is picked or restored, then holds "English", "Hindi" or "Urdu".
     * It decides both the highlighted dialog option and the adapter's language argument.
     */
    var isSelectedLan: String = ""
    lateinit var adapter: CategoryAdapter
    lateinit var list: ArrayList<HadiathModel>
    /**
     * Set only inside the language dialog, either from the preselected option or from a tap;
     * submit checks isInitialized, so it never reads this unset.
     */
    lateinit var languagess: String
    lateinit var binding: ActivityHadiathBinding
    /**
     * The last query and its listener, removed before the next query and at destroy.
     */
    private var hadiathQuery: Query? = null
    private var hadiathListener: ValueEventListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHadiathBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.title="Hadiath"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val loadingData= getSharedPreferences("loadingStatusToday", MODE_PRIVATE)
        // Status "1" is written only by the dialog's submit, so it marks that a language has
        // already been saved.
        if(loadingData.getString("status","")=="1"){
            val tranLan=getSharedPreferences("tranLangToday", MODE_PRIVATE)
            if(tranLan.getString("language","").equals("English")){
                getDataByFilter("English")
                isSelectedLan="English"
            }
            else if(tranLan.getString("language","").equals("Hindi")){
                getDataByFilter("Hindi")
                isSelectedLan="Hindi"
            }

            else{
                // Any stored value other than "English" or "Hindi", including a missing one, falls
                // back to Urdu.
                getDataByFilter("Urdu")
                isSelectedLan="Urdu"
            }
        }
        else{
            showLanguageDialog()
        }
       binding.hadRv.layoutManager=LinearLayoutManager(this)
       binding.hadRv.setHasFixedSize(true)
    }

    /**
     * Up closes this screen, returning to whatever lies below it in the back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
       menuInflater.inflate(R.menu.hadiath_menu,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.language_menu->{
                // Reopens the dialog with the current language preselected; the call still falls
                // through to super.
                showLanguageDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The listener stays attached until the next call or destroy, so onDataChange runs again on
     * every later change under "Hadiath" and rebuilds the adapter.
     */
    fun getDataByFilter(language: String) {
      // Detaching the old listener first keeps only one live query, so after a language switch the
      // previous language's listener no longer rebuilds the list.
      hadiathListener?.let { hadiathQuery?.removeEventListener(it) }
      binding.progressBarHadiath.visibility=View.VISIBLE
        // Prefix match on the hadiath language field
        hadiathQuery = FirebaseDatabase.getInstance().reference.child("Hadiath")
            .orderByChild("hadiathLanguage")
            .startAt(language)
            .endAt(language + "\uf8ff")
        // With language "Hindi" the range runs from "Hindi" to "Hindi" followed by a very high
        // code point. Values equal to or starting with "Hindi" match, while "English" does not.
        hadiathListener = hadiathQuery!!.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    list = ArrayList()

                    list = ArrayList()
                    for (dataSnapshot in snapshot.children) {
                        val data = dataSnapshot.getValue(HadiathModel::class.java)
                        // Inserting each child at index 0 reverses the order the query returns,
                        // which is ascending by hadiathLanguage; children A, B, C end up listed as
                        // C, B, A.
                        list.add(0, data!!)
                    }

                    // isSelectedLan is read when data arrives, not when the query was made, so the
                    // adapter gets whatever language the field holds at that moment. A fresh
                    // adapter is built on every change.
                    adapter =  if(isSelectedLan=="Urdu"){
                        CategoryAdapter(this@HadiathActivity,list,"urdu")
                    }
                   else if(isSelectedLan=="Hindi"){
                        CategoryAdapter(this@HadiathActivity,list,"hindi")
                    }
                    else{
                        CategoryAdapter(this@HadiathActivity,list,"english")
                    }

                    binding.hadRv.adapter=adapter
                    binding.progressBarHadiath.visibility=View.GONE

                }

                // A failed or denied read only shows a toast; the progress bar stays visible
                // because only onDataChange hides it.
                override fun onCancelled(error: DatabaseError) {
                    Toast.makeText(this@HadiathActivity, error.message, Toast.LENGTH_SHORT).show()
                }
            })

    }
    fun showLanguageDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.language_dialog)

        val englishTxt:TextView=dialog.findViewById<TextView>(R.id.englishLanTxt)

        val hindiTxt:TextView=dialog.findViewById<TextView>(R.id.hindiLanTxt)

        val urduTxt:TextView=dialog.findViewById<TextView>(R.id.urduLanTxt)

        val submitBtn:CardView=dialog.findViewById(R.id.submitBtn)

        // Highlights the current language when one is known. On first run isSelectedLan is empty,
        // so nothing is highlighted and languagess stays unset until a tap.
        if(isSelectedLan=="English"){
            englishTxt.setBackgroundResource(R.drawable.lang_selector)
            englishTxt.setTextColor(ContextCompat.getColor(this,R.color.white))
            languagess="English"
        }

        else if(isSelectedLan=="Hindi"){
            hindiTxt.setBackgroundResource(R.drawable.lang_selector)
            hindiTxt.setTextColor(ContextCompat.getColor(this,R.color.white))
            languagess="Hindi"
        }

        else if(isSelectedLan=="Urdu"){
            urduTxt.setBackgroundResource(R.drawable.lang_selector)
            urduTxt.setTextColor(ContextCompat.getColor(this,R.color.white))
            languagess="Urdu"

        }


        // Each option highlights itself and resets the other two to the plain style. It sets both
        // fields right away, before submit is pressed.
        englishTxt.setOnClickListener {
            englishTxt.setBackgroundResource(R.drawable.lang_selector)
            englishTxt.setTextColor(ContextCompat.getColor(this,R.color.white))
            hindiTxt.setBackgroundResource(R.drawable.langbtnbg)
            hindiTxt.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            urduTxt.setBackgroundResource(R.drawable.langbtnbg)
            urduTxt.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            languagess="English"
            isSelectedLan="English"
        }

        hindiTxt.setOnClickListener {
            hindiTxt.setBackgroundResource(R.drawable.lang_selector)
            hindiTxt.setTextColor(ContextCompat.getColor(this,R.color.white))
            englishTxt.setBackgroundResource(R.drawable.langbtnbg)
            englishTxt.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            urduTxt.setBackgroundResource(R.drawable.langbtnbg)
            urduTxt.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            languagess="Hindi"
            isSelectedLan="Hindi"
        }

        urduTxt.setOnClickListener {
            urduTxt.setBackgroundResource(R.drawable.lang_selector)
            urduTxt.setTextColor(ContextCompat.getColor(this,R.color.white))
            hindiTxt.setBackgroundResource(R.drawable.langbtnbg)
            hindiTxt.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            englishTxt.setBackgroundResource(R.drawable.langbtnbg)
            englishTxt.setTextColor(ContextCompat.getColor(this,R.color.text_color_green))
            languagess="Urdu"
            isSelectedLan="Urdu"
        }


        // Saving both preferences lets the next onCreate skip the dialog and load this language
        // directly; the query is then restarted for the new choice.
        submitBtn.setOnClickListener {
            if (!::languagess.isInitialized) {
                Toast.makeText(this, "Please select language", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val loadingDataLoan = getSharedPreferences("tranLangToday", Context.MODE_PRIVATE)
            val myEdit = loadingDataLoan.edit()
            myEdit.putString("language", languagess)
            myEdit.apply()

            val loadingData = getSharedPreferences("loadingStatusToday", Context.MODE_PRIVATE)
            val myEdit2 = loadingData.edit()
            myEdit2.putString("status", "1");
            myEdit2.apply()
            getDataByFilter(languagess)
            dialog.dismiss()
        }

        // Outside taps cannot close the dialog, but since it is cancelable the back button still
        // can, which leaves the saved preferences unchanged.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The window is sized after show() to the full screen width and half its height; a 1080 by
        // 2400 pixel display gives a 1080 by 1200 dialog.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        val dialogWindowWidth = (width * 1.0f).toInt()
        val dialogWindowHeight = (height * 0.5f).toInt()
        layoutParams.width = dialogWindowWidth
        layoutParams.height = dialogWindowHeight
        dialog.window!!.attributes = layoutParams

    }

    /**
     * Removes the live listener so that no data callback reaches this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        hadiathListener?.let { hadiathQuery?.removeEventListener(it) }
        super.onDestroy()
    }
}

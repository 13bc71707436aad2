/*
 * Shows a daily hadith from Firebase Realtime Database in the reader's chosen language, plus cards
 * that open surah screens, sometimes after an interstitial ad. On first display with no saved
 * choice, a language dialog opens. Submitting it saves the language and a status flag in shared
 * preferences, and getDataByFilter then queries the "Hadiath" node. onResume reads the saved
 * language and queries again; getDataByFilter detaches the previous listener first, so only the
 * newest query stays live. The single loaded interstitial in mInterstitialAd is shared by all card
 * handlers, and each handler sets its own callback before showing it, then requests a fresh ad
 * once it is dismissed or fails.
 */
package `in`.lorrera.surahyasin.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.FragmentTodaysBinding
import `in`.lorrera.surahyasin.models.HadiathModel
import `in`.lorrera.surahyasin.ui.HadiathActivity
import `in`.lorrera.surahyasin.ui.ShowHadiathActivity
import `in`.lorrera.surahyasin.ui.SurahActivity
import `in`.lorrera.surahyasin.ui.SurahYaseenActivity

class TodaysFragment : Fragment() {

    /**
     * This is assigned only in onDataChange. The share handler reads list[0] inside its try, and
     * the hadiath card opens nothing until a hadith has arrived.
     */
    lateinit var list: ArrayList<HadiathModel>
    /**
     * The last query and its listener, removed before the next query and when the view goes.
     */
    private var hadiathQuery: Query? = null
    private var hadiathListener: ValueEventListener? = null
    /**
     * Holds "English", "Hindi", "Urdu", or "" before anything sets it. onDataChange reads it when
     * the callback runs, not when the query starts, to pick the typeface. The dialog reads it to
     * pre-highlight an option.
     */
    var isSelectedLan=""
    /**
     * Null until InterstitialAd.load succeeds, and set back to null when a load fails. After show
     * it still holds the shown ad until the next load result replaces it.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Assigned at the start of onCreateView; every method here that touches views, including the
     * database callback, relies on that having happened.
     */
    lateinit var binding: FragmentTodaysBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTodaysBinding.inflate(layoutInflater)

        // A status of "1" is written only by the dialog's submit button, so it means a language
        // has been saved. Any other value, including the "" default on first launch, opens the
        // dialog instead.
        val sharedPreferences=requireContext().getSharedPreferences("loadingStatusToday",Context.MODE_PRIVATE)
        if(sharedPreferences.getString("status","")=="1"){
            val sharedPreferences2=requireContext().getSharedPreferences("tranLangToday",Context.MODE_PRIVATE)
            if(sharedPreferences2.getString("language","")=="English"){
                getDataByFilter("English")
                isSelectedLan="English"
            }else if (sharedPreferences2.getString("language","")=="Hindi"){
                getDataByFilter("Hindi")
                isSelectedLan="Hindi"
            }else{
                // Any saved value other than English or Hindi lands here, so a missing or unknown
                // language is treated as Urdu.
                getDataByFilter("Urdu")
                isSelectedLan="Urdu"

                // Apply Jameel Noori font for Urdu language
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.hadithToday.typeface = requireContext().resources.getFont(R.font.jameel_nuri)
                }
            }

        }else{
            showLanguageDialog()
        }

        // Initialization runs on every onCreateView, and the two banner loads right after it do
        // not wait for its completion callback, which is empty.
        MobileAds.initialize(requireContext()) {}
        val adRequest = AdRequest.Builder().build()
        binding.adViewToday.loadAd(adRequest)

        val adRequest2 = AdRequest.Builder().build()
        binding.adViewToday2.loadAd(adRequest2)

        // Starts the first interstitial request; until it succeeds, every card click navigates at
        // once through its else branch.
        loadInterstitialAd()

        // Each card handler follows one pattern. With an ad loaded, it attaches a callback that
        // navigates when the ad is dismissed or fails to show and then requests the next ad, and
        // it shows the ad; with none, it navigates at once. The callback is set on the shared ad
        // just before show, so the card tapped last decides where the dismissal leads.
        binding.surahYaseenCard.setOnClickListener {
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback= object: FullScreenContentCallback(){
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    // Navigation waits for dismissal so the surah screen opens after the ad
                    // closes, not underneath it.
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        startActivity(Intent(requireContext(), SurahYaseenActivity::class.java))
                        // An interstitial is shown only once, so a new one is requested here. The
                        // overrides for clicks, impressions and showing only call super.
                        loadInterstitialAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        startActivity( Intent(requireContext(), SurahYaseenActivity::class.java))
                        loadInterstitialAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                }
                mInterstitialAd?.show(requireActivity())
            } else {
                startActivity( Intent(requireContext(), SurahYaseenActivity::class.java))
            }
        }

        // Same flow as the Yaseen card, but the target is SurahActivity with the "name" extra
        // "rahman"; the Mulk, Khaif and Waqiah cards below differ only in that extra.
        binding.surahRahmanCard.setOnClickListener {
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback= object: FullScreenContentCallback(){
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        val intent = Intent(requireContext(), SurahActivity::class.java)
                        intent.putExtra("name","rahman")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        val intent = Intent(requireContext(), SurahActivity::class.java)
                        intent.putExtra("name","rahman")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                }
                mInterstitialAd?.show(requireActivity())
            } else {
                val intent = Intent(requireContext(), SurahActivity::class.java)
                intent.putExtra("name","rahman")
                startActivity(intent)
            }
        }

        binding.surahMulkCard.setOnClickListener {
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback= object: FullScreenContentCallback(){
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        val intent = Intent(requireContext(), SurahActivity::class.java)
                        intent.putExtra("name","mulk")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        val intent = Intent(requireContext(), SurahActivity::class.java)
                        intent.putExtra("name","mulk")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                }
                mInterstitialAd?.show(requireActivity())
            } else {
                val intent = Intent(requireContext(), SurahActivity::class.java)
                intent.putExtra("name","mulk")
                startActivity(intent)
            }
        }

        binding.surahKhaifCard.setOnClickListener {
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback= object: FullScreenContentCallback(){
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        val intent = Intent(requireContext(), SurahActivity::class.java)
                        intent.putExtra("name","khaif")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        val intent = Intent(requireContext(), SurahActivity::class.java)
                        intent.putExtra("name","khaif")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                }
                mInterstitialAd?.show(requireActivity())
            } else {
                val intent = Intent(requireContext(), SurahActivity::class.java)
                intent.putExtra("name","khaif")
                startActivity(intent)
            }
        }

        binding.surahWaqiahCard.setOnClickListener {
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback= object: FullScreenContentCallback(){
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        val intent = Intent(requireContext(), SurahActivity::class.java)
                        intent.putExtra("name","waqiah")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        val intent = Intent(requireContext(), SurahActivity::class.java)
                        intent.putExtra("name","waqiah")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                }
                mInterstitialAd?.show(requireActivity())
            } else {
                val intent = Intent(requireContext(), SurahActivity::class.java)
                intent.putExtra("name","waqiah")
                startActivity(intent)
            }
        }

        // Opens the full hadith list directly, with no ad.
        binding.showAllTxt.setOnClickListener {
            startActivity(Intent(requireContext(),HadiathActivity::class.java))
        }

        // list[0] supplies the title and text. If no data has arrived, the lateinit read throws
        // UninitializedPropertyAccessException, and if the query matched nothing, indexing throws
        // IndexOutOfBoundsException. Both are caught below and shown as a toast.
        binding.shareTxt.setOnClickListener {
            try {

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Surah Yaseen")
                // The message is the title, a blank line, the description, a blank line, and a
                // download line ending with this app's package name.
                val shareMessage = list[0].hadiathTitle+"\n\n"+
                        list[0].hadithDesc+"\n\n"+"Download Now For Daily Hadith :\n"+"https://play.google.com/store/apps/details?id=" + requireContext().applicationContext.packageName
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(shareIntent, "Share With"))
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Unable to Share this App:" + e.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.hadiathCard.setOnClickListener {
            // Unlike the share button, this guard returns silently. A tap before data arrives, or
            // when the filter matched nothing, does nothing and leaves the loaded ad unused.
            if (!::list.isInitialized || list.isEmpty()) return@setOnClickListener
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback= object: FullScreenContentCallback(){
                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        val intent = Intent(requireContext(), ShowHadiathActivity::class.java)
                        // list is read when the ad closes, not at tap time, so if onDataChange
                        // replaced the list in between, the newer first entry is passed.
                        intent.putExtra("hadiath",list[0].hadithDesc)
                        intent.putExtra("type","frag")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        val intent = Intent(requireContext(), ShowHadiathActivity::class.java)
                        intent.putExtra("hadiath",list[0].hadithDesc)
                        intent.putExtra("type","frag")
                        startActivity(intent)
                        loadInterstitialAd()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                    }
                }
                mInterstitialAd?.show(requireActivity())
            } else {
                val intent = Intent(requireContext(), ShowHadiathActivity::class.java)
                intent.putExtra("hadiath",list[0].hadithDesc)
                intent.putExtra("type","frag")
                startActivity(intent)
            }
        }

        return binding.root
    }

    /**
     * Requests one interstitial with the ad unit id from string resources; the callback stores the
     * ad on success or clears the field on failure. requireActivity() throws IllegalStateException
     * if the fragment is no longer attached, and this method is also called from ad callbacks
     * after navigation has started.
     */
    internal fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(),getString(R.string.InterstitialAdId), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }


    /**
     * Starts a live query for hadiths whose hadiathLanguage begins with the given language, after
     * detaching any listener from an earlier call. It shows the progress bar first, and the
     * listener hides it and shows the text once data arrives. With no connection, the text shows a
     * message and no listener is attached.
     */
    fun getDataByFilter(language:String){
        // Without this removal, every resume would add another listener and each would keep
        // rewriting the same TextView.
        hadiathListener?.let { hadiathQuery?.removeEventListener(it) }
        binding.progressBarToday.visibility=View.VISIBLE
        binding.hadithToday.visibility=View.GONE
        // The check only looks for an active Wi-Fi or cellular network; it does not prove the
        // database is reachable.
        if(checkForInternet(requireContext())){
            //SEARCHING OPERATION

            hadiathQuery = FirebaseDatabase.getInstance().reference.child("Hadiath").orderByChild("hadiathLanguage").startAt(language).endAt(language+"\uf8ff")
            // The query above orders children by hadiathLanguage and keeps a prefix range, so with
            // "Urdu" the values "Urdu" and "Urdu-x" fall in while "English" does not.
            // addValueEventListener delivers the current matches once and then again after every
            // change, until it is removed.
            hadiathListener = hadiathQuery!!.addValueEventListener(object :
                ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // A fresh list is built on every delivery, so the share button and hadith card
                    // always see the latest snapshot.
                    list= ArrayList()
                    for (i in snapshot.children){
                        val modelclass= i.getValue(HadiathModel::class.java)!!
                        // Inserting at index 0 reverses the snapshot's order, so list[0] is the
                        // last child delivered. For example, children A, B, C become C, B, A, and
                        // C is displayed.
                        list.add(0,modelclass)
                    }

                    // If no child matches, list is empty and the text is left empty.
                    binding.hadithToday.text=if (list.isEmpty()) "" else list[0].hadithDesc
                    binding.progressBarToday.visibility=View.GONE
                    binding.hadithToday.visibility=View.VISIBLE

                    // isSelectedLan is read here at callback time. Below Android O the Urdu branch
                    // leaves the typeface unchanged, since Resources.getFont needs that level.
                    if(isSelectedLan=="Urdu"){
                        // Apply Jameel Noori font for Urdu language
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            binding.hadithToday.typeface = requireContext().resources.getFont(R.font.jameel_nuri)
                        }
                    } else {
                        // Resetting to the default is needed because the same TextView keeps the
                        // Urdu font after a switch to English or Hindi.
                        binding.hadithToday.typeface = Typeface.DEFAULT
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // A cancelled query, such as one refused by database rules, only shows its
                    // message. The progress bar stays visible and no retry happens.
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                }

            })

        }else{
            // No listener is attached in this branch, and the earlier one was already removed
            // above, so the screen stays on this message until the next call, such as the next
            // onResume.
            binding.hadithToday.text="Please turn on Internet"
            binding.hadithToday.visibility=View.VISIBLE
            binding.progressBarToday.visibility=View.GONE
        }
    }

    /**
     * Pending choice in the dialog. It stays null until the reader taps an option or the current
     * isSelectedLan pre-selects one, and as a field it keeps its value between dialogs.
     */
    private var languagess: String?=null
    /**
     * Builds a title-less dialog with three language options and a submit button. Tapping an
     * option highlights it, resets the other two, and sets both languagess and isSelectedLan at
     * once; only submit saves the choice and loads data.
     */
    fun showLanguageDialog(){
        val dialog= Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.language_dialog)
        val englishTxt=dialog.findViewById<TextView>(R.id.englishLanTxt)
        val hindiTxt=dialog.findViewById<TextView>(R.id.hindiLanTxt)
        val urduTxt=dialog.findViewById<TextView>(R.id.urduLanTxt)
        val submitBtn=dialog.findViewById<CardView>(R.id.submitBtn)
        // On first launch this runs inside onCreateView, before onResume sets isSelectedLan, so
        // the value is "" and nothing is pre-highlighted. Submit then shows the "Please select
        // language" toast until an option is tapped.
        when(isSelectedLan){
            "English"->{
                englishTxt.setBackgroundResource(R.drawable.lang_selector)
                englishTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                languagess="English"
            }
            "Hindi"->{
                hindiTxt.setBackgroundResource(R.drawable.lang_selector)
                hindiTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                languagess="Hindi"
            }
            "Urdu"->{
                urduTxt.setBackgroundResource(R.drawable.lang_selector)
                urduTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                languagess="Urdu"
            }
        }
        englishTxt.setOnClickListener {
            englishTxt.setBackgroundResource(R.drawable.lang_selector)
            englishTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            hindiTxt.setBackgroundResource(R.drawable.langbtnbg)
            hindiTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_green))
            urduTxt.setBackgroundResource(R.drawable.langbtnbg)
            urduTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_green))
            languagess="English"
            // Because isSelectedLan changes here before submit, a delivery from the query already
            // running uses this choice to pick its typeface.
            isSelectedLan="English"
        }
        hindiTxt.setOnClickListener {
            hindiTxt.setBackgroundResource(R.drawable.lang_selector)
            hindiTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            englishTxt.setBackgroundResource(R.drawable.langbtnbg)
            englishTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_green))
            urduTxt.setBackgroundResource(R.drawable.langbtnbg)
            urduTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_green))
            languagess="Hindi"
            isSelectedLan="Hindi"
        }
        urduTxt.setOnClickListener {
            urduTxt.setBackgroundResource(R.drawable.lang_selector)
            urduTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            hindiTxt.setBackgroundResource(R.drawable.langbtnbg)
            hindiTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_green))
            englishTxt.setBackgroundResource(R.drawable.langbtnbg)
            englishTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_green))
            languagess="Urdu"
            isSelectedLan="Urdu"
        }
        // Submit writes the language and then status "1". apply() updates the in-memory
        // preferences at once and writes to disk in the background, so the next onResume already
        // sees both values.
        submitBtn.setOnClickListener {
            if(languagess!=null){
                val sharedPreferences=requireContext().getSharedPreferences("tranLangToday",Context.MODE_PRIVATE)
                val editor=sharedPreferences.edit()
                editor.putString("language",languagess)
                editor.apply()

                val sharedPreference=requireContext().getSharedPreferences("loadingStatusToday",Context.MODE_PRIVATE)
                val editors=sharedPreference.edit()
                editors.putString("status","1")
                editors.apply()

                // This call replaces the listener started by onResume with one for the chosen
                // language.
                getDataByFilter(languagess!!)
                dialog.dismiss()
            }else{
                Toast.makeText(requireContext(), "Please select language", Toast.LENGTH_SHORT).show()
            }
        }
        // setCancelable(true) keeps the back button working, while taps outside do nothing.
        // Closing with back saves nothing, so status stays unset and the dialog appears again on
        // the next onCreateView.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        //set Dialog size
        val displayMetrics= DisplayMetrics()
        // Sizes the dialog window from the activity display's pixel metrics: full width and half
        // height, so a 1080 by 2400 display gives a 1080 by 1200 window. The current attributes
        // are copied first so that only width and height change.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width=displayMetrics.widthPixels
        val height=displayMetrics.heightPixels
        val layoutParams=WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width=(width*1.0f).toInt()
        layoutParams.height=(height*0.5f).toInt()
        dialog.window!!.attributes=layoutParams
    }


    /**
     * Runs on every resume, including a return from any activity opened here, and queries again
     * with the saved language. With none saved, the getString default "" falls through to Urdu. On
     * first launch this means an Urdu query runs behind the language dialog until submit replaces
     * it.
     */
    override fun onResume() {
        val sharedPreferences2=requireContext().getSharedPreferences("tranLangToday",Context.MODE_PRIVATE)
        if(sharedPreferences2.getString("language","")=="English"){
            getDataByFilter("English")
            isSelectedLan="English"
        }else if (sharedPreferences2.getString("language","")=="Hindi"){
            getDataByFilter("Hindi")
            isSelectedLan="Hindi"
        }else{
            getDataByFilter("Urdu")
            isSelectedLan="Urdu"
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // After the view is gone, a further delivery would write into the old binding; removing
        // the listener here stops deliveries for the last query.
        hadiathListener?.let { hadiathQuery?.removeEventListener(it) }
        super.onDestroyView()
    }

    /**
     * Returns true when an active network exists and, on M and later, uses a Wi-Fi or cellular
     * transport. A network whose only transport is another kind, such as Ethernet, gives false.
     * Below M it uses the deprecated NetworkInfo.isConnected.
     */
    private fun checkForInternet(context: Context): Boolean {
        // get the connectivity manager service
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // if the android version is equal to M
        // or greater we need to use the
        // NetworkCapabilities to check what type of
        // network has the internet connection
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns a Network object corresponding to
            // the currently active default data network.
            val network = connectivityManager.activeNetwork ?: return false

            // Representation of the capabilities of an active network.
            val activeNetwork =
                connectivityManager.getNetworkCapabilities(network) ?: return false
            when {
                // Indicates this network uses a Wi-Fi transport,
                // or WiFi has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                // Indicates this network uses a Cellular transport. or
                // Cellular has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                else -> false
            }
        } else {
            // if the android version is below M
            @Suppress("DEPRECATION") val networkInfo =
                connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }
    }
}

/*
 * Builds the More tab from its view binding and sends a banner ad request while the view is
 * created. Each card is mapped to the activity it opens through open, which starts that activity
 * with the fragment's context.
 */
package `in`.lorrera.surahyasin.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import `in`.lorrera.surahyasin.databinding.FragmentMoreBinding
import `in`.lorrera.surahyasin.new1.MonthlyCalendar
import `in`.lorrera.surahyasin.ui.AyatulKurshiActivity
import `in`.lorrera.surahyasin.ui.DuaaActivity
import `in`.lorrera.surahyasin.ui.NamesOfAllahActivity
import `in`.lorrera.surahyasin.ui.QiblaDirectionActivity

/**
 * The More tab: each card opens its screen, and a banner sits below them.
 */
class MoreFragment : Fragment() {
    lateinit var binding: FragmentMoreBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        // A new ad request is sent every time onCreateView runs, not once per fragment.
        binding.adViewMore.loadAd(AdRequest.Builder().build())
        binding.ayatulCard.setOnClickListener { open(AyatulKurshiActivity::class.java) }
        binding.duaCard.setOnClickListener { open(DuaaActivity::class.java) }
        binding.nameOfAllah.setOnClickListener { open(NamesOfAllahActivity::class.java) }
        binding.qiblaDirection.setOnClickListener { open(QiblaDirectionActivity::class.java) }
        binding.ramadanTiming.setOnClickListener { open(MonthlyCalendar::class.java) }
        return binding.root
    }

    /**
     * requireContext throws if the fragment is detached. The card clicks only arrive while the
     * view is attached and shown.
     */
    private fun open(screen: Class<*>) {
        startActivity(Intent(requireContext(), screen))
    }
}

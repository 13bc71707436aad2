/*
 * Binds parallel string lists into cards, one per entry of numCount, each showing a number, Arabic
 * text, transliteration and meaning. Alignment and font of the meaning line depend on lang, and a
 * shared preference read on every bind decides whether the transliteration line is shown. The card
 * at index surahNumber is highlighted while isReading is true. Taps go to listener with the
 * position and the holder.
 */
package `in`.lorrera.surahyasin.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import `in`.lorrera.surahyasin.R

class SurahAdapter(
    var context: Context,
    var surahInArabic: List<String>,
    var surahInEng: List<String>,
    var numCount: List<String>,
    var surahMeaning: List<String>,
    var surahNumber: Int,
    var isReading: Boolean,
    var lang: String,
    var listener: OnItemClickListener
) :
    RecyclerView.Adapter<SurahAdapter.SurahViewHolder>() {

    /**
     * Looks up the row's views once, so later binds only set their contents.
     */
    class SurahViewHolder(view: View, onItemClickListener: OnItemClickListener) :
        RecyclerView.ViewHolder(view) {
        val numCountTxt: TextView = view.findViewById(R.id.numCountTxt)
        val surahInArabicTxt: TextView = view.findViewById(R.id.surahInArabicTxt)
        val surahMeaningTxt: TextView = view.findViewById(R.id.surahMeaningTxt)
        val surahInEngTxt: TextView = view.findViewById(R.id.surahInEngTxt)
        val mainCard: CardView = view.findViewById(R.id.mainCard)


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SurahViewHolder {
        return SurahViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.surah_item_layout, parent, false),
            listener
        )
    }

    /**
     * All four lists are indexed by the same position, so each must be at least as long as
     * numCount.
     */
    override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {
        holder.numCountTxt.text = numCount[position]
        holder.surahInEngTxt.text = surahInEng[position]
        holder.surahInArabicTxt.text = surahInArabic[position]
        holder.surahMeaningTxt.text = surahMeaning[position]

        // Any lang other than "Eng" or "Hin" is laid out right-aligned, in the jameel_nuri font at
        // 20sp.
        if (lang == "Eng") {
            holder.surahMeaningTxt.gravity = Gravity.START
        } else if (lang == "Hin") {

            holder.surahMeaningTxt.gravity = Gravity.START
        } else {
            holder.surahMeaningTxt.gravity = Gravity.RIGHT
            holder.surahMeaningTxt.typeface = context.resources.getFont(R.font.jameel_nuri)
            holder.surahMeaningTxt.textSize = 20f
        }

        val shpEngTran = context.getSharedPreferences("transliteration", Context.MODE_PRIVATE)

        // A missing key yields the default, which keeps the line visible; only the exact string
        // "0" hides it.
        var value = shpEngTran.getString("value", "")

        // "0" turns the transliteration line off
        if (value == "0") {
            holder.surahInEngTxt.visibility = View.GONE
        } else {
            holder.surahInEngTxt.visibility = View.VISIBLE
        }

        // The lambda captures the position passed to this bind, and a later bind of the same
        // holder replaces it.
        holder.itemView.setOnClickListener {
            listener.onClick(position, holder)
        }
        // Colours are reset on every bind because holders are recycled; without this, a reused
        // card would keep the highlight of the row it showed before.
        holder.mainCard.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        holder.surahInEngTxt.setTextColor(ContextCompat.getColor(context, R.color.black))
        holder.surahInArabicTxt.setTextColor(ContextCompat.getColor(context, R.color.black))
        holder.surahMeaningTxt.setTextColor(ContextCompat.getColor(context, R.color.black))

        // For example, surahNumber 3 with isReading true highlights only the fourth row, in white
        // text on main_bg_color.
        if (position == surahNumber && isReading == true) {
            holder.mainCard.setBackgroundColor(ContextCompat.getColor(context, R.color.main_bg_color))
            holder.surahInEngTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.surahInArabicTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.surahMeaningTxt.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun getItemCount(): Int {
        return numCount.size
    }

    interface OnItemClickListener {
        fun onClick(position: Int, view: SurahViewHolder)
    }
}

/*
 * Lists names from parallel lists indexed by row position, showing the Arabic and English forms,
 * and opens NameDetailsActivity with the tapped entry's details. Entry i of every list must
 * describe the same name.
 */
package `in`.lorrera.surahyasin.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.NameItemLayoutBinding
import `in`.lorrera.surahyasin.ui.NameDetailsActivity

class NamesAdapter(
    var context: Context,
    var arabic: List<String>,
    var english: List<String>,
    var numCount: List<String>,
    var meaning: List<String>,
    var audioUrl: List<String>
) : RecyclerView.Adapter<NamesAdapter.SurahViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.name_item_layout, parent, false)
        return SurahViewHolder(view)
    }

    override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {

        holder.binding.nameInArabic.text = arabic[position]
        holder.binding.nameInEnglish.text = english[position]

        // The click sends four extras under fixed keys, using the position captured at bind.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, NameDetailsActivity::class.java)
            intent.putExtra("arabic", arabic[position])
            intent.putExtra("english", english[position])
            intent.putExtra("meaning", meaning[position])
            intent.putExtra("audio", audioUrl[position])

            context.startActivity(intent)
        }

    }

    /**
     * Only numCount sets the row count, and it is never shown. Arabic and english are read at bind
     * and meaning and audioUrl at tap, so each must be at least as long as numCount.
     */
    override fun getItemCount(): Int {
        return numCount.size
    }

    class SurahViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = NameItemLayoutBinding.bind(view)
    }

}

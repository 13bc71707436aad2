/*
 * Shows duas from parallel lists indexed by row position, with a number and an English title on
 * each row, and opens DuaDetailsActivity for the tapped entry. The lists must line up, so entry i
 * of every list describes the same dua.
 */
package `in`.lorrera.surahyasin.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.DuaaItemLayoutBinding
import `in`.lorrera.surahyasin.ui.DuaDetailsActivity

class DuaaAdapter(
    var context: Context,
    var arabic: List<String>,
    var english: List<String>,
    var numCount: List<String>,
    var meaning: List<String>,
    var audioUrl: List<String>,
    var urdu: List<String>
) : RecyclerView.Adapter<DuaaAdapter.SurahViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.duaa_item_layout, parent, false)
        return SurahViewHolder(view)
    }

    override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {

        holder.binding.numCountText.text = numCount[position]
        holder.binding.titleTxt.text = english[position]

        // Passes the entry's five strings as extras under fixed keys, using the position captured
        // when the row was bound.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, DuaDetailsActivity::class.java)
            intent.putExtra("arabic", arabic[position])
            intent.putExtra("english", english[position])
            intent.putExtra("meaning", meaning[position])
            intent.putExtra("audio", audioUrl[position])
            intent.putExtra("urdu", urdu[position])

            context.startActivity(intent)
        }

    }

    /**
     * The row count comes from numCount alone, so any other list shorter than it throws
     * IndexOutOfBoundsException at bind or tap time for the missing positions.
     */
    override fun getItemCount(): Int {
        return numCount.size
    }

    class SurahViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DuaaItemLayoutBinding.bind(view)
    }

}

/*
 * Shows one row per calendar day. Each row pairs that day's Gregorian date, weekday and Hijri date
 * from list with the fajr and maghrib times from list2 at the same position, shown as sehar and
 * iftar.
 */
package `in`.lorrera.surahyasin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.RamadanItemLayoutBinding
import `in`.lorrera.surahyasin.models.calender.Data
import `in`.lorrera.surahyasin.models.namajmodels.Item

class RamadanAdapter(
    var context: Context,
    var list: List<Data>,
    var list2: List<Item>?,

) : RecyclerView.Adapter<RamadanAdapter.RamadanViewHolder>() {

    inner class RamadanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RamadanItemLayoutBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RamadanViewHolder {
        return RamadanViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.ramadan_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RamadanViewHolder, position: Int) {

        // Timings are read at the same index as list, so list2 needs an entry for every calendar
        // position that is bound.
        holder.binding.sehar.text = list2?.get(position)!!.fajr

        holder.binding.iftar.text = list2?.get(position)!!.maghrib

        // The day field gets the Gregorian date and the dateofCal field gets the English weekday
        // name.
        holder.binding.day.text = list[position].gregorian.date
        holder.binding.dateofCal.text = list[position].gregorian.weekday.en
        holder.binding.hijri.text = list[position].hijri.date

    }

    override fun getItemCount(): Int {
        // Only list sets the row count; list2 is not consulted here.
        return list.size
    }
}

/*
 * Binds a list of HadiathModel entries into rows that show a title and a description, styled by
 * the adapter's language string. Each row gets a share button that sends the entry's text plus a
 * store link through the system share chooser. Rows are inflated once per view holder and rebound
 * on scroll, so every bind sets the styling it needs.
 */
package `in`.lorrera.surahyasin.adapters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import `in`.lorrera.surahyasin.R
import `in`.lorrera.surahyasin.databinding.HadiathItemLayoutBinding
import `in`.lorrera.surahyasin.models.HadiathModel

class CategoryAdapter(
    var context: Context,
    var list: ArrayList<HadiathModel>,
    var lan: String
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.hadiath_item_layout, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val model = list[position]
        holder.binding.hadiathTitle.text = model.hadiathTitle
        holder.binding.hadiathDesc.text = model.hadithDesc

        // The language match is exact and case-sensitive: only "urdu" gets the custom font,
        // centering and 26sp size, while "Urdu" or any other value falls to the last branch.
        if (lan == "urdu") {

            // Resources.getFont(int) exists only from API 26, so on older devices Urdu rows keep
            // the layout's font, gravity and size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                holder.binding.hadiathDesc.typeface = context.resources.getFont(R.font.jameel_nuri)
                holder.binding.hadiathTitle.typeface = context.resources.getFont(R.font.jameel_nuri)
                holder.binding.hadiathTitle.gravity = Gravity.CENTER
                holder.binding.hadiathDesc.gravity = Gravity.CENTER
                holder.binding.hadiathDesc.textSize = 26F
                holder.binding.hadiathTitle.textSize = 26F
            }

        } else if (lan == "hindi") {
            holder.binding.hadiathDesc.gravity = Gravity.START
            holder.binding.hadiathTitle.gravity = Gravity.START

        } else {
            holder.binding.hadiathDesc.gravity = Gravity.START
            holder.binding.hadiathTitle.gravity = Gravity.START

        }

        // The listener captures this bind's model, so sharing sends whichever entry the row showed
        // when it was last bound.
        holder.binding.shareImg.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Surah Yaseen")
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    model.hadiathTitle + "\n\n" + model.hadithDesc
                            + "\n\nDownload Now For Daily Hadith :\n" + "https://play.google.com/store/apps/details?id=" + context.applicationContext.packageName
                )
                context.startActivity(Intent.createChooser(intent, "Share With"))

            } catch (e: Exception) {
                // Any exception from building or starting the share ends in a short toast with its
                // message instead of propagating.
                Toast.makeText(context, "Unable to Share this App:" + e.message, Toast.LENGTH_SHORT)
                    .show()
            }

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = HadiathItemLayoutBinding.bind(view)
    }

}

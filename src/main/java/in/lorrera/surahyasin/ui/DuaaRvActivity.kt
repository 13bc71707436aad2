/*
 * Lists the morning and evening duas. onCreate sets up a vertical RecyclerView, then loadDuas
 * reads six string lists from DatabaseAccess on the main thread and hands them to a DuaaAdapter,
 * so the screen shows only after every query returns.
 */
package `in`.lorrera.surahyasin.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.lorrera.surahyasin.DatabaseAccess
import `in`.lorrera.surahyasin.adapters.DuaaAdapter
import `in`.lorrera.surahyasin.databinding.ActivityDuaaRvBinding

class DuaaRvActivity : AppCompatActivity() {

    lateinit var binding: ActivityDuaaRvBinding
    lateinit var ayat : List<String>
    lateinit var arabics : List<String>
    lateinit var englishs : List<String>
    lateinit var englishTran: List<String>
    lateinit var audioUrl: List<String>
    lateinit var duaas: List<String>
    lateinit var adapter: DuaaAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDuaaRvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.apply {
            title = "Morning & Evening "
            setDisplayHomeAsUpEnabled(true)
        }
        binding.duaaRv.layoutManager = LinearLayoutManager(this)
        // Tells the RecyclerView that its own size does not change with adapter content.
        binding.duaaRv.setHasFixedSize(true)
        loadDuas()
    }

    private fun loadDuas() {
        val databaseAccess = DatabaseAccess.getInstance(this)
        // getInstance returns a nullable value, and `!!` throws if it is null. open must come
        // before the queries that follow.
        databaseAccess!!.open()
        // Every query passes 7 as its first argument and a different second argument. The results
        // are kept in fields so the adapter holds them after close.
        ayat = databaseAccess.getID(7,2)
        arabics = databaseAccess.getQuranArabic(7,3)
        englishs = databaseAccess.getQuranEnglish(7,4)
        audioUrl = databaseAccess.getAudioUrl(7,6)
        englishTran = databaseAccess.getQuranTrans(7,5)
        duaas = databaseAccess.getUrduDuaa(7,8)
        databaseAccess!!.close()
        // The adapter takes the lists in a different order from the one in which they are read. A
        // new or reordered column has to match the adapter's parameter order.
        adapter = DuaaAdapter(this,arabics,englishs,ayat,englishTran,audioUrl,duaas)
        binding.duaaRv.adapter = adapter
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up ends this screen and returns to the dua menu that started it.
        finish()
        return super.onSupportNavigateUp()
    }
}

/*
 * Shows a three-column grid of names read from DatabaseAccess, choosing the set from the "names"
 * intent extra. onCreate picks getAllahNames or getProphetNames and sets the title to match. Each
 * loader opens the shared database, reads five parallel lists, closes it, and then hands the lists
 * to NamesAdapter. The lateinit lists are assigned only inside those loaders, so they must run
 * before anything reads them.
 */
package `in`.lorrera.surahyasin.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import `in`.lorrera.surahyasin.DatabaseAccess
import `in`.lorrera.surahyasin.adapters.NamesAdapter
import `in`.lorrera.surahyasin.databinding.ActivityAllahNameBinding

class AllahNameActivity : AppCompatActivity() {

    lateinit var binding: ActivityAllahNameBinding
    /**
     * These lists are filled by the same first argument and different second arguments, and they
     * are passed to the adapter together.
     */
    lateinit var ayat: MutableList<String>
    lateinit var arabic: MutableList<String>
    lateinit var english: MutableList<String>
    lateinit var englishTran: MutableList<String>
    lateinit var audioUrl: MutableList<String>
    lateinit var adapter: NamesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllahNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.nameRv.layoutManager = GridLayoutManager(this, 3)
        binding.nameRv.setHasFixedSize(true)

        // A missing extra gives null, and so does any value other than "Allah"; both fall into the
        // prophet branch.
        if (intent.getStringExtra("names") == "Allah") {
            getAllahNames()
            supportActionBar!!.title = "99 Names of Allah"
        } else {
            getProphetNames()
            supportActionBar!!.title = "99 Names of Prophet"
        }
    }

    /**
     * Reads every list with first argument 8 and closes the database before the adapter is built,
     * so the adapter only holds the returned lists.
     */
    private fun getAllahNames() {
        val databaseAccess: DatabaseAccess = DatabaseAccess.getInstance(this)
        databaseAccess.open()
        this.ayat = databaseAccess.getID(8, 2)
        this.arabic = databaseAccess.getQuranArabic(8, 3)
        this.english = databaseAccess.getQuranEnglish(8, 4)
        this.audioUrl = databaseAccess.getAudioUrl(8, 6)
        this.englishTran = databaseAccess.getQuranTrans(8, 5)
        databaseAccess.close()

        // NamesAdapter takes its lists by position in an order unlike the read order above;
        // swapping arguments would show the wrong column.
        adapter = NamesAdapter(
            this,
            this.arabic,
            this.english,
            this.ayat,
            this.englishTran,
            this.audioUrl
        )
        binding.nameRv.adapter = adapter
    }

    /**
     * Follows the same steps as getAllahNames with first argument 9, so changes to one loader
     * should be mirrored in the other.
     */
    private fun getProphetNames() {
        val databaseAccess: DatabaseAccess = DatabaseAccess.getInstance(this)
        databaseAccess.open()
        this.ayat = databaseAccess.getID(9, 2)
        this.arabic = databaseAccess.getQuranArabic(9, 3)
        this.english = databaseAccess.getQuranEnglish(9, 4)
        this.audioUrl = databaseAccess.getAudioUrl(9, 6)
        this.englishTran = databaseAccess.getQuranTrans(9, 5)
        databaseAccess.close()

        adapter = NamesAdapter(
            this,
            this.arabic,
            this.english,
            this.ayat,
            this.englishTran,
            this.audioUrl
        )
        binding.nameRv.adapter = adapter
    }

    /**
     * finish() ends this screen before the default Up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }

}

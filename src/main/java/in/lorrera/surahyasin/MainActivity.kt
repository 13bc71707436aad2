/*
 * Shows the home screen and wires its bottom navigation to the navigation host, so tapping a tab
 * swaps the fragment shown. On every creation it asks GPSUtils to turn location on. Its options
 * menu opens DeveloperActivity.
 */
package `in`.lorrera.surahyasin

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import `in`.lorrera.surahyasin.databinding.ActivityMainBinding
import `in`.lorrera.surahyasin.location.GPSUtils
import `in`.lorrera.surahyasin.ui.DeveloperActivity

/**
 * Home screen: bottom navigation between Today and More, and the About menu item.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The navigation host lives in the inflated layout, so this lookup has to come after
        // setContentView.
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_dashbord)
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)
        // This runs on every onCreate, including each time the activity is recreated.
        GPSUtils(this).turnOnGPS()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Other item ids fall through, and the superclass result is returned even after
            // DeveloperActivity is started.
            R.id.developer_menu -> startActivity(Intent(this, DeveloperActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }
}

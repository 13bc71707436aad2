/*
 * Shows a compass that follows the device's orientation sensor. The listener is registered in
 * onResume and removed in onPause, so readings arrive only while the screen is in the foreground.
 * Each reading rounds the heading, prints it, rotates the compass image from its last angle to the
 * new one, and picks an indicator drawable based on the heading.
 */
package `in`.lorrera.surahyasin.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import `in`.lorrera.surahyasin.R
import java.util.Locale

class QiblaDirectionActivity : AppCompatActivity(), SensorEventListener {
    lateinit var compassImg: ImageView
    /**
     * The angle the compass image was last rotated to; each animation starts here, so the rotation
     * continues from where the previous one ended.
     */
    private var currentDegree = 0f
    lateinit var sensorManager: SensorManager
    lateinit var txtDegrees2: TextView
    lateinit var im: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qibla_direction)
        supportActionBar!!.title = "Qibla Direction"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        compassImg = findViewById<ImageView>(R.id.cl_compass_container)
        txtDegrees2 = findViewById<TextView>(R.id.txt_topdegree)
        im = findViewById<ImageView>(R.id.qibla_confimation)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        val location = Location("locationB")
        location.latitude = 21.389082
        location.longitude = 39.857910
        getAddress()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return super.onSupportNavigateUp()
    }


    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_GAME gives frequent updates, and each one starts a new 120 ms animation.
        sensorManager.registerListener(
            this, sensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION
            ), SensorManager.SENSOR_DELAY_GAME
        )
    }

    override fun onPause() {
        super.onPause()
        // Remove the listener to the sensor
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] is the azimuth in degrees; after rounding, the exact check below matches any
        // heading from 265.5 up to just under 266.5.
        val dg = Math.round(event.values[0]).toFloat()
        txtDegrees2.text = "($dg°)"
        // The image turns opposite to the heading, so a heading of 90 rotates it to -90.
        val to = -dg
        val ra = RotateAnimation(
            currentDegree, to,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        ra.duration = 120
        // fillAfter keeps the image at the end angle once the animation finishes, which matches
        // the value stored in currentDegree.
        ra.fillAfter = true
        compassImg.startAnimation(ra)
        currentDegree = to
        if (dg == 266f) {
            // Only a rounded heading of exactly 266 shows the green drawable; every other heading
            // shows the black one.
            Glide.with(this).load(R.drawable.filter_green).into(im)
        } else {
            Glide.with(this).load(R.drawable.filter_black).into(im)
        }
    }

    fun getAddress() {
        val geocoder =
            Geocoder(this, Locale.getDefault())
    }

}

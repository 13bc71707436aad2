package `in`.lorrera.surahyasin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import `in`.lorrera.surahyasin.new1.LocationPref
import `in`.lorrera.surahyasin.new1.MonthlyCalendar
import `in`.lorrera.surahyasin.ui.QiblaDirectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarQiblaTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Opens the calendar at the place 0°, 0° in UTC, or with no stored city. */
    private fun calendar(stored: Boolean = true): MonthlyCalendar {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        if (stored) LocationPref(app).setLocation("Null Island", "Atlantic", "0", "0", "UTC")
        return settle(fromMore(R.id.ramadanTiming, MonthlyCalendar::class.java))
    }

    /** Waits for the background pass of timings to finish. */
    private fun settle(calendar: MonthlyCalendar): MonthlyCalendar {
        val progress = calendar.findViewById<View>(R.id.progress_bar)
        val end = System.currentTimeMillis() + 10000
        do {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        } while (progress.visibility == View.VISIBLE && System.currentTimeMillis() < end)
        return calendar
    }

    private fun press(calendar: MonthlyCalendar, label: String) {
        val found = ArrayList<View>()
        calendar.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        settle(calendar)
    }

    private fun list(calendar: MonthlyCalendar) = calendar.findViewById<ListView>(R.id.calendarList)

    /** Day, weekday, Hijri date, sehar and iftar of one row, as the adapter draws it. */
    private fun row(calendar: MonthlyCalendar, position: Int): List<String> {
        val view = list(calendar).adapter.getView(position, null, list(calendar))
        return listOf(R.id.dateofCal, R.id.day, R.id.hijri, R.id.sehar, R.id.iftar).map { view.findViewById<TextView>(it).text.toString() }
    }

    private fun minutes(time: String) = time.substring(0, 2).toInt() * 60 + time.substring(3, 5).toInt()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun calendarListsTheMonthWithWeekdaysHijriDatesAndTimesForThePlace() {
        val calendar = calendar()
        val month = YearMonth.now()
        assertEquals(month.lengthOfMonth(), list(calendar).adapter.count)
        val weekday = month.atDay(1).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)
        assertEquals(weekday, row(calendar, 0)[1])
        assertTrue(row(calendar, 0)[2].matches(Regex("\\d+ [A-Za-z' -]+ 14\\d\\d")))

        val today = row(calendar, LocalDate.now().dayOfMonth - 1)
        assertEquals(today[3], text(calendar, R.id.sehar_time_top))
        assertEquals(today[4], text(calendar, R.id.iftar_time_top))

        repeat((3 - month.monthValue + 12) % 12) { press(calendar, "Next") }
        val equinox = row(calendar, 19)
        assertEquals("20 March", equinox[0])
        assertTrue(equinox[3], Math.abs(minutes(equinox[3]) - minutes("04:56")) <= 5)
        assertTrue(equinox[4], Math.abs(minutes(equinox[4]) - minutes("18:10")) <= 5)
    }

    @Test
    fun nextAndPreviousWrapAcrossTheYear() {
        val calendar = calendar(stored = false)
        val month = YearMonth.now()
        repeat(13 - month.monthValue) { press(calendar, "Next") }
        assertEquals("January, ${month.year + 1}", text(calendar, R.id.tv_georgian_date))
        press(calendar, "Previous")
        assertEquals("December, ${month.year}", text(calendar, R.id.tv_georgian_date))
        assertEquals(31, list(calendar).adapter.count)
    }

    @Test
    fun withoutAStoredCityTheRowsShowDashes() {
        val calendar = calendar(stored = false)
        assertEquals("------", row(calendar, 0)[3])
        assertEquals("------", row(calendar, 0)[4])
    }

    @Test
    fun withLocationOffTheSettingsDialogShows() {
        val calendar = calendar(stored = false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        calendar.onRequestPermissionsResult(4, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Settings", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun februaryHasTwentyNineDaysOnlyInALeapYear() {
        val calendar = calendar(stored = false)
        val month = YearMonth.now()
        repeat(14 - month.monthValue) { press(calendar, "Next") }
        assertEquals(YearMonth.of(month.year + 1, 2).lengthOfMonth(), list(calendar).adapter.count)
        repeat(12) { press(calendar, "Next") }
        assertEquals(YearMonth.of(month.year + 2, 2).lengthOfMonth(), list(calendar).adapter.count)
    }

    @Test
    fun theHijriCorrectionSettingMovesTheHijriDate() {
        val calendar = calendar(stored = false)
        val secondDay = row(calendar, 1)[2]
        assertNotEquals(secondDay, row(calendar, 0)[2])
        app.getSharedPreferences("PrayerTimeSettings", Context.MODE_PRIVATE).edit().putInt("hijri_correction", 4).commit()
        assertEquals(secondDay, row(calendar, 0)[2])
    }

    private fun centre(image: ImageView): Int {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        image.drawable.setBounds(0, 0, 64, 64)
        image.drawable.draw(Canvas(bitmap))
        return bitmap.getPixel(32, 32)
    }

    @Test
    fun qiblaCompassShowsTheHeadingAndTheGreenMarkAt266() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(orientation)
        val qibla = fromMore(R.id.qiblaDirection, QiblaDirectionActivity::class.java)
        val mark = qibla.findViewById<ImageView>(R.id.qibla_confimation)
        for ((heading, colour) in listOf(266.2f to Color.rgb(0x2E, 0x7D, 0x32), 120f to Color.BLACK)) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(heading, 0f, 0f)).build())
            val end = System.currentTimeMillis() + 5000
            do {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            } while ((mark.drawable == null || centre(mark) != colour) && System.currentTimeMillis() < end)
            assertEquals("(${Math.round(heading).toFloat()}°)", text(qibla, R.id.txt_topdegree))
            assertEquals(colour, centre(mark))
        }
    }
}

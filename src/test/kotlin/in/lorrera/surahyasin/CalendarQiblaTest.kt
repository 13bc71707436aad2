/*
 * Robolectric tests of the monthly Ramadan calendar and the Qibla compass. Each test starts the
 * app from the splash screen and opens the screen from the More tab. Calendar tests set the
 * default zone and any stored place before opening, then use settle to wait until the progress bar
 * hides after the background pass. Rows are read by asking the list adapter for a fresh view, so
 * they need no layout. The After method puts back the zone and locale a test may change.
 */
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
import android.location.Address
import android.location.Location
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import `in`.lorrera.surahyasin.application.GlobalClass
import `in`.lorrera.surahyasin.new1.DateConverter
import `in`.lorrera.surahyasin.new1.LocationPref
import `in`.lorrera.surahyasin.new1.MonthlyCalendar
import `in`.lorrera.surahyasin.ui.QiblaDirectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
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
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Native graphics lets the compass test draw the mark's drawable into a real bitmap and read its
 * pixel colour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarQiblaTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The zone and locale are captured when the test object is built, before any test changes
     * them.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /** Opens the calendar at the place 0°, 0° in UTC, or with no stored city. */
    private fun calendar(stored: Boolean = true): MonthlyCalendar {
        // The zone is set before the screen opens, so the calendar's dates and times are computed
        // in UTC for the place at 0°, 0°.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        if (stored) LocationPref(app).setLocation("Null Island", "Atlantic", "0", "0", "UTC")
        return settle(fromMore(R.id.ramadanTiming, MonthlyCalendar::class.java))
    }

    /** Waits for the background pass of timings to finish. */
    private fun settle(calendar: MonthlyCalendar): MonthlyCalendar {
        val progress = calendar.findViewById<View>(R.id.progress_bar)
        val end = System.currentTimeMillis() + 10000
        // Each pass sleeps 10 ms of real time, for the background thread, then idles 20 ms of
        // looper time, so results posted back get delivered. After ten seconds it stops waiting
        // and leaves the assertions to fail.
        do {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        } while (progress.visibility == View.VISIBLE && System.currentTimeMillis() < end)
        return calendar
    }

    private fun press(calendar: MonthlyCalendar, label: String) {
        val found = ArrayList<View>()
        // Views are found by their shown text, and single() fails if the label is missing or
        // appears twice.
        calendar.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        settle(calendar)
    }

    private fun list(calendar: MonthlyCalendar) = calendar.findViewById<ListView>(R.id.calendarList)

    /** Day, weekday, Hijri date, sehar and iftar of one row, as the adapter draws it. */
    private fun row(calendar: MonthlyCalendar, position: Int): List<String> {
        // A null convert view makes the adapter inflate a new row, so any position can be read
        // however the list is laid out.
        val view = list(calendar).adapter.getView(position, null, list(calendar))
        return listOf(R.id.dateofCal, R.id.day, R.id.hijri, R.id.sehar, R.id.iftar).map { view.findViewById<TextView>(it).text.toString() }
    }

    /**
     * Converts HH:mm into minutes since midnight, so 04:56 gives 296.
     */
    private fun minutes(time: String) = time.substring(0, 2).toInt() * 60 + time.substring(3, 5).toInt()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun calendarListsTheMonthWithWeekdaysHijriDatesAndTimesForThePlace() {
        val calendar = calendar()
        val month = YearMonth.now()
        assertEquals(month.lengthOfMonth(), list(calendar).adapter.count)
        val weekday = month.atDay(1).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US)
        assertEquals(weekday, row(calendar, 0)[1])
        // A Hijri cell reads day, month name and a year in the 1400s. The pattern allows
        // apostrophes, spaces and hyphens inside the month name.
        assertTrue(row(calendar, 0)[2].matches(Regex("\\d+ [A-Za-z' -]+ 14\\d\\d")))

        // Today's row, by the local date in UTC, must carry the same sehar and iftar as the
        // header.
        val today = row(calendar, LocalDate.now().dayOfMonth - 1)
        assertEquals(today[3], text(calendar, R.id.sehar_time_top))
        assertEquals(today[4], text(calendar, R.id.iftar_time_top))

        // Presses Next until March is shown. From November that is (3 − 11 + 12) % 12 = 4 presses,
        // and in March it is none.
        repeat((3 - month.monthValue + 12) % 12) { press(calendar, "Next") }
        // Row 19 is 20 March, near the equinox. At 0°, 0° the expected sehar and iftar there allow
        // five minutes either way.
        val equinox = row(calendar, 19)
        assertEquals("20 March", equinox[0])
        assertTrue(equinox[3], Math.abs(minutes(equinox[3]) - minutes("04:56")) <= 5)
        assertTrue(equinox[4], Math.abs(minutes(equinox[4]) - minutes("18:10")) <= 5)
    }

    @Test
    fun nextAndPreviousWrapAcrossTheYear() {
        val calendar = calendar(stored = false)
        val month = YearMonth.now()
        // 13 − month presses reach January of the next year, so from October it takes three.
        repeat(13 - month.monthValue) { press(calendar, "Next") }
        assertEquals("January, ${month.year + 1}", text(calendar, R.id.tv_georgian_date))
        // The Hijri date on top is today's day of the month in the month shown.
        assertEquals(row(calendar, LocalDate.now().dayOfMonth - 1)[2], text(calendar, R.id.tv_hijri_date))
        press(calendar, "Previous")
        assertEquals("December, ${month.year}", text(calendar, R.id.tv_georgian_date))
        // December has 31 days, so the count shows the list was rebuilt for the month now shown.
        assertEquals(31, list(calendar).adapter.count)
    }

    @Test
    fun withoutAStoredCityTheRowsShowDashes() {
        val calendar = calendar(stored = false)
        // With no stored place there are no coordinates, so the time cells show dashes instead of
        // times.
        assertEquals("------", row(calendar, 0)[3])
        assertEquals("------", row(calendar, 0)[4])
    }

    @Test
    fun withLocationOffTheSettingsDialogShows() {
        val calendar = calendar(stored = false)
        // Permission is granted and location mode is off, so the result handler reaches the branch
        // that offers the settings screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        // The handler is called directly with request code 4, as the system would call it after
        // the prompt.
        calendar.onRequestPermissionsResult(4, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Settings", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // The negative button dismisses the dialog, and idling lets the dismissal run before the
        // check.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun februaryHasTwentyNineDaysOnlyInALeapYear() {
        val calendar = calendar(stored = false)
        val month = YearMonth.now()
        // 14 − month presses land on February of the next year, so from May it takes nine.
        repeat(14 - month.monthValue) { press(calendar, "Next") }
        assertEquals(YearMonth.of(month.year + 1, 2).lengthOfMonth(), list(calendar).adapter.count)
        // Twelve more presses reach the following February. YearMonth supplies each expected
        // length, which is 29 only in a leap year.
        repeat(12) { press(calendar, "Next") }
        assertEquals(YearMonth.of(month.year + 2, 2).lengthOfMonth(), list(calendar).adapter.count)
    }

    @Test
    fun theHijriCorrectionSettingMovesTheHijriDate() {
        val calendar = calendar(stored = false)
        val secondDay = row(calendar, 1)[2]
        assertNotEquals(secondDay, row(calendar, 0)[2])
        // Correction 4 is one step above the default 3 and moves every Hijri date a day later, so
        // the first row now reads what the second did. The new value is picked up without
        // reopening the screen.
        app.getSharedPreferences("PrayerTimeSettings", Context.MODE_PRIVATE).edit().putInt("hijri_correction", 4).commit()
        assertEquals(secondDay, row(calendar, 0)[2])
    }

    @Test
    fun todayIsMarkedInTheStoredPlacesZoneWhateverTheDevicesLocaleAndZone() {
        // Kiritimati is UTC+14 and Etc/GMT+12 is UTC−12, so the device's date is always one or two
        // days ahead of the place's. A test that used the device date would fail here.
        Locale.setDefault(Locale.FRENCH)
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        LocationPref(app).setLocation("Baker Island", "UM", "0", "-176", "Etc/GMT+12")
        val calendar = settle(fromMore(R.id.ramadanTiming, MonthlyCalendar::class.java))
        assertEquals("current", calendar.list[LocalDate.now(ZoneId.of("Etc/GMT+12")).dayOfMonth - 1].status)
    }

    @Test
    fun aLocationFixStoresTheFoundPlaceWithTheDevicesZone() {
        val calendar = calendar(stored = false)
        // The zone is changed after the screen opens, so the zone stored with the fix must be the
        // default at the time of the fix.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val fix = Location("fused").apply { latitude = 28.61; longitude = 77.21 }
        // The screen's location client is replaced with one whose last location is the fixed
        // point.
        MonthlyCalendar::class.java.getDeclaredField("mFusedLocationProviderClient").apply { isAccessible = true }
            .set(calendar, object : FusedLocationProviderClient(calendar) {
                override fun getLastLocation(): Task<Location> = Tasks.forResult(fix)
            })
        val granted = intArrayOf(PackageManager.PERMISSION_GRANTED)
        // The geocoder finds no address: nothing is stored.
        calendar.onRequestPermissionsResult(4, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), granted)
        settle(calendar)
        assertEquals("", LocationPref(app).cityName)

        // The shadow geocoder now returns one address. The city stored is its locality, and the
        // label joins locality and country name.
        shadowOf(calendar.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            locality = "Delhi"; countryName = "India"; countryCode = "IN" }))
        calendar.onRequestPermissionsResult(4, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), granted)
        settle(calendar)
        assertEquals("Delhi, India", text(calendar, R.id.locatnCalendar))
        assertEquals("Delhi", LocationPref(app).cityName)
        assertEquals("Asia/Kolkata", LocationPref(app).timezone)
    }

    @Test
    fun aRefusedLocationPermissionIsNotAskedForAgainOnResume() {
        val controller = controllerFromMore(R.id.ramadanTiming, MonthlyCalendar::class.java)
        // The screen asks for location permission on its first start, and that request object is
        // kept for comparison.
        val asked = shadowOf(controller.get()).lastRequestedPermission
        assertNotNull(asked)
        controller.get().onRequestPermissionsResult(4, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        controller.pause().resume()
        // assertSame compares identity, so any new request made on resume would fail this check.
        assertSame(asked, shadowOf(controller.get()).lastRequestedPermission)
    }

    @Test
    fun hijriToGregorianCarriesTheLastDaysOfAMonthIntoTheNext() {
        (app as GlobalClass).dateAdjustment = 0
        val converter = DateConverter(app)
        // With no adjustment a day moves two on, so the 29th of a 30-day month is the 1st of the next.
        assertEquals(converter.hijriToGregorian(30, 0, 1446, 30, false), converter.hijriToGregorian(29, 0, 1446, 30, true))
    }

    private fun centre(image: ImageView): Int {
        // Draws the drawable into a 64×64 bitmap and returns the centre pixel, so the mark is
        // judged by the colour it paints.
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        image.drawable.setBounds(0, 0, 64, 64)
        image.drawable.draw(Canvas(bitmap))
        return bitmap.getPixel(32, 32)
    }

    @Test
    fun qiblaCompassShowsTheHeadingAndTheGreenMarkAt266() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The orientation sensor is added before the screen opens, so the activity finds it when
        // it registers its listener.
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(orientation)
        val qibla = fromMore(R.id.qiblaDirection, QiblaDirectionActivity::class.java)
        val mark = qibla.findViewById<ImageView>(R.id.qibla_confimation)
        // 266.2° is expected to show the green mark and 120° a black one. Each heading is sent as
        // the first of the three sensor values.
        for ((heading, colour) in listOf(266.2f to Color.rgb(0x2E, 0x7D, 0x32), 120f to Color.BLACK)) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(heading, 0f, 0f)).build())
            val end = System.currentTimeMillis() + 5000
            // The mark may change through posted work, so the loop idles until the centre colour
            // matches or five seconds pass.
            do {
                Thread.sleep(10)
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            } while ((mark.drawable == null || centre(mark) != colour) && System.currentTimeMillis() < end)
            // The label shows the heading rounded and then printed as a float, so 266.2 reads
            // (266.0°).
            assertEquals("(${Math.round(heading).toFloat()}°)", text(qibla, R.id.txt_topdegree))
            assertEquals(colour, centre(mark))
        }
    }
}

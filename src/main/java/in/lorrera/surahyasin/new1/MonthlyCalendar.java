/*
 * Shows the days of one Gregorian month as a list, each day paired with prayer timings for a
 * stored location, under a header with the Gregorian and Hijri dates. onCreate reads the saved
 * location and time zone from LocationPref, fills the day list with printMonth and starts a
 * background pass. That pass runs MonthlyNamazTimings for each day and hands the days and timings
 * to a CalendarAdapter. The month buttons and onLocationSet rebuild the days or rerun the timings,
 * cancelling a pass that is still running, while isCancelled stays true for as long as a pass
 * runs. onResume asks once for location permission; when it is granted and location is on,
 * findUserLocation geocodes the device position and passes it to onLocationSet.
 */
package in.lorrera.surahyasin.new1;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import in.lorrera.surahyasin.R;
import in.lorrera.surahyasin.application.GlobalClass;
import in.lorrera.surahyasin.new1.database.DBManagerCities;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MonthlyCalendar extends AppCompatActivity implements OnLocationSetListner {

    /**
     * Set by printMonth to the zero-based weekday of the shown month's first day, where 0 is
     * Sunday.
     */
    public static int trailingSpaces;
    /**
     * The month being shown, from 1 to 12. It is changed by the month buttons and compared with
     * today's month when deciding whether to scroll to today.
     */
    public static int monthNo;
    /**
     * Index in list of today's row, found by the background pass. It is -1 until a pass finds a
     * "current" day, and keeps an earlier value when the shown month has none.
     */
    public static int selectedPos = -1;
    public static TextView top_sehar, top_iftar;
    CalendarAdapter adapter;
    HashMap<String, String> location = new HashMap<>();
    LocationPref locPref;

    /**
     * Calendar in the location's time zone. printMonth reads the weekday from it, and the month
     * passes recreate it to learn today's month.
     */
    Calendar calendar;

    ArrayList<String> prayerTimes;

    double longitude = 0;
    public static Activity activity;
    DateConverter dateConverter;

    TextView tvHijriDDate, tvGeorgianDate;
    /**
     * One dateModel for each day of the shown month, in day order. The background pass and the
     * adapter read it by the same index as seharIftarTimes.
     */
    public List<dateModel> list;
    String currentDate, currentMonthName;
    /**
     * Used only to build currentDate, which printMonth compares against a string built in the same
     * shape.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
    /**
     * currentPosition is today's index, recorded by printMonth. day is today's day of the month,
     * reused for the Hijri header when another month is shown.
     */
    int currentPosition, day;
    String timezoneString;
    TimeZone timeZone;
    ProgressBar progressBar;
    ListView listView;
    /***** Dictionary, which holds strings of months *****/
    public static String[] months = new String[]{"January", "February", "March",
            "April", "May", "June", "July", "August", "September", "October",
            "November", "December"};

    public List<Address> addresses = new ArrayList<>();

    int month, year;
    private int currentYear;
    public HashMap<String, String> locationData;
    private int currentWeekDay;
    public double saveLatitude;
    public double saveLongitude;
    Context mContext = this;
    /**
     * Month lengths for a common year, with index 0 for January. printMonth adds one day to
     * February in leap years.
     */
    public static int[] daysOfMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /***** Dictionary, which holds strings of months *****/
    public static String[] monthNames = {"", "Jan", "Feb", "March", "April", "May", "June",
            "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private FusedLocationProviderClient mFusedLocationProviderClient;
    public Geocoder geocoder;
    String currentLocation = "";
    private int daysInMonth;
    private int currentDayOfMonth;
    /***** Dictionary, which holds strings of days *****/
    public static String[] weekdays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * Parsed from the stored strings in onCreate.
     */
    Double get_lattitude, get_longitude;
    double latitude;
    public CalculatePrayerTime calculatePrayerTime;
    ArrayList<String> dayPrayerTimes;
    Prefrence prefs;
    /**
     * The most recent background pass, kept so that a month change or a new location can cancel
     * it.
     */
    AsyncTask task;
    /**
     * Timings for each day. Entry k belongs to list entry k, because each pass fills both in the
     * same loop order.
     */
    ArrayList<ArrayList<String>> seharIftarTimes;
    /**
     * True from the start of doInBackground until onPostExecute. While it is true the month
     * buttons do nothing, and a new pass cancels the old one first.
     */
    boolean isCancelled = false;
    OnLocationSetListner listner;
    TextView locationChange;
    /**
     * Stays non-null once the location-off dialog has been built, so findUserLocation shows that
     * dialog at most once for each activity instance.
     */
    AlertDialog.Builder dialog;
    /**
     * Set once the location permission has been asked for, so that onResume asks only once.
     */
    boolean permissionRequested = false;

    /**
     * True only when both coarse and fine location are granted.
     */
    private Boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Request code 4 is the value checked in onRequestPermissionsResult.
     */
    private void requestPermissions() {

        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                4);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_calendar);
        // Static reference to this instance, cleared in onDestroy.
        this.activity = this;
        try {
            // An IOException here is only printed, and the activity carries on.
            DBManagerCities dbManager = new DBManagerCities(this);
            dbManager.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // currentPosition is still 0 at this point, because printMonth has not run yet.
        GlobalClass.selected = currentPosition;
        mFusedLocationProviderClient = new FusedLocationProviderClient(this);
        geocoder = new Geocoder(this);
        top_sehar = findViewById(R.id.sehar_time_top);
        top_iftar = findViewById(R.id.iftar_time_top);
        locationChange = findViewById(R.id.locatnCalendar);
        tvHijriDDate = findViewById(R.id.tv_hijri_date);
        tvGeorgianDate = findViewById(R.id.tv_georgian_date);
        progressBar = findViewById(R.id.progress_bar);
        dayPrayerTimes = new ArrayList<>();
        list = new ArrayList<>();
        listner = this;
        prayerTimes = new ArrayList<>();
        dateConverter = new DateConverter(mContext);

        calculatePrayerTime = new CalculatePrayerTime(mContext);

        seharIftarTimes = new ArrayList<>();
        prefs = new Prefrence(mContext);
        tvHijriDDate.setTypeface(GlobalClass.robotoMedium);
        tvGeorgianDate.setTypeface(GlobalClass.robotoMedium);
        locationChange.setTypeface(GlobalClass.robotoMedium);
        listView = findViewById(R.id.calendarList);
        locPref = new LocationPref(mContext);
        get_lattitude = Double.parseDouble(locPref.getLatitude());
        get_longitude = Double.parseDouble(locPref.getLongitude());

        locationData = locPref.getLocation();
        locPref = new LocationPref(mContext);
        location = locPref.getLocation();
        // A saved city that is neither empty nor the "Set Location" placeholder counts as a chosen
        // location, so its stored zone is used. Otherwise the device's default zone applies.
        if (!locPref.getCityName().equals("") && !locPref.getCityName().equals("Set Location")) {
            locationChange.setText(location.get("CityName") + ", " + location.get("Country_Name"));
            timezoneString = locPref.getTimezone();
            timeZone = TimeZone.getTimeZone(timezoneString);
        } else {

            timeZone = Calendar.getInstance().getTimeZone();
            locationChange.setText("Set Location");
        }
        // Creating the calendar in the chosen zone makes month, year and day the local date at
        // that location, which can differ from the device's date near midnight.
        calendar = new GregorianCalendar(timeZone);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the form that printMonth and
        // gregorianToHijri expect.
        monthNo = calendar.get(Calendar.MONTH) + 1;
        month = monthNo;
        currentMonthName = getMonthAsString(month - 1);
        year = currentYear = calendar.get(Calendar.YEAR);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
        // The pattern gives a two-digit day, the full English month name and a four-digit year, in
        // the location's time zone.
        sdf.setTimeZone(timeZone);
        // For day 7 of April this gives "07-April-" followed by the four-digit year, the same
        // shape that printMonth builds for each day.
        currentDate = sdf.format(new Date());
        // The day list must be filled before asynctask starts, because the pass iterates over it.
        printMonth(monthNo, currentYear);
        gregorianToHijri(currentDayOfMonth, month, year);
        tvGeorgianDate.setText(currentDayOfMonth + " " + currentMonthName + " " + currentYear);
        asynctask();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 4 matches the one used in requestPermissions. Only the first result, coarse
        // location, is checked. An interrupted request comes back with no results.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findUserLocation();
            }
        }
    }

    public void closeActivity(View view) {
        finish();
    }

    public void previousMonthClick(View view) {
        if (!isCancelled) {
            setPreviousMonth();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void nextMonthClick(View view) {
        if (!isCancelled) {
            setNextMonth();
        }
    }

    @SuppressWarnings("unchecked")
    public void asynctask() {
        // Raw AsyncTask: onPreExecute hides the list and shows the progress bar, doInBackground
        // computes the timings, and onPostExecute attaches the adapter and restores the views.
        task = new AsyncTask() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            }

            @Override
            public Void doInBackground(Object[] params) {
                // Setting this first blocks the month buttons until onPostExecute clears it.
                isCancelled = true;
                // With no saved city no timings are computed, and onPostExecute still builds the
                // adapter with the empty timings list.
                if (locPref.getCityName().equals("")) {
                    return null;
                } else {
                    seharIftarTimes.clear();
                    // One MonthlyNamazTimings call for each day. Because seharIftarTimes was
                    // cleared, add(k, …) appends, so index k matches list index k.
                    for (int k = 0; k < list.size(); k++) {
                        try {
                            dayPrayerTimes = MonthlyNamazTimings(mContext, Integer.parseInt(list.get(k).date), list.get(k).monthNo, Integer.parseInt(list.get(k).year));
                            seharIftarTimes.add(k, dayPrayerTimes);
                            // Remembers today's row so that onPostExecute can scroll to it.
                            if (list.get(k).status.equals("current")) {
                                selectedPos = k;
                            }

                        } catch (IndexOutOfBoundsException e) {
                            return null;
                        }
                    }
                    // Stores the finished month of timings in LocationPref.
                    locPref.settimings(seharIftarTimes);
                    return null;
                }
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CalendarAdapter(mContext, list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                listView.setSelection(selectedPos);
                listView.smoothScrollToPosition(selectedPos);
                progressBar.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With permission granted, the location is looked up on each resume when location is on.
        // Otherwise the device location settings are opened, and coming back from them calls
        // onResume again.
        if (checkPermissions()) {
            if (isLocationEnabled(this)) {
                findUserLocation();
            } else {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show();
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        } else if (!permissionRequested) {
            // Asked once: a refusal brings the activity back to onResume, which must not ask again.
            permissionRequested = true;
            requestPermissions();
        }
        // Scrolls back to today's row, using the index left by the last pass.
        listView.setSelection(selectedPos);
        listView.smoothScrollToPosition(selectedPos);
    }

    @SuppressWarnings("unchecked")
    public void setNextMonth() {
        // Setting GlobalClass.selected to -1 clears the selected index whenever the month changes.
        GlobalClass.selected = -1;
        // December wraps to January of the next year, so monthNo 12 becomes 1 and year goes up by
        // one. Any other month simply goes up by one.
        if (monthNo > 11) {
            monthNo = 1;
            year++;
        } else {
            monthNo++;
        }

        // printMonth only appends, so the old days must be removed first.
        list.clear();
        printMonth(monthNo, year);
        currentMonthName = getMonthAsString(monthNo - 1);
        // Keeps today's day number for the Hijri header, applied to the newly shown month and
        // year.
        gregorianToHijri(day, monthNo, year);
        // Replaces the day-specific Gregorian text that gregorianToHijri just wrote with only the
        // month name and year.
        tvGeorgianDate.setText(currentMonthName + ", " + year);
        // A pass that is still running is cancelled and its partial timings are cleared before the
        // new pass is started.
        if (isCancelled) {
            task.cancel(true);
            seharIftarTimes.clear();
            isCancelled = false;
        }
        task = new AsyncTask() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            }

            @Override
            public Void doInBackground(Object[] params) {
                isCancelled = true;
                if (locPref.getCityName().equals("")) {
                    return null;
                } else {
                    seharIftarTimes.clear();
                    for (int k = 0; k < list.size(); k++) {
                        try {
                            dayPrayerTimes = MonthlyNamazTimings(mContext, Integer.parseInt(list.get(k).date), list.get(k).monthNo, Integer.parseInt(list.get(k).year));
                            seharIftarTimes.add(k, dayPrayerTimes);
                            if (list.get(k).status.equals("current")) {
                                selectedPos = k;
                            }
                        } catch (IndexOutOfBoundsException e) {
                            return null;
                        }
                    }
                    locPref.settimings(seharIftarTimes);
                    return null;
                }
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CalendarAdapter(mContext, list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // A fresh calendar gives today's month in the location's zone. The list scrolls to
                // today only when the shown month number equals it.
                calendar = new GregorianCalendar(timeZone);
                if (monthNo == (calendar.get(Calendar.MONTH) + 1)) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }
                progressBar.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();
    }

    @SuppressWarnings("unchecked")
    public void setPreviousMonth() {
        GlobalClass.selected = -1;
        // January wraps to December of the previous year, so monthNo 1 becomes 12 and year goes
        // down by one.
        if (monthNo <= 1) {
            monthNo = 12;
            year--;
        } else {
            monthNo = monthNo - 1;
        }
        list.clear();
        printMonth(monthNo, year);
        currentMonthName = getMonthAsString(monthNo - 1);
        gregorianToHijri(day, monthNo, year);
        tvGeorgianDate.setText(currentMonthName + ", " + year);
        if (isCancelled) {
            task.cancel(true);
            seharIftarTimes.clear();
            isCancelled = false;
        }

        task = new AsyncTask() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            }

            @Override
            public Void doInBackground(Object[] params) {
                isCancelled = true;
                if (locPref.getCityName().equals("")) {
                    return null;

                } else {
                    seharIftarTimes.clear();
                    for (int k = 0; k < list.size(); k++) {
                        try {
                            dayPrayerTimes = MonthlyNamazTimings(mContext, Integer.parseInt(list.get(k).date), list.get(k).monthNo, Integer.parseInt(list.get(k).year));
                            seharIftarTimes.add(k, dayPrayerTimes);
                            if (list.get(k).status.equals("current")) {
                                selectedPos = k;
                            }
                        } catch (IndexOutOfBoundsException e) {
                            return null;
                        }
                    }
                    locPref.settimings(seharIftarTimes);
                    return null;
                }
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CalendarAdapter(mContext, list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                calendar = new GregorianCalendar(timeZone);

                if (monthNo == (calendar.get(Calendar.MONTH) + 1)) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }
                progressBar.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLocationSet(String city_name, String country_name, double latitude,
                              double longitude, String timezoneString) {
        // Shows and stores the new location together with the zone passed in. The timeZone field
        // and the day list are left as they are.
        locationChange.setText(city_name + ", " + country_name);
        this.latitude = latitude;
        this.longitude = longitude;
        locPref.setLocation(city_name, country_name, String.valueOf(latitude),
                String.valueOf(longitude), timezoneString);
        // Cancels a running pass so that two passes do not fill seharIftarTimes at once.
        if (isCancelled) {
            task.cancel(true);
            seharIftarTimes.clear();
            isCancelled = false;
        }
        task = new AsyncTask() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

            @Override
            public Void doInBackground(Object[] params) {
                // Unlike the other passes, isCancelled is set only after the saved-city check.
                if (locPref.getCityName().equals("")) {
                    return null;
                } else {
                    seharIftarTimes.clear();
                    isCancelled = true;
                    for (int k = 0; k < list.size(); k++) {
                        try {
                            // The days already in list are reused. Only the timings change,
                            // because MonthlyNamazTimings reads the coordinates back from
                            // LocationPref, which was just updated.
                            dayPrayerTimes = MonthlyNamazTimings(mContext, Integer.parseInt(list.get(k).date), list.get(k).monthNo, Integer.parseInt(list.get(k).year));
                            seharIftarTimes.add(k, dayPrayerTimes);
                            if (list.get(k).status.equals("current")) {
                                selectedPos = k;
                            }

                        } catch (IndexOutOfBoundsException e) {
                            return null;
                        }
                    }
                    locPref.settimings(seharIftarTimes);
                    return null;
                }
            }

            @Override
            public void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CalendarAdapter(mContext, list, seharIftarTimes);
                listView.setVisibility(View.VISIBLE);
                listView.setAdapter(adapter);
                // Compares against the existing calendar field rather than a fresh one.
                if (monthNo == (calendar.get(Calendar.MONTH) + 1)) {
                    listView.setSelection(selectedPos);
                    listView.smoothScrollToPosition(selectedPos);
                }
                progressBar.setVisibility(View.GONE);
                isCancelled = false;
            }
        }.execute();
    }

    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }

    private void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }

    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }

    /**
     * Takes a zero-based index from 0 to 11, so callers pass monthNo - 1.
     */
    private String getMonthAsString(int i) {
        return months[i];
    }

    private int getNumberOfDaysOfMonth(int i) {
        return daysOfMonth[i];
    }


    /**
     * Appends one dateModel to list for each day 1..daysInMonth of month mm, given from 1 to 12,
     * in year yy. Each entry gets a weekday name and a status of "current" or "within". The caller
     * must clear list first, and the list is saved to LocationPref after each day is added.
     */
    private void printMonth(int mm, int yy) {
        // The field is set from today's weekday, while the local currentWeekDay declared further
        // down is what labels the days.
        setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));

        int daysInPrevMonth = 0;
        int prevMonth = 0;
        int prevYear = 0;
        int nextMonth = 0;
        int nextYear = 0;

        int currentMonth = mm - 1;
        String currentMonthName = getMonthAsString(currentMonth);
        daysInMonth = getNumberOfDaysOfMonth(currentMonth);

        // The first day of the shown month in the device's default zone. It is used only for that
        // day's weekday and the leap-year test.
        GregorianCalendar cal = new GregorianCalendar(yy, currentMonth, 1);
        // The neighbouring month and year are set only for December and January. For other months
        // they stay 0.
        if (currentMonth == 11) {
            prevMonth = currentMonth - 1;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 0;
            prevYear = yy;
            nextYear = yy + 1;
        } else if (currentMonth == 0) {
            prevMonth = 11;
            prevYear = yy - 1;
            nextYear = yy;
            daysInPrevMonth = getNumberOfDaysOfMonth(prevMonth);
            nextMonth = 1;
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an index
        // into weekdays. A month starting on a Wednesday gives 4 - 1 = 3, which is "Wed".
        int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        trailingSpaces = currentWeekDay;

        // The else belongs to the inner if. In a leap year February gets 29 days, and for March
        // the length of the previous month is raised instead.
        if (cal.isLeapYear(cal.get(Calendar.YEAR)))
            if (mm == 2)
                ++daysInMonth;
            else if (mm == 3)
                ++daysInPrevMonth;


        for (int i = 0; i < trailingSpaces; i++) {
        }
        // Day labels count up from the first day's index. After index 6 the counter becomes 7, so
        // the next day is labelled weekdays[0] and the counter resets to 1. A month starting on
        // Saturday therefore gives Sat, Sun, Mon, and so on.
        for (int i = 1; i <= daysInMonth; i++) {
            // Only a day whose number equals today's day of the month is tested against the full
            // date. Every other day is "within" straight away.
            if (i == getCurrentDayOfMonth()) {
                dateModel mDateModel = null;
                String status = "", day = "";

                // The day is zero-padded to match the two-digit "dd" in currentDate, so day 5
                // becomes "05".
                if (i < 10) {
                    day = "0" + i;
                } else {
                    day = String.valueOf(i);
                }
                String month = getMonthAsString(currentMonth);

                // Only today can be "current". A day number that matches today in another month or
                // year stays "within", because the whole "dd-MMMM-yyyy" string must match. The
                // month name comes from the English months array, as in currentDate.
                if (currentDate.equals(day + "-" + month + "-" + yy)) {
                    // The size before the add is the index this day will have.
                    currentPosition = list.size();
                    status = "current";
                } else {
                    status = "within";
                }

                mDateModel = new dateModel(String.valueOf(i), currentMonth + 1, month, String.valueOf(yy), status, 0);
                if (currentWeekDay < 7) {
                    mDateModel.setWeekDay(weekdays[currentWeekDay]);
                    currentWeekDay += 1;
                } else if (currentWeekDay == 7) {
                    mDateModel.setWeekDay(weekdays[0]);
                    currentWeekDay = 1;
                }

                list.add(mDateModel);
                // The whole list is saved again after each day is added.
                locPref.setlist(list);
            } else {
                dateModel mDateModel = new dateModel(String.valueOf(i), currentMonth + 1, getMonthAsString(currentMonth), String.valueOf(yy), "within", 0);
                if (currentWeekDay < 7) {
                    mDateModel.setWeekDay(weekdays[currentWeekDay]);
                    currentWeekDay += 1;
                } else if (currentWeekDay == 7) {
                    mDateModel.setWeekDay(weekdays[0]);
                    currentWeekDay = 1;
                }

                list.add(mDateModel);
                locPref.setlist(list);
            }
        }

        for (int i = 0; i < list.size() % 7; i++) {
            new dateModel(String.valueOf(i + 1), nextMonth + 1, getMonthAsString(nextMonth), String.valueOf(nextYear), "notWithin", -1);

        }
    }

    /**
     * Parses the day, month and year as "dd-MM-yyyy" in the device's zone. Numeric fields accept
     * one digit, so 5, 3 and a year parse as the 5th of March. The timings come from
     * CalculatePrayerTime for that date at the stored coordinates. The background passes call this
     * off the main thread.
     */
    public ArrayList<String> MonthlyNamazTimings(Context context, int date, int month, int year) {
        Date date_ = null;
        try {
            date_ = new SimpleDateFormat("dd-MM-yyyy").parse(String.valueOf(date) + "-" + String.valueOf(month) + "-" + String.valueOf(year));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date_);
        // A new calculator and a new LocationPref are built on each call, so each day reads the
        // currently stored location.
        prayerTimes = new ArrayList<>();
        calculatePrayerTime = new CalculatePrayerTime(mContext);
        locPref = new LocationPref(mContext);
        location = locPref.getLocation();
        // The coordinates are replaced only when the stored strings are present and non-empty.
        // Otherwise the latitude and longitude fields keep their previous values, which start at
        // 0.
        if (location.get("Latitude") != null && !location.get("Latitude").equals("")) {
            latitude = Double.parseDouble(locPref.getLatitude());
        }

        if (location.get("Longitude") != null && !location.get("Longitude").equals("")) {
            longitude = Double.parseDouble(locPref.getLongitude());
        }

        prayerTimes = calculatePrayerTime.NamazTimings(cal, latitude, longitude);
        return prayerTimes;
    }

    @SuppressLint("MissingPermission")
    private void findUserLocation() {

        // The network is checked first, because the place name comes from a Geocoder lookup after
        // the fix.
        if (!isNetworkAvailable()) {
            Toast.makeText(MonthlyCalendar.this, "Please turn on your wifi in order update Ramadan Timing according to your location", Toast.LENGTH_LONG).show();
        } else if (isLocationEnabled(this)) {

            // getLastLocation gives a cached fix if there is one. Listeners registered with the
            // activity are removed when the activity stops.
            mFusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(final Location location) {
                            // Got last known location. In some rare situations this can be null.
                            // Extract city name, for example, by using a Geocoder
                            if (location != null) {
                                try {
                                    // The raw coordinates are stored before geocoding, so they
                                    // remain saved even when no address is found.
                                    locPref.setLatitude(String.valueOf(location.getLatitude()));
                                    locPref.setLongitude(String.valueOf(location.getLongitude()));
                                } catch (NullPointerException e) {
                                    locationChange.setText("Failed to find");
                                    return;
                                }
                            } else {
                                return;
                            }
                            latitude = location.getLatitude();
                            saveLatitude = latitude;
                            longitude = location.getLongitude();
                            saveLongitude = longitude;

                            locationData = locPref.getLocation();

                            String city = locationData.get("CityName");

                            try {
                                // Asks for at most one address, and only the first is used below.
                                addresses = geocoder.getFromLocation(
                                        latitude,
                                        longitude,
                                        1);
                                if (addresses == null || addresses.isEmpty()) {
                                    return;
                                }

                                if (city == null && city.trim().length() != 0) {
                                    return;
                                }
                                // The stored zone string joins the device zone's short display
                                // name and its ID.
                                TimeZone deflt = TimeZone.getDefault();
                                String val = deflt.getDisplayName(false, TimeZone.SHORT) + deflt.getID();
                                // Saves the geocoded locality and country with the fix's
                                // coordinates.
                                locPref.setLocation(addresses.get(0).getLocality(), addresses.get(0).getCountryName(), String.valueOf(saveLatitude),
                                        String.valueOf(saveLongitude), val);
                                locPref.setCountryCode(addresses.get(0).getCountryCode());
                                currentLocation = addresses.get(0).getLocality() + ", " + addresses.get(0).getCountryName();
                                if (!currentLocation.equals("")) {
                                    locationChange.setText(currentLocation);
                                    String city_name = locPref.getCityName();
                                    Double latitude = Double.parseDouble(locPref.getLatitude());
                                    Double longitude = Double.parseDouble(locPref.getLongitude());
                                    String country_name = addresses.get(0).getCountryName();
                                    String timezoneString = deflt.getID();
                                    // onLocationSet stores the location again with the device's
                                    // zone ID, replacing the value saved just above. It then starts
                                    // a new timings pass.
                                    onLocationSet(city_name, country_name, latitude, longitude, timezoneString);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
        } else {
            // With location off, the settings dialog is shown only if it has not been built
            // before.
            if (dialog == null) {
                showSettingDialog();
            }
        }
    }

    private void showSettingDialog() {
        dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Location is off");
        dialog.setMessage("Turn on location to get the Ramadan timings for where you are.");
        dialog.setPositiveButton("Settings", this::openLocationSettings);
        // Cancel dismisses the dialog and hides the progress bar.
        dialog.setNegativeButton("Cancel", this::dismissLocationDialog);
        dialog.show();
    }

    public void openLocationSettings(DialogInterface dialog, int which) {

        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        dialog.dismiss();
    }

    public void dismissLocationDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * From API 19 on, reads the LOCATION_MODE setting. If the setting is missing, the mode stays
     * 0, which is LOCATION_MODE_OFF, so the method returns false. Older versions count location as
     * on when the list of allowed providers is non-empty.
     */
    public boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        String locationProviders = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    public void onNewLocationDetected(String city, String country, double lat, double lon) {

    }

    /**
     * True only when there is an active network that is connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes a month from 1 to 12. It sets the Gregorian header to "day MonthName year" and the
     * Hijri header to DateConverter's text for the same date.
     */
    public void gregorianToHijri(int day, int month, int year) {
        String hijriDate = dateConverter.getCompleteHijriDate(day, month, year);
        tvGeorgianDate.setText(day + " " + months[month - 1] + " " + year);
        tvHijriDDate.setText(hijriDate);
    }

    @Override
    protected void onDestroy() {
        // The static fields would otherwise keep this activity and its views after it is gone.
        activity = null;
        top_sehar = null;
        top_iftar = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }
}

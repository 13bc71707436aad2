/*
 * Persists the chosen and detected locations, time zone, launch flags and two Gson-serialized
 * lists in a private SharedPreferences file. Each setter writes through the single editor made in
 * the constructor and commits at once, so the next getter sees the value. Getters return fixed
 * defaults when a key is absent: an empty string, "0" for coordinates, or "Set Location". The map
 * from getLocation uses the key constants as its keys, so callers look values up with the same
 * names.
 */
package in.lorrera.surahyasin.new1;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationPref {
    private static final String PREF_NAME = "LocationPref";

    public static final String FIRSTTIME = "FirstTime";
    /**
     * Set true by setLocation and false by setDefault; chkValueSet reads false until either has
     * run.
     */
    public static final String IS_VALUE_SET = "IsValueSet";
    /**
     * Reads true when absent, so launch counts as first until setFirstLaunch stores false.
     */
    public static final String FIRST_TIME_LAUNCH = "FirstTimeLaunch";

    /**
     * CITY_NAME and COUNTRY_NAME are written only by setLocation, and are separate keys from CITY
     * and COUNTRY, which only set_city and set_country write.
     */
    public static final String CITY_NAME = "CityName";
    public static final String COUNTRY_NAME = "Country_Name";
    public static final String COUNTRY_CODE = "Country_Code";
    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    /**
     * The detected position is kept under its own keys, apart from the chosen LATITUDE and
     * LONGITUDE.
     */
    public static final String LATITUDE_CURRENT = "Latitude_current";
    public static final String LONGITUDE_CURRENT = "Longitude_current";
    public static final String TIMEZONE = "TimeZone";

    public static final String LIST = "list";

    public static final String CITY = "city";
    public static final String COUNTRY = "country";

    public static final String CURRENT_LOCATION = "current_location";

    /**
     * Created once in the constructor and shared by every setter; pending edits are written by
     * each setter's commit.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    public LocationPref(Context con) {
        this._context = con;
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Stores the chosen location and raises IS_VALUE_SET in one commit; coordinates are kept as
     * strings.
     */
    public void setLocation(String cityName, String countryName, String lat, String lon, String timezone) {
        editor.putBoolean(IS_VALUE_SET, true);
        editor.putString(CITY_NAME, cityName);
        editor.putString(COUNTRY_NAME, countryName);
        editor.putString(LATITUDE, lat);
        editor.putString(LONGITUDE, lon);
        editor.putString(TIMEZONE, timezone);
        editor.commit();
    }

    /**
     * Clears only the flag; the stored city, coordinates and time zone stay, and getLocation still
     * returns them.
     */
    public void setDefault() {
        editor.putBoolean(IS_VALUE_SET, false);
        editor.commit();
    }

    public void setTimeZone(String timezone) {
        editor.putString(TIMEZONE, timezone);
        editor.commit();
    }

    public String getTimezone() {
        return pref.getString(TIMEZONE, "");
    }

    public boolean chkValueSet() {
        return pref.getBoolean(IS_VALUE_SET, false);
    }

    /**
     * Keys with no stored value map to "".
     */
    public HashMap<String, String> getLocation() {
        HashMap<String, String> settings = new HashMap<String, String>();

        settings.put(CITY_NAME, pref.getString(CITY_NAME, ""));
        settings.put(COUNTRY_NAME, pref.getString(COUNTRY_NAME, ""));
        settings.put(LATITUDE, pref.getString(LATITUDE, ""));
        settings.put(LONGITUDE, pref.getString(LONGITUDE, ""));
        settings.put(TIMEZONE, pref.getString(TIMEZONE, ""));

        return settings;
    }

    public void setFirstLaunch() {
        editor.putBoolean(FIRST_TIME_LAUNCH, false);
        editor.commit();
    }

    public boolean isFirstLaunch() {
        return pref.getBoolean(FIRST_TIME_LAUNCH, true);
    }

    public String getCountryCode() {
        return pref.getString(COUNTRY_CODE, "");
    }

    public void setCountryCode(String countryCode) {
        editor.putString(COUNTRY_CODE, countryCode);
        editor.commit();
    }


    /**
     * The default "0" gives callers that parse it a zero coordinate before any location is saved.
     */
    public String getLatitude() {
        return pref.getString(LATITUDE, "0");
    }

    public String getLongitude() {
        return pref.getString(LONGITUDE, "0");
    }

    public String getCityName() { return pref.getString(CITY_NAME, ""); }

    public String getCurrentLocation()
    {
        return pref.getString(CURRENT_LOCATION, "");
    }

    public void setCurrentLocation(String text)
    {
        editor.putString(CURRENT_LOCATION, text);
        editor.commit();
    }

    public String getLatitudeCurrent() {
        return pref.getString(LATITUDE_CURRENT, "0");
    }

    public String getLongitudeCurrent() {
        return pref.getString(LONGITUDE_CURRENT, "0");
    }

    public void setLatitudeCurrent(String latCurrent) {
        editor.putString(LATITUDE_CURRENT, latCurrent);
        editor.commit();
    }

    public void setLongitudeCurrent(String lonCurrent) {
        editor.putString(LONGITUDE_CURRENT, lonCurrent);
        editor.commit();
    }

    public void setLatitude(String lat) {
        editor.putString(LATITUDE, lat);
        editor.commit();
    }

    public void setLongitude(String lon) {
        editor.putString(LONGITUDE, lon);
        editor.commit();
    }

    public void set_city(String city1)
    {
        editor.putString(CITY, city1);
        editor.commit();
    }

    public String get_city()
    {
        // Returns the placeholder "Set Location" until set_city has stored a value.
        return pref.getString(CITY, "Set Location");
    }

    public void set_country(String country1)
    {
        editor.putString(COUNTRY, country1);
        editor.commit();
    }

    public String get_country()
    {
        return pref.getString(COUNTRY, "Set Location");
    }

    /**
     * Serialized to a JSON string, because SharedPreferences stores only primitives and strings.
     */
    public void setlist(List<dateModel> list)
    {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(LIST, json);
        editor.commit();
    }

    /**
     * With nothing stored, the empty default string makes Gson return null, so callers get null
     * rather than an empty list.
     */
    public List<dateModel> getlist()
    {
        Gson gson = new Gson();
        String json = pref.getString(LIST, "");
        // The anonymous TypeToken keeps the generic element type, so Gson builds dateModel objects
        // instead of plain maps.
        Type listtype = new TypeToken<List<dateModel>>() {}.getType();

        return gson.fromJson(json, listtype);
    }

    public void settimings(ArrayList<ArrayList<String>> list)
    {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        // Stored under the literal key "timings", which is not among the constants above.
        editor.putString("timings", json);
        editor.commit();
    }

    public ArrayList<ArrayList<String>> gettimings()
    {
        Gson gson = new Gson();
        String json = pref.getString("timings", "");
        Type listtype = new TypeToken<ArrayList<ArrayList<String>>>() {}.getType();

        return gson.fromJson(json, listtype);
    }
}

/*
 * Persists app-wide values in the private preferences file named by PREF_NAME: database version
 * markers, a database-copied flag, purchase and rate-us flags, an ad count, and the chosen city,
 * country and coordinates. The constructor opens the file and one editor. Each setter puts one key
 * and commits at once, and each getter supplies a fixed default when its key is absent.
 */
package in.lorrera.surahyasin.new1;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefrence {
    private static final String PREF_NAME = "Ramadan_pref";
  public static final String  CITYDBVERSION="CitydbVersion";
    public static final String DATABASE_COPY="citydbcopy";
    public static final String DBVERSION= "dbVersion";
    public static final String LONGITUDE="longitude";
    public static final String LATTITUDE="lattitude";
    public static final String CITY="city";
    public static final String RATE_US="rate_us_popup";
    public static final String IS_PURCHASED="is_purchased";
    public static final String AD_COUNT="ad_count";
    public static final String COUNTRY="country";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;




    public  Prefrence(Context context){
    this._context =context;
    pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    // Every setter reuses this one editor, and each commits straight after its put, so no edit is
    // left pending between calls.
    editor = pref.edit();
}
    public void setDbVersion(int value) {
        editor.putInt(DBVERSION,value);
        editor.commit();
    }

    public int chkDbVersion() {
        // Returns 2 when nothing is stored yet, so a fresh install reads as version 2.
        // chkCityDbVersion uses the same default.
        return pref.getInt(DBVERSION,2);
    }
    public void setPurchased(boolean value) {
        editor.putBoolean(IS_PURCHASED,value);
        editor.commit();
    }
    public boolean getPurchased() {
        return pref.getBoolean(IS_PURCHASED,false);
    }
    /**
     * This can only store true. clearStoredData removes the key, after which getRateUs returns
     * false again.
     */
    public void setRateUs() {
        editor.putBoolean(RATE_US,true);
        editor.commit();
    }
    public boolean getRateUs() {
        return pref.getBoolean(RATE_US,false);
    }
    public void setAdCount(int count) {
        editor.putInt(AD_COUNT,count);
        editor.commit();
    }
    public  int getAdCount() {
        return pref.getInt(AD_COUNT,0);
    }
    /**
     * Removes every key in this preferences file, after which each getter returns its default.
     */
    public void clearStoredData(){
        editor.clear();
        editor.commit();
    }
    public void setCityDbVersion(int value) {
        editor.putInt(CITYDBVERSION,value);
        editor.commit();
    }

    public int chkCityDbVersion() {
        return pref.getInt(CITYDBVERSION,2);
    }

    public void setDatabaseCopied(boolean value) {
        editor.putBoolean(DATABASE_COPY,value);
        editor.commit();
    }

    public boolean isDatabaseCopied() {
        return pref.getBoolean(DATABASE_COPY,false);
    }
    public void set_city(String value){
        editor.putString(CITY,value);
        editor.commit();
    }
    public String get_city(){
        // Absent strings come back as fixed placeholder text rather than null. To detect an unset
        // city, country or coordinate, compare with these exact strings.
        return pref.getString(CITY,"No city");
    }
    public  void set_country(String value){
        editor.putString(COUNTRY,value);
        editor.commit();
    }
    public String get_country(){
        return pref.getString(COUNTRY,"No country");
    }
    public void set_longitude(String value){
        editor.putString(LONGITUDE,value);
        editor.commit();
    }
    public String get_longitude(){
        return pref.getString(LONGITUDE,"No longitude");
    }
    public void set_lattitude(String value){
        editor.putString(LATTITUDE,value);
        editor.commit();
    }
    public String get_lattitude(){
        return pref.getString(LATTITUDE,"No lattitude");
    }


}

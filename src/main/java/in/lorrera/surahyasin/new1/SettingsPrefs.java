/*
 * Stores a notification switch, dua and tasbeeh counters and a first-time flag. Each setter
 * commits its key at once, and each getter supplies a default.
 */
package in.lorrera.surahyasin.new1;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs {

    /**
     * This is the same file name that SharedPreference uses, so both classes read and write one
     * preferences file.
     */
    private static final String PREF_NAME = "SettingsPref";
    public static final String TASBEEHCOUNT = "tasbeeh_count";
    public static final String DUACOUNT = "dua_count";
    public static final String FIRST_TIME = "first";
    public static final String ALARM_SETTINGS = "alarm_settings";
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    public SettingsPrefs(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }
    public void setNotification(boolean value){
        editor.putBoolean(ALARM_SETTINGS,value);
        editor.commit();
    }
    public boolean getNotification(){
        // Like isFirstTime, this defaults to true, so it reads as on until something stores false.
        return pref.getBoolean(ALARM_SETTINGS,true);
    }

    public void setDuaCount(int value){
        editor.putInt(DUACOUNT,value);
        editor.commit();
    }
    public int getDuaCount(){
        return pref.getInt(DUACOUNT,0);
    }
    public void setTasbeehCount(int value){
        editor.putInt(TASBEEHCOUNT,value);
        editor.commit();
    }
    public int getTasbeehCount(){
        return pref.getInt(TASBEEHCOUNT,0);
    }

    public void setFirstTime(boolean value) {
        editor.putBoolean(FIRST_TIME,value);
        editor.commit();
    }

    public boolean isFirstTime() {
        return pref.getBoolean(FIRST_TIME,true);
    }
    /**
     * The file is shared with SharedPreference, so this also wipes its last-read positions and
     * display settings.
     */
    public void clearStoredData(){
        editor.clear();
        editor.commit();
    }

}

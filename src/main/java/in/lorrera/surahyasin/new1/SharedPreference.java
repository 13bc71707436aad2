/*
 * Keeps reading and display state: five last-read positions, font sizes and colours, reciter,
 * translation and tafseer language, plus launch, feedback, ad and purchase flags. The constructor
 * opens the private preferences file and one editor. Setters put values and commit synchronously,
 * and getters read with per-key defaults. saveSettings writes a whole group of display values in
 * one commit, while single-key setters such as setTransLanguage and setTafseerLanguage overwrite
 * some of the same keys one at a time. The generic getString, putString and putBoolean reach
 * arbitrary keys in the same file.
 */
package in.lorrera.surahyasin.new1;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPreference {

    /**
     * This is identical to SettingsPrefs.PREF_NAME, so both classes store into one file.
     * SettingsPrefs.clearStoredData therefore erases everything saved through this class too.
     */
    private static final String PREF_NAME = "SettingsPref";
    public static final String LAST_READ36 = "lastReady";
    public static final String LAST_READ18 = "lastReadk";
    public static final String LAST_READ55 = "lastReadr";
    public static final String LAST_READ67 = "lastReadw";
    public static final String LAST_READ56= "lastReadm";
    public static final String FONT_INDEX = "fontIndex";
    public static final String FONT_ARABIC = "fontArabic";
    public static final String FONT_ENGLISH = "fontEnglish";
    public static final String TRANSLITERATION = "transliteration";
    public static final String REPEAT_SURAH = "repeat_surah";
    public static final String SETTINGS_CALIBRATION = "settings_calibration";
    public static final String NOTI_COUNTER = "noti_counter";
    public static final String NOTIFICATION = "nofity";
    public static final String AD_COUNT = "ad_count";
  public static final String RATE_US = "rate_us_popup";
    public static final String IS_PURCHASE="is_purchase";
    public static final String CHECK_REMOVE_ADS="check_remove_ads";
    public static final String CHECK_FEEDBACK="check_feedback";
    public  static final String LANGUAGE_TRANS="language_trans";
    public static final String ANDROID_CHANNEL = "Android_channel";
    public static final String TAFSEERLANGUAGE = "tafseerlanguage";
    public static final String FIRSTLAUNCH =  "firstlaunchtafseerbadge";
    public static final String FIRST_LAUNCH = "firsttafseerlaunch";
    public static final String KEYFIRSTLAUNCH="firstlaunch";
    public static final String NOTIFICATIONCHECK="notificationClicked";
    public static final String FEEDBACK_DONE="feedback_done";
    public static final String ISLANGUAGESET="islanguageset";
    public static final String Ad_COUNTER="Ad_Counter";
    public static final String RECITER = "reciter_new";
    public static final String FONT_COLOR = "fontColor";
    public static final String BACKGROUND_COLOR = "backgrndColor";
    public static final String FACE_ARABIC = "faceArabic";
    public static final String PREV_RECITER="prev_reciter";
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context context;

    public SharedPreference(Context context){
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Forwards its values to saveSettingWithLanguage, which writes them under a single commit.
     */
    public void saveSettings(int index,int fontArabic,int fontEnglish,String fontColor,String backgroundColor,int reciter,int translationId,String language,boolean transliteration, int isArabic,boolean ableTranslation){
        saveSettingWithLanguage(index,fontArabic,fontEnglish,fontColor,backgroundColor,reciter,translationId,language,transliteration, isArabic);

    }

    /**
     * All ten puts collect on the shared editor and are applied together by the one commit at the
     * end, rather than one commit per key.
     */
    private void saveSettingWithLanguage(int index, int fontArabic, int fontEnglish, String fontColor, String backgroundColor, int reciter, int translationId, String language, boolean transliteration, int isArabic) {
        editor.putInt(FONT_INDEX,index);
        editor.putInt(FONT_ARABIC,fontArabic);
        editor.putInt(FONT_ENGLISH,fontEnglish);
        editor.putString(FONT_COLOR,fontColor);
        editor.putString(BACKGROUND_COLOR,backgroundColor);
        editor.putInt(RECITER,reciter);
        // translationId goes to the same key that setTransLanguage writes and
        // getTranslationLanguage reads, so whichever call ran last decides the value.
        editor.putInt(LANGUAGE_TRANS,translationId);
        // This key is shared with setTafseerLanguage and getTafseerLanguage in the same
        // last-write-wins way.
        editor.putString(TAFSEERLANGUAGE,language);
        editor.putBoolean(TRANSLITERATION,transliteration);
        editor.putInt(FACE_ARABIC,isArabic);
        editor.commit();
    }
    public void setLastReadYasin(int value) {
        editor.putInt(LAST_READ36,value);
        editor.commit();
    }
    public int getLastReadYasin() {
        // -1 means no position has been saved. Every getLastRead method uses this same value for
        // an unset key.
        return pref.getInt(LAST_READ36, -1);
    }

    public void setAdCounter(int counter){
        editor.putInt(Ad_COUNTER,counter);
        editor.commit();
    }
    public int getAdCounter(){
        return pref.getInt(Ad_COUNTER,0);
    }

    public void setLastReadKahf(int value) {
        editor.putInt(LAST_READ18,value);
        editor.commit();
    }
    public int getLastReadKahf() {
        return pref.getInt(LAST_READ18, -1);
    }
    public void setLastReadRahman(int value) {
        editor.putInt(LAST_READ55,value);
        editor.commit();
    }
    public int getLastReadRahman() {
        return pref.getInt(LAST_READ55, -1);
    }
    public void setLastReadWaqia(int value) {
        // Each setter and its getter use the same constant, for example setLastReadWaqia and
        // getLastReadWaqia both use LAST_READ56. Keep the pairs in step when renaming keys.
        editor.putInt(LAST_READ56,value);
        editor.commit();
    }
    public int getLastReadWaqia() {
        return pref.getInt(LAST_READ56, -1);
    }
    public void setLastReadMulk(int value) {
        editor.putInt(LAST_READ67,value);
        editor.commit();
    }
    public int getLastReadMulk() {
        return pref.getInt(LAST_READ67, -1);
    }
    /**
     * Wraps the single transliteration flag in a map, keyed by the constant it is stored under. It
     * reads true when unset, though saveSettings can store false.
     */
    public HashMap<String, Boolean> getTranslationSettings(){
        HashMap<String, Boolean> map = new HashMap<String, Boolean>();
        map.put(TRANSLITERATION, pref.getBoolean(TRANSLITERATION, true));
        return map;
    }


    public HashMap<String, Integer> getFontSettings(){
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        // FONT_INDEX defaults to -1, so an unsaved index can be told apart from index 0. The two
        // font sizes and the reciter default to 0.
        map.put(FONT_INDEX, pref.getInt(FONT_INDEX, -1));
        map.put(FONT_ARABIC, pref.getInt(FONT_ARABIC, 0));
        map.put(FONT_ENGLISH, pref.getInt(FONT_ENGLISH, 0));
        map.put(RECITER,pref.getInt(RECITER,0));
        // Only FACE_ARABIC defaults to 1. saveSettings stores the isArabic argument here.
        map.put(FACE_ARABIC,pref.getInt(FACE_ARABIC,1));
        return map;
    }
    public void setSettingsCalibration(boolean value) {
        editor.putBoolean(SETTINGS_CALIBRATION,value);
        editor.commit();
    }

    public boolean isSettingsCalibration() {
        return pref.getBoolean(SETTINGS_CALIBRATION, false);
    }

    public void setRepeatSurah(boolean value) {
        editor.putBoolean(REPEAT_SURAH,value);
        editor.commit();
    }

    public boolean isRepeatSurah() {
        return pref.getBoolean(REPEAT_SURAH, false);
    }

    public void setNotiCounter(int value) {
        editor.putInt(NOTI_COUNTER, value);
        editor.commit();
    }
    public void setTransLanguage(int value) {
        editor.putInt(LANGUAGE_TRANS, value);
        editor.commit();
    }

    public int getTranslationLanguage() {
        // Returns 2 until either setTransLanguage or saveSettings has stored a value.
        return pref.getInt(LANGUAGE_TRANS, 2);
    }
    public void setNotification(boolean value) {
        editor.putBoolean(NOTIFICATION,value);
        editor.commit();
    }

    public boolean isNotification() {
        return pref.getBoolean(NOTIFICATION,true);
    }
    public void setAndroidChannel(String androidChannel) {
        editor.putString(ANDROID_CHANNEL, androidChannel);
        editor.commit();
    }
    public String getAndroidChannel() {
        return pref.getString(ANDROID_CHANNEL, "");
    }
    public void setNotificationOnReBoot(boolean value){
        editor.putBoolean(NOTIFICATIONCHECK, value);
        editor.commit();
    }

    public void setFirstLaunch(boolean value){
        editor.putBoolean(KEYFIRSTLAUNCH, value);
        editor.commit();
    }

    public boolean isFirstLaunch(){
        // Reads true until setFirstLaunch(false) is stored, so a fresh install or a cleared file
        // counts as a first launch.
        return pref.getBoolean(KEYFIRSTLAUNCH,true);
    }

    public void setFirstTafseerLaunch(boolean value){
        editor.putBoolean(FIRST_LAUNCH, value);
        editor.commit();
    }

    public boolean isFirstTafseerLaunch(){
        return pref.getBoolean(FIRST_LAUNCH,true);
    }

    public void setTafseerLanguage(String language){
        editor.putString(TAFSEERLANGUAGE, language);
        editor.commit();
    }

    public void setIsLanguageSet(Boolean language){
        editor.putBoolean(ISLANGUAGESET, language);
        editor.commit();
    }

    public boolean islanguageSet(){
        return pref.getBoolean(ISLANGUAGESET,true);
    }

    public String getTafseerLanguage(){
        // Unlike the other string getters with a default, this returns null when no language is
        // stored, so callers must handle null.
        return pref.getString(TAFSEERLANGUAGE,null);
    }

    public void setIsTafseerFirstLaunch(Boolean launch){
        editor.putBoolean(FIRSTLAUNCH, launch);
        editor.commit();
    }

    /**
     * Reads FIRSTLAUNCH, which is a different key from FIRST_LAUNCH read by isFirstTafseerLaunch.
     * The two flags are set and cleared independently.
     */
    public boolean isTafseerFirstLaunch(){
        return pref.getBoolean(FIRSTLAUNCH,true);
    }


    public boolean isFeedBackDone(){
        return pref.getBoolean(FEEDBACK_DONE,false);
    }

    public void setFeedBackDone(Boolean feedBackDone){
        editor.putBoolean(FEEDBACK_DONE, feedBackDone);
        editor.commit();
    }

    public boolean checkRemoveAdsDialoge(){
        return pref.getBoolean(CHECK_REMOVE_ADS,false);
    }

    public void setCheckRemoveAdsDialoge(Boolean dialoge){
        editor.putBoolean(CHECK_REMOVE_ADS,dialoge);
        editor.commit();
    }

    public boolean checkFeedBackDialoge(){
        return pref.getBoolean(CHECK_FEEDBACK,false);
    }

    public void setCheckFeedBackDialoge(Boolean dialoge){
        editor.putBoolean(CHECK_FEEDBACK,dialoge);
        editor.commit();
    }

    /**
     * Defaults to true, so this reads as a first time until something stores false under
     * IS_PURCHASE.
     */
    public boolean getIsPurchaseFirstTime() {
        return pref.getBoolean(IS_PURCHASE,true);
    }
    public  void setIsPurchaseFirstTime(Boolean isPurchase) {
        editor.putBoolean(IS_PURCHASE,isPurchase);
        editor.commit();
    }

    public boolean getBoolean(String key,Boolean value) {
        return pref.getBoolean(key,false);
    }

    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key,value);
        editor.commit();
    }

    /**
     * Unlike the fixed-default getters above, this passes defaultValue straight through.
     */
    public String getString(String key, String defaultValue) {
        return pref.getString(key,defaultValue);
    }


    /**
     * Writes any key into the shared file. A key name equal to one of the constants above
     * overwrites that setting.
     */
    public void putString(String key, String value) {
        editor.putString(key,value);
        editor.commit();
    }
}

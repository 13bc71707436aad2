/*
 * Reads the Hijri correction from the private PrayerTimeSettings preferences and falls back to 3
 * when nothing is stored. The key is public so other code, and the tests, can write the same
 * entry.
 */
package in.lorrera.surahyasin.new1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prayer time settings. The Hijri correction is a 1-based position in R.array.hijri_correction;
 * its default, 3, is the entry "0", no shift.
 */
public class PrayerTimeSettingsPref {
    private static final String PREF_NAME = "PrayerTimeSettings";
    public static final String HIJRI_CORRECTION = "hijri_correction";
    SharedPreferences pref;

    public PrayerTimeSettingsPref(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getHijriCorrection() {
        return pref.getInt(HIJRI_CORRECTION, 3);
    }
}

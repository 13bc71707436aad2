/*
 * Opens the cities SQLite file and creates its single cities table on first open. createDataBase
 * opens and closes a writable handle, which runs onCreate when the file is new, then sets a flag
 * in Prefrence so later calls skip the open. A runtime failure is rethrown as IOException and
 * leaves the flag unset, so the next call tries again.
 */
package in.lorrera.surahyasin.new1.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.lorrera.surahyasin.new1.Prefrence;

import java.io.IOException;

/**
 * The cities database of the Ramadan calendar: a city's name, country, coordinates and time zone,
 * the fields LocationPref stores. createDataBase creates it once and records that in Prefrence.
 */
public class DBManagerCities extends SQLiteOpenHelper {
    private static final String DB_NAME = "cities.db";
    private final Prefrence prefs;

    public DBManagerCities(Context context) {
        super(context, DB_NAME, null, 1);
        prefs = new Prefrence(context);
    }

    public void createDataBase() throws IOException {
        // The flag, not the file, decides whether the open is attempted. Once it is set, a deleted
        // file is only recreated by the next ordinary open.
        if (!prefs.isDatabaseCopied()) {
            try {
                getWritableDatabase().close();
            } catch (RuntimeException e) {
                throw new IOException("Cannot create " + DB_NAME, e);
            }
            prefs.setDatabaseCopied(true);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns match the fields kept per city: name, country, coordinates as REAL, and the
        // time zone as text.
        db.execSQL("CREATE TABLE cities (_id INTEGER PRIMARY KEY, CityName TEXT, Country_Name TEXT,"
                + " Latitude REAL, Longitude REAL, TimeZone TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

/*
 * Gives the app one shared handle on its SQLite database of texts and reads single columns from
 * it. getInstance builds the object once from the application context, so the helper outlives any
 * activity that asks for it. open must run before any getter, because the getters read the
 * database field that open sets. The first time the file is opened, the helper's onCreate runs the
 * asset quran.sql statement by statement. Every getter then passes its arguments to column, which
 * returns one column of the rows that share a content key, ordered by row id.
 */
package in.lorrera.surahyasin;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own database: one table whose columns are 0 the row id, 1 the content key (1 Yaseen,
 * 2 Rahman, 3 Mulk, 4 Kahf, 5 Waqiah, 6 Ayatul Kursi, 7 duas, 8 names of Allah, 9 names of the
 * Prophet), 2 number, 3 Arabic, 4 transliteration or title, 5 English, 6 audio URL, 7 Hindi and
 * 8 Urdu. It is created from the asset quran.sql on first use.
 */
public class DatabaseAccess {
    /**
     * The helper below is given version 1 and an empty onUpgrade, so the creation script runs only
     * when this file does not yet exist.
     */
    private static final String DATABASE_NAME = "quran.db";
    private static DatabaseAccess instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to
        // the activity that first asked for it.
        final Context appContext = context.getApplicationContext();
        openHelper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Lines are gathered until one ends in a semicolon, because execSQL runs a single
                // statement. A statement spread over three lines is sent once, after its third
                // line.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        appContext.getAssets().open("quran.sql"), StandardCharsets.UTF_8))) {
                    StringBuilder statement = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        statement.append(line).append('\n');
                        // Trimming lets a trailing space or carriage return after the semicolon
                        // still close the statement. Any lines after the last semicolon are
                        // appended but never executed.
                        if (line.trim().endsWith(";")) {
                            db.execSQL(statement.toString());
                            statement.setLength(0);
                        }
                    }
                } catch (IOException e) {
                    // onCreate cannot throw a checked exception, so the read failure is wrapped
                    // and reaches whoever called open.
                    throw new IllegalStateException("Cannot read quran.sql", e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * It is synchronized so two threads calling it at the same time still share one instance.
     * After the first call, the context passed in is ignored.
     */
    public static synchronized DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * This must run before any getter. On the first call, getWritableDatabase creates the file
     * through onCreate.
     */
    public void open() {
        database = openHelper.getWritableDatabase();
    }

    /**
     * If open never ran, the database field is still null and this does nothing.
     */
    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /** Column {@code column} of the rows with content key {@code key}, in row order. */
    private List<String> column(int key, int column) {
        List<String> list = new ArrayList<>();
        // The key is bound as a string parameter. Because every column is selected, the column
        // argument counts in the table order given above, so key 1 with column 3 yields the Arabic
        // of each Yaseen row. An unknown key yields an empty list.
        try (Cursor cursor = database.rawQuery("SELECT * FROM quran WHERE content = ? ORDER BY _id",
                new String[]{String.valueOf(key)})) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(column));
            }
        }
        return list;
    }

    /**
     * This and the getters below only forward to column. Which field comes back depends on the
     * column argument alone, not on the method name.
     */
    public List<String> getID(int key, int column) {
        return column(key, column);
    }

    public List<String> getQuranArabic(int key, int column) {
        return column(key, column);
    }

    public List<String> getQuranEnglish(int key, int column) {
        return column(key, column);
    }

    public List<String> getAudioUrl(int key, int column) {
        return column(key, column);
    }

    public List<String> getQuranTrans(int key, int column) {
        return column(key, column);
    }

    public List<String> getUrduDuaa(int key, int column) {
        return column(key, column);
    }
}

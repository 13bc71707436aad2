/*
 * Application subclass that creates a medium sans-serif typeface once at process start. It also
 * holds fields several screens share: the static selected and robotoMedium, and dateAdjustment,
 * which is read through the application object.
 */
package in.lorrera.surahyasin.application;

import android.app.Application;
import android.graphics.Typeface;

/**
 * The app's Application. Holds the state the calendar screens share: the selected row, the
 * typeface for their texts, and the day adjustment of the Hijri conversions.
 */
public class GlobalClass extends Application {
    public static int selected;
    public static Typeface robotoMedium;
    public int dateAdjustment;

    @Override
    public void onCreate() {
        super.onCreate();
        robotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}

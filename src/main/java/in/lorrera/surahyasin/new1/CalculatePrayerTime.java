/*
 * Computes the day's sun and prayer times for a date and place from a low-precision solar
 * position. NamazTimings turns the calendar's date into a Julian day and asks sunPosition for the
 * declination and the equation of time. It then fixes solar noon in local clock hours and places
 * every other time at noon plus or minus the hourAngle for that time's sun altitude. format wraps
 * each result into a 24-hour clock string and prints dashes where the sun never reaches the angle.
 */
package in.lorrera.surahyasin.new1;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Computes a day's prayer times from the sun's position (declination and equation of time) for a
 * place, in the calendar's time zone. Fajr and Isha use the Muslim World League angles (18° and
 * 17°), Asr the shadow ratio 1, and Maghrib falls at sunset.
 */
public class CalculatePrayerTime {
    private static final double FAJR_ANGLE = 18, ISHA_ANGLE = 17, SUNSET_ANGLE = 0.833;

    Context _context;

    public CalculatePrayerTime(Context context) {
        _context = context;
    }

    /**
     * Returns Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha as "HH:mm", or "--:--" where the
     * sun never reaches that angle.
     */
    public ArrayList<String> NamazTimings(GregorianCalendar cal, double latitude, double longitude) {
        // This is the offset of the calendar's zone at that instant, in hours, so daylight saving
        // on that date counts. UTC+5:30 gives 5.5.
        double zone = cal.getTimeZone().getOffset(cal.getTimeInMillis()) / 3600000.0;
        // Subtracting longitude/360 days moves the Julian day from Greenwich midnight to the
        // place's local midnight. At 77.21° east that is about 0.214 days earlier.
        double jd = julianDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
                - longitude / (15 * 24);
        // Adding half a day back samples the sun near local noon, around which the times are
        // spread.
        double[] sun = sunPosition(jd + 0.5);
        double declination = sun[0];
        // Local clock time of solar noon is 12, plus the zone offset, minus longitude/15 hours,
        // minus the equation of time. At 0°, 0° in UTC with an equation of time of -0.12 h, this
        // gives 12.12, which is 12:07.
        double noon = 12 + zone - longitude / 15 - sun[1];

        double sunrise = noon - hourAngle(SUNSET_ANGLE, latitude, declination);
        double sunset = noon + hourAngle(SUNSET_ANGLE, latitude, declination);
        // Asr altitude is arccot(1 + tan|lat − dec|), the sun height at which a shadow equals the
        // object plus its noon shadow. It is negated because hourAngle takes angles below the
        // horizon as positive. When latitude equals declination the value is -45°, so Asr falls
        // where the sun is 45° up.
        double asrAngle = -Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.toRadians(Math.abs(latitude - declination))))));
        ArrayList<String> times = new ArrayList<>();
        times.add(format(noon - hourAngle(FAJR_ANGLE, latitude, declination)));
        times.add(format(sunrise));
        times.add(format(noon));
        times.add(format(noon + hourAngle(asrAngle, latitude, declination)));
        times.add(format(sunset));
        // Maghrib is the sunset time itself, so the list holds the same string twice, in fifth and
        // sixth place.
        times.add(format(sunset));
        times.add(format(noon + hourAngle(ISHA_ANGLE, latitude, declination)));
        return times;
    }

    /**
     * Returns the Julian day at 0h UT of a Gregorian date. January and February count as months 13
     * and 14 of the year before, so the leap day falls at that year's end. 2000-01-01 becomes year
     * 1999, month 13, with a = 19 and b = -13, giving 2451544.5.
     */
    private static double julianDay(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** The sun's declination in degrees and the equation of time in hours. */
    private static double[] sunPosition(double jd) {
        // d counts days from the J2000 epoch, 2000-01-01 at 12:00.
        double d = jd - 2451545.0;
        // The mean anomaly and the mean longitude, in degrees, are both reduced into 0..360.
        double g = Math.toRadians(fix(357.529 + 0.98560028 * d, 360));
        double q = fix(280.459 + 0.98564736 * d, 360);
        // Ecliptic longitude is the mean longitude plus the two-term equation of centre.
        double l = Math.toRadians(fix(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g), 360));
        // Obliquity of the ecliptic, which shrinks slowly with d.
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        // Right ascension is converted from degrees to hours and wrapped into 0..24.
        double rightAscension = fix(Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15, 24);
        double declination = Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l)));
        // Both terms lie in 0..24, so their difference can come out near ±24. It is pulled to
        // within 12 hours of zero, so 23.9 becomes 23.9 − 24 = -0.1.
        double equationOfTime = q / 15 - rightAscension;
        return new double[]{declination, equationOfTime - 24 * Math.round(equationOfTime / 24)};
    }

    /** Hours between noon and the moment the sun stands this many degrees below the horizon. */
    private static double hourAngle(double angle, double latitude, double declination) {
        double lat = Math.toRadians(latitude), dec = Math.toRadians(declination);
        // Cosine of the hour angle, from the spherical triangle of pole, zenith and sun. When it
        // falls outside -1..1, as for Fajr and Isha in high-latitude summers, acos returns NaN and
        // format prints dashes.
        double cos = (-Math.sin(Math.toRadians(angle)) - Math.sin(dec) * Math.sin(lat)) / (Math.cos(dec) * Math.cos(lat));
        // Degrees turn into hours at 15° per hour, so 90° gives 6 hours.
        return Math.toDegrees(Math.acos(cos)) / 15;
    }

    private static double fix(double value, double range) {
        // Java's % keeps the sign of the dividend, so -30 % 360 is -30, and adding the range maps
        // it to 330.
        value = value % range;
        return value < 0 ? value + range : value;
    }

    private static String format(double hours) {
        if (Double.isNaN(hours)) {
            return "--:--";
        }
        // Rounding can reach 1440 minutes, for example 23.996 h, and the remainder turns that into
        // 00:00. 12.12 h gives 727 minutes, printed as 12:07. Locale.US keeps the digits ASCII.
        int minutes = (int) Math.round(fix(hours, 24) * 60) % (24 * 60);
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }
}

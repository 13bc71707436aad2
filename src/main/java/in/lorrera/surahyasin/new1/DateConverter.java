/*
 * Converts dates between the Gregorian and Hijri calendars using Joda-Time's IslamicChronology in
 * UTC, shifting the day by the application's GlobalClass.dateAdjustment or by the Hijri-correction
 * preference. Each conversion builds a LocalDate in one chronology and turns it into a UTC
 * start-of-day DateTime. It then reads that instant back in the other chronology and splits the
 * "yyyy-MM-dd" text of the result into numbers. Gregorian input is first passed through a
 * SimpleDateFormat parse with the shift already added to the day, so a day that runs past the end
 * of the month rolls into the next one. Results come back as maps keyed "DAY", "MONTH" and "YEAR",
 * or as strings. A private arithmetic routine computes the Julian day, weekday and Hijri date
 * without Joda.
 */
package in.lorrera.surahyasin.new1;

import android.content.Context;

import in.lorrera.surahyasin.R;
import in.lorrera.surahyasin.application.GlobalClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.IslamicChronology;

public class DateConverter {
    /**
     * Indexed by zero-based Hijri month; getCompleteHijriDate reads entry Month-1 from Joda's
     * one-based month.
     */
    String iMonthNames[] = {"Muharram", "Safar", "Rabi-ul-Awwal", "Rabi-ul-Thani", "Jumada-ul-Awwal", "Jumada-ul-Thani", "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhul Qa'ada", "Dhul Hijja"};
    /**
     * Seven names with indices 0 to 6, the same range as the weekday that kuwaiticalendar returns.
     */
    String wdNames[] = {"Ahad", "Ithnin", "Thulatha", "Arbaa", "Khams", "Jumuah", "Sabt"};

    /**
     * Cast to GlobalClass to read dateAdjustment, and used to reach string-array resources and the
     * prayer-time settings.
     */
    Context _context;

    public DateConverter(Context context)
    {
        _context = context;
    }

    //----------------------------------------------------------------------
    // Convert Hijri date to Gregorian date
    //----------------------------------------------------------------------
    public HashMap<String, Integer> hijriToGregorian(int inp_Hday, int inp_Hmonth, int inp_Hyear, int hijriMaxDays, boolean dateCorrection) {
        // Takes a one-based day and a zero-based Hijri month; hijriMaxDays is the length of that
        // month and marks overflow. With no correction the shift is 1, so the day moves forward by
        // one.
        int hijriDateCorrection = 1;
        if(dateCorrection){
            hijriDateCorrection = ((GlobalClass) _context.getApplicationContext()).dateAdjustment;
        }

        // Adds 2 minus the correction to the day: day 5 with dateAdjustment 3 becomes 4, and with
        // no correction it becomes 6.
        int Hday = inp_Hday - hijriDateCorrection + 2;
        int Hmonth = inp_Hmonth + 1;
        int Hyear = inp_Hyear;
        // The day has fallen below 1, so the date steps back one month, wrapping month 1 to month
        // 12 of the previous year.
        if(Hday<=0){
            Hmonth -= 1;
            if(Hmonth<=0){
                Hmonth = 12;
                Hyear -= 1;
            }
            // With a negative correction the day is counted back from hijriMaxDays. Otherwise it
            // is taken from the previous month's length: correction 3 and day 1 give 0 here, then
            // prevMaxDay - (3-1-2), the last day of that month.
            if(hijriDateCorrection<0){
                Hday = hijriMaxDays - (- hijriDateCorrection);
            } else{
                // getHijriMonthMaxDay expects a zero-based month, hence Hmonth-1 after Hmonth was
                // made one-based.
                int prevMaxDay = getHijriMonthMaxDay(Hmonth-1, Hyear);
                Hday = prevMaxDay - (hijriDateCorrection - inp_Hday-2);
            }
        } else if(Hday>hijriMaxDays){
            Hmonth += 1;
            if(hijriDateCorrection<=0){
                hijriDateCorrection = Hday - hijriMaxDays;
            }
            if(Hmonth>12){
                Hmonth = 1;
                Hyear += 1;
            }
            Hday = hijriDateCorrection;
        }

        HashMap<String, Integer> Gday = new HashMap<String, Integer>();

        // Joda throws IllegalFieldValueException for a day beyond the month's length, so Hday must
        // be in range by this point.
        LocalDate ld = new LocalDate(Hyear, Hmonth, Hday, IslamicChronology.getInstanceUTC());
        DateTime utcDate = ld.toDateTimeAtStartOfDay();

        // The ISO LocalDate prints as yyyy-MM-dd, so the split yields year, one-based month and
        // day in that order.
        String dateString = new LocalDate(utcDate, ISOChronology.getInstanceUTC()).toString();

        String[] Date = dateString.split("-");
        int Year = Integer.parseInt(Date[0]);
        int Month = Integer.parseInt(Date[1]);
        int Day = Integer.parseInt(Date[2]);

        Gday.put("DAY", Day);
        Gday.put("MONTH", Month);
        Gday.put("YEAR", Year);

        return Gday;
    }


    //----------------------------------------------------------------------
    // gregorianToHijri(): Gregorian to Hijri date converter
    //----------------------------------------------------------------------
    // Returns the Hijri day, zero-based month and year.

    public HashMap<String, Integer> gregorianToHijri(int day, int month, int year, boolean dateCorrection) {
        HashMap<String, Integer> Hday = new HashMap<String, Integer>();

        // The month is one-based because it is parsed with "MM". The day shift is +1 without
        // correction and dateAdjustment - 1 with it, so an adjustment of 3 adds 2.
        int dayCorrection = 1;
        if(dateCorrection){
            dayCorrection = ((GlobalClass) _context.getApplicationContext()).dateAdjustment - 1;
        }

        int Day = day + dayCorrection;

        Date date = null;
        try {
            // SimpleDateFormat is lenient by default, so a shifted day rolls over: 31-1-2024 plus
            // 1 is parsed from "32-1-2024" as 1 February 2024.
            date = new SimpleDateFormat("dd-MM-yyyy").parse(String.valueOf(Day) + "-" + String.valueOf(month) + "-" + String.valueOf(year));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The calendar uses the device's default time zone, the same zone the parse used, so it
        // reads back the rolled-over local date.
        Calendar c = new GregorianCalendar();
        c.setTime(date);

        // Calendar.MONTH is zero-based, hence +1 for Joda; rebuilding the date in UTC keeps the
        // device offset out of the conversion.
        DateTime utcDate = new LocalDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), ISOChronology.getInstanceUTC()).toDateTimeAtStartOfDay();

        LocalDate ldd = new LocalDate(utcDate, IslamicChronology.getInstanceUTC());
        String t = ldd.toString();

        String[] HDate = t.split("-");
        int Year = Integer.parseInt(HDate[0]);
        int Month = Integer.parseInt(HDate[1]);
        int fake_Day = Integer.parseInt(HDate[2]);

        Hday.put("DAY", fake_Day);
        Hday.put("MONTH", Month - 1);
        Hday.put("YEAR", Year);

        return Hday;
    }

    /**
     * Returns only the Hijri day of the month as text, with a fixed forward shift of 2 days and no
     * correction setting; the month is one-based.
     */
    public String getHijriDate(int day, int month, int year)
    {
        Date date = null;
        try {
            // The +2 is applied before the lenient parse, so day 30 of a 30-day month becomes the
            // 2nd of the next month.
            date = new SimpleDateFormat("dd-MM-yyyy").parse(String.valueOf(day+2) + "-" + String.valueOf(month) + "-" + String.valueOf(year));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = new GregorianCalendar();
        c.setTime(date);

        DateTime utcDate = new LocalDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), ISOChronology.getInstanceUTC()).toDateTimeAtStartOfDay();

        LocalDate ldd = new LocalDate(utcDate, IslamicChronology.getInstanceUTC());
        String t = ldd.toString();

        String[] HDate = t.split("-");
        int fake_Day = Integer.parseInt(HDate[2]);

        // The Hijri year and month are discarded.
        return String.valueOf(fake_Day);
    }

    /**
     * Builds text such as "7 Rajab 1445", with the day shift taken from the user's
     * Hijri-correction preference.
     */
    public String getCompleteHijriDate(int day, int month, int year)
    {
        // The stored correction is a one-based position in the hijri_correction array; entry
        // correction-1 holds the day offset.
        String[] hijriCorrectionValues = _context.getResources().getStringArray(R.array.hijri_correction);
        PrayerTimeSettingsPref settingsPref = new PrayerTimeSettingsPref(_context);
        int correction = settingsPref.getHijriCorrection();
        // falls back to the raw setting value when the array entry is not a number
        int adjust = correction;
        try{
            adjust = Integer.parseInt(hijriCorrectionValues[correction-1]);
        } catch (NumberFormatException ex){
        }

        Date date = null;
        try {
            // The offset is added to the day before the lenient parse, so it can move the date
            // into a neighbouring month.
            date = new SimpleDateFormat("dd-MM-yyyy").parse(String.valueOf(day+adjust) + "-" + String.valueOf(month) + "-" + String.valueOf(year));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = new GregorianCalendar();
        c.setTime(date);

        DateTime utcDate = new LocalDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), ISOChronology.getInstanceUTC()).toDateTimeAtStartOfDay();

        LocalDate ldd = new LocalDate(utcDate, IslamicChronology.getInstanceUTC());
        String t = ldd.toString();

        String[] HDate = t.split("-");
        int Year = Integer.parseInt(HDate[0]);
        int Month = Integer.parseInt(HDate[1]);
        int fake_Day = Integer.parseInt(HDate[2]);

        return String.valueOf(fake_Day) + " " + iMonthNames[Month-1] + " " + String.valueOf(Year);
    }

    /**
     * Takes a zero-based month and returns 30 when Joda accepts day 30 of month Hmonth+1, and 29
     * when it throws IllegalFieldValueException.
     */
    public int getHijriMonthMaxDay(int Hmonth, int Hyear) {
        boolean is30 = true;
        try {
            // The object is built only so that Joda checks the fields; it is not used.
            LocalDate l = new LocalDate(Hyear, Hmonth + 1, 30, IslamicChronology.getInstanceUTC());
        } catch (IllegalFieldValueException e) {
            is30 = false;
        }

        if(is30)
            return 30;
        else
            return 29;
    }

    /**
     * Returns the Hijri year of today's local date on the device, with no day correction.
     */
    public int getHijriYear()
    {
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);

        DateTime utcDate = new LocalDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, day, ISOChronology.getInstanceUTC()).toDateTimeAtStartOfDay();
        LocalDate ldd = new LocalDate(utcDate, IslamicChronology.getInstanceUTC());
        String t = ldd.toString();
        String[] HDate = t.split("-");
        int Year = Integer.parseInt(HDate[0]);

        return Year;
    }

    //----------------------------------------------------------------------
    // Gregorian date to Julian day, weekday and Hijri date conversion
    private double[] kuwaiticalendar(int day, int month, int year, int calsOffset) {
        // Moves the day back by calsOffset before the lenient parse, so day 1 with offset 1
        // becomes the last day of the previous month.
        Date date = null;
        try {
            date = new SimpleDateFormat("dd-MM-yyyy").parse(String.valueOf(day-calsOffset) + "-" + String.valueOf(month) + "-" + String.valueOf(year));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = new GregorianCalendar();
        c.setTime(date);

        double d = c.get(Calendar.DAY_OF_MONTH);
        double m = c.get(Calendar.MONTH) + 1;
        double y = c.get(Calendar.YEAR);
        double jd = 0;

        // January and February count as months 13 and 14 of the previous year, so the leap day
        // falls at the end of the counting year.
        if (m < 3) {
            y -= 1;
            m += 12;
        }

        // Century correction, e.g. y=2024: A=20, B=2-20+5=-13.
        double A = Math.floor(y / 100);
        double B = 2 - A + Math.floor(A / 4);

        // Years before 1583 get B=0. In 1582, months after October, and October days after the
        // 4th, get -10; earlier dates keep 0.
        if (y < 1583)
            B = 0;
        if (y == 1582) {
            int op = 1;
            if (m > 10)
                op = 1;
            else if (m == 10)
                op = 0;
            else
                op = -1;
            if (op > 0)
                B = -10;
            if (op == 0)
                if (d > 4)
                    B = -10;
                else
                    B = 0;
        }

        // The floors turn the fractional year and month lengths into whole day counts added to d
        // and B.
        jd = Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + d + B - 1524;
        B = 0;
        // From here the Gregorian d, m and y are rebuilt from jd, so the returned fields come from
        // jd, not from the parsed input.
        if (jd > 2299160) {
            A = Math.floor((jd - 1867216.25) / 36524.25);
            B = 1 + A - Math.floor(A / 4);
        }
        double BB = jd + B + 1524;
        double C = Math.floor((BB - 122.1) / 365.25);
        double DD = Math.floor(365.25 * C);
        double E = Math.floor((BB - DD) / 30.6001);
        d = (BB - DD) - Math.floor(30.6001 * E);
        m = E - 1;
        // E above 13 means January or February, which belong to the following year.
        if (E > 13) {
            C += 1;
            m = E - 13;
        }
        y = C - 4716;

        // gmod keeps the remainder in 0 to 6, so wd runs 1 to 7 before the later decrement.
        int wd = (int) (gmod(jd + 1, 7)) + 1;

        // -- Calculating Hijri date

        double islamicEPOCH = 1948084;
        // 10631 days over 30 years is 354.3666... days a year, the value of daysPerIslamicYear
        // below.
        double daysPer30Years = 10631;
        double daysPerIslamicYear = 354.3666666666667;
        double daysPerIslamicMonth = 29.5;
        double shift = 0.1335;


        int iy, im, id;
        double l, n, i;

        // l becomes days since the epoch; n counts whole 30-year cycles; l is reduced to days
        // within the cycle, and i gives whole years within it after the shift.
        l = jd - islamicEPOCH;
        n = Math.floor(l / daysPer30Years);
        l = l - daysPer30Years * n;
        i = Math.floor((l - shift) / daysPerIslamicYear);

        iy = (int) (n * 30 + i);
        // l is now the day within the Hijri year; l=1 gives n=floor(29.5001/29.5)=1 and
        // id=1-floor(0.5001)=1, the first day of month 1.
        l = l - Math.floor(i * daysPerIslamicYear + shift);
        n = Math.floor((l + 28.5001) / daysPerIslamicMonth);
        // Clamps so that the last days of a year stay in month 12.
        if (n == 13)
            n = 12;
        im = (int) n;
        id = (int) (l - Math.floor(29.5001 * n - 29));

        // Gregorian month, weekday and Hijri month are made zero-based; the Julian day is returned
        // as jd-1.
        m -= 1;
        wd -= 1;
        im -= 1;

        // Order is Gregorian day, month, year, Julian day, weekday, then Hijri day, month, year.
        double[] ret = {d, m, y, jd - 1, wd, id, im, iy};
        return ret;
    }

    /**
     * Java's % keeps the dividend's sign: gmod(-3, 7) is ((-3)+7)%7 = 4.
     */
    private double gmod(double n, double m) {
        // -- Modulus that is never negative for a positive divisor
        return ((n % m) + m) % m;
    }
}

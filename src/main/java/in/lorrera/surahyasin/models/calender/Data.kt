/*
 * Models one day from the calendar API as a pair. The Gregorian part holds a date string and a
 * weekday, and the Hijri part uses the Hijri type from the hijritime models.
 */
package `in`.lorrera.surahyasin.models.calender

import `in`.lorrera.hijritime.models.Hijri
import `in`.lorrera.surahyasin.models.apimodels.WeekdayX

/**
 * One day of the calendar API: its Gregorian and Hijri dates.
 */
data class Data(
    val gregorian: Gregorian,
    val hijri: Hijri
)

data class Gregorian(
    val date: String,
    val weekday: WeekdayX
)

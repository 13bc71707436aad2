/*
 * Holds one Hijri calendar date: date, day, format and year as strings, plus designation, month
 * and weekday objects and an untyped holidays list.
 */
package `in`.lorrera.hijritime.models

import `in`.lorrera.surahyasin.models.apimodels.Designation
import `in`.lorrera.surahyasin.models.apimodels.MonthX
import `in`.lorrera.surahyasin.models.apimodels.WeekdayX

data class Hijri(
    val date: String,
    val day: String,
    val designation: Designation,
    val format: String,
    val holidays: List<Any>,
    val month: MonthX,
    val weekday: WeekdayX,
    val year: String
)

/*
 * Weekday of an API date, holding only its English name. Gregorian in the calendar models uses it.
 */
package `in`.lorrera.surahyasin.models.apimodels

data class WeekdayX(
    val en: String
)

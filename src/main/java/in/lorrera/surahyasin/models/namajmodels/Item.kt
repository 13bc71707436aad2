/*
 * Holds two prayer times of one day, fajr and maghrib, kept as plain strings.
 */
package `in`.lorrera.surahyasin.models.namajmodels

data class Item(
    val fajr: String,
    val maghrib: String
)

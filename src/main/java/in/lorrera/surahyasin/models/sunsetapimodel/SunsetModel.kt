/*
 * Pairs a Results record of sun times with the status string reported alongside it.
 */
package `in`.lorrera.surahyasin.models.sunsetapimodel

data class SunsetModel(
    val results: Results,
    val status: String
)

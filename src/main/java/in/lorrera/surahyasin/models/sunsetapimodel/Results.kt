/*
 * Carries one set of sun event values, each kept as an unparsed string: begin and end for three
 * kinds of twilight, solar noon, sunrise, sunset and day length.
 */
package `in`.lorrera.surahyasin.models.sunsetapimodel

data class Results(
    val astronomical_twilight_begin: String,
    val astronomical_twilight_end: String,
    val civil_twilight_begin: String,
    val civil_twilight_end: String,
    val day_length: String,
    val nautical_twilight_begin: String,
    val nautical_twilight_end: String,
    val solar_noon: String,
    val sunrise: String,
    val sunset: String
)

/*
 * Immutable record of an id, title and description, each with a default.
 */
package `in`.lorrera.surahyasin.models

data class HUModel (
    val id : Int  = 0,
    val title : String = "",
    val desc : String =""
)

/*
 * Immutable record of four string fields: id, title, description and language.
 */
package `in`.lorrera.surahyasin.models

data class HadiathModel (
    val id : String = "",
    val hadiathTitle : String ="",
    val hadithDesc : String = "",
    val hadiathLanguage : String =""
)

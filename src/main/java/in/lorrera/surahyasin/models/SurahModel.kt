/*
 * Immutable record holding three strings: ayat, indopak and englishTran, each defaulted.
 */
package `in`.lorrera.surahyasin.models

data class SurahModel (
        val ayat :String = "",
        val indopak :String="",
        val englishTran :String =""
)

/*
 * Holds the request code GPSUtils uses for the location-settings dialog.
 */
package `in`.lorrera.surahyasin.location

interface IConstant {

    object DEFAULTS {

        const val GPS_CODE :Int = 1002
    }
}

/*
 * Asks the user to switch on GPS by running a Google Play services location-settings check. The
 * constructor builds a high-accuracy location request and wraps it in a settings request.
 * turnOnGPS uses that settings request only when the GPS provider is reported off. If the failure
 * can be resolved, it shows the system dialog on the activity, and the result comes back under
 * GPS_CODE. If settings cannot be changed, it logs and shows a toast. turnOnGPS casts the context
 * to Activity.
 */
package `in`.lorrera.surahyasin.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnSuccessListener
import `in`.lorrera.surahyasin.location.IConstant.DEFAULTS.GPS_CODE

class GPSUtils(context: Context) {
    private var mLocationManager: LocationManager? = null
    private var mSettingsClient: SettingsClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private val mContext: Context
    private val TAG: String = "GPS"
    /**
     * GPS Utils
     *
     */
    init {
        mContext = context
        // If the service is not a LocationManager, the safe cast leaves this null, and turnOnGPS
        // then does nothing.
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        mSettingsClient = LocationServices.getSettingsClient(context)

        mLocationRequest =  LocationRequest.create()
        // These values set what the settings check demands: high accuracy, updates every 1000 ms,
        // and none faster than 500 ms.
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest?.interval = 1000L
        mLocationRequest?.fastestInterval = 500L

        // The settings request is built only when the location request exists; turnOnGPS
        // dereferences it with !!.
        mLocationRequest?.let {
            var builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(mLocationRequest!!)
            mLocationSettingsRequest = builder.build()
        }
    }


    /**
     * Start the default GPS ON Screen
     */
    fun turnOnGPS() {
        // A null manager makes this compare null with false, so the check is skipped.
        if (mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            // The check runs asynchronously, so the listeners fire after this method returns.
            mSettingsClient?.checkLocationSettings(mLocationSettingsRequest!!)
                    ?.addOnSuccessListener(mContext as Activity, OnSuccessListener<LocationSettingsResponse?> { Log.e(TAG, "turnOnGPS: Already Enable") })
                    ?.addOnFailureListener {
                        it as ApiException
                        if (it.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED){
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                var rae  = it as ResolvableApiException
                                // The dialog's outcome reaches the activity's onActivityResult
                                // with request code GPS_CODE.
                                rae.startResolutionForResult(mContext as Activity, GPS_CODE)
                            }catch (x:Exception){
                                Log.e(TAG, "turnOnGPS: Unable to Start default functionality of GPS")
                            }
                        }else if (it.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE){
                            // No dialog can fix this case, so the user is pointed to Settings;
                            // other status codes are ignored.
                            var errorMessage = "Location setting are inadequate and cannot be fixed here. Fix in Settings."
                            Log.e(TAG, errorMessage)
                            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
        }
    }

}

// Stand-in for the ad service (com.google.android.gms.ads, not served): the type of
// MobileAds.initialize's callback, which the stand-in never calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * Takes an Object where the real listener gets an InitializationStatus.
     */
    void onInitializationComplete(Object status);
}

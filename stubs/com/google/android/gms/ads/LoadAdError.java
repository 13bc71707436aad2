// Stand-in for the ad service (com.google.android.gms.ads, not served): why no ad loaded.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

// Stand-in for the ad service (com.google.android.gms.ads, not served).
package com.google.android.gms.ads;

/**
 * Carries no code, message or domain, unlike the real AdError.
 */
public class AdError {
}

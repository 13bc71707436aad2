/*
 * Callback for a chosen location with its time zone, or a newly detected location without one.
 */
package in.lorrera.surahyasin.new1;

public interface OnLocationSetListner {
    public void onLocationSet(String city, String country, double lat, double lon, String timeZone);
    public void onNewLocationDetected(String city, String country, double lat, double lon);
}

/*
 * Stand-in for Google Play services' maps library (com.google.android.gms:play-services-maps),
 * which no registry serves here. No map is drawn: the map view shows the coordinates that its
 * camera is moved to, as text. Only the members that the app calls.
 */
package com.google.android.gms.maps.model;

/** A point on the earth, in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Kept as given in this stub, unlike Google's LatLng, which clamps latitude to -90..90 and
        // wraps longitude into -180..180.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

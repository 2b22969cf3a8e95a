/*
 * Stand-in for Google Play services' maps library (com.google.android.gms:play-services-maps),
 * which no registry serves here. No map is drawn: the map view shows the coordinates that its
 * camera is moved to, as text. Only the members that the app calls.
 */
package com.google.android.gms.maps;

/** Told when a map view's map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}

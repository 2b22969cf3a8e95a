/*
 * Stand-in for Google Play services' maps library (com.google.android.gms:play-services-maps),
 * which no registry serves here. No map is drawn: the map view shows the coordinates that its
 * camera is moved to, as text. Only the members that the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Where a map's camera is to look. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

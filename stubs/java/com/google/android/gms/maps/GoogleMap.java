/*
 * Stand-in for Google Play services' maps library (com.google.android.gms:play-services-maps),
 * which no registry serves here. No map is drawn: the map view shows the coordinates that its
 * camera is moved to, as text. Only the members that the app calls.
 */
package com.google.android.gms.maps;

/** The map of a map view. */
public final class GoogleMap {
    private final MapView view;

    GoogleMap(MapView view) {
        this.view = view;
    }

    /** Moves the camera at once: the view shows where it looks. */
    public final void moveCamera(CameraUpdate update) {
        // The update's zoom is ignored in this stub, unlike Google's GoogleMap, which also sets
        // the camera's zoom level.
        view.show(update.target);
    }
}

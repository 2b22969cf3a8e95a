/*
 * Stand-in for Google Play services' maps library (com.google.android.gms:play-services-maps),
 * which no registry serves here. No map is drawn: the map view shows the coordinates that its
 * camera is moved to, as text. Only the members that the app calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/** A map in a view; here the coordinates of its camera's target. */
public class MapView extends FrameLayout {
    private final TextView target;
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        target = new TextView(context);
        target.setGravity(Gravity.CENTER);
        addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Does nothing in this stub, while Google's MapView needs this call forwarded from its
     * activity before the map works.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The map, handed to [callback] once it can be used: at once here. */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    void show(LatLng position) {
        target.setText(String.format(Locale.US, "%.6f, %.6f", position.latitude, position.longitude));
    }
}

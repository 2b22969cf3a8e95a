/*
 * Inflates a map and a marker into one frame; setLocation moves the map's camera once the map is
 * ready, and setMarkerImage loads the marker picture with Glide.
 */
package com.pelretra.ui.home_scope.chat_scope.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.LocationMarkerBinding
import app.ui.binding.SnatchMapViewBinding
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.pelretra.R

/**
 * The map of a location message: the map around the place, with the marker of the one who shared
 * it in its middle. A tap goes to the row that holds it.
 */
class SnatchMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = SnatchMapViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Added after the map, so the FrameLayout draws the marker on top.
     */
    private val marker = LocationMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A MapView needs onCreate before it shows anything; there is no saved state to pass.
        binding.mapView.onCreate(null)
        binding.mapView.isClickable = false
    }

    /** Centres the map on the place, in degrees. */
    fun setLocation(latitude: Double, longitude: Double) {
        // Runs once the map is ready; the camera jumps without animating.
        binding.mapView.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), ZOOM)) }
    }

    /** The marker shows the picture at [url], or [fallback] without one. */
    fun setMarkerImage(url: String, fallback: Int = R.drawable.default_user) {
        // An empty url loads null, which Glide shows as the error image, here fallback.
        Glide.with(marker.ivMarker).load(url.ifEmpty { null }).placeholder(fallback).error(fallback).into(marker.ivMarker)
    }

    private companion object {
        const val ZOOM = 15f
    }
}

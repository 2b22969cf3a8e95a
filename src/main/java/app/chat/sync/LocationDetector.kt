/*
 * Wraps LocationManager in a Single that yields one Location. If neither the network nor the GPS
 * provider is enabled, it fails with GPSIsNotEnableException; thrown inside Single.create, this
 * reaches the subscriber as onError. Each enabled provider is tried in turn, network first: a last
 * known fix is emitted at once, and otherwise a LocationUpdateListener is registered. Because a
 * Single accepts only its first success, a network fix takes precedence when both providers have
 * one.
 */
package app.chat.sync

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import com.pelretra.application.exceptions.GPSIsNotEnableException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationDetector @Inject constructor(context: Context) {

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    companion object {

        /**
         * 60,000 ms, so updates come at most once a minute.
         */
        private const val MIN_TIME_BW_UPDATES = 1000 * 60.toLong()
        /**
         * Minimum movement of 10 metres between updates, passed as a Float.
         */
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10.toLong()

    }

    fun getLocationSingle(): Single<Location> {
        return Single.create<Location> { emitter ->
            try {
                val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                if (!isGPSEnabled && !isNetworkEnabled) {
                    throw GPSIsNotEnableException
                }
                if (isNetworkEnabled) {
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                        emitter.onSuccess(it)
                    } ?: locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                            LocationUpdateListener(emitter))
                }
                if (isGPSEnabled) {
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                        emitter.onSuccess(it)
                    } ?: locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                            LocationUpdateListener(emitter))
                }
            } catch (e: SecurityException) {
                // A missing location permission is logged and reported to the subscriber as onError.
                Log.e("DetectLocationManager", "getLocationSingle error[${e.localizedMessage}]")
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }
    }

    /**
     * Declared inner so it can reach locationManager and unregister itself after the first fix.
     * The provider callbacks do nothing, so a provider being disabled while waiting leaves the
     * Single without a result.
     */
    inner class LocationUpdateListener(private val emitter: SingleEmitter<Location>) : LocationListener {
        override fun onLocationChanged(location: Location) {
            emitter.onSuccess(location)
            locationManager.removeUpdates(this)
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }
    }
}

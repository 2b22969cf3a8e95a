/*
 * Switches audio output between loudspeaker, earpiece, Bluetooth and wired headsets, using the
 * proximity sensor and output-device events. startMonitoring routes to any connected device first,
 * and only when there is none does it listen to the sensor and hold a screen-off wake lock. Sensor
 * readings, device events and stopMonitoring all go through routeAudio. That method sets the audio
 * mode and speakerphone and keeps headsetOn and bluetoothOn, the flags that decide whether the
 * sensor is needed. Callers watch sensorApproachObservable, which emits true when earpiece use
 * ends or a connected device goes away.
 */
package app.proximity

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import android.util.Log
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ProximityController @Inject constructor(context: Context) : SensorEventListener {

    private var stopAudioMessage = false
    private var headsetOn = false
    private var bluetoothOn = false

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val proximitySensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    private val powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    private val wakeLock: PowerManager.WakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "lock:proximity_screen_off")
    /**
     * This is 7,200,000 ms, and the lock is acquired again with this timeout each time monitoring
     * starts without a connected device.
     */
    private val WAKE_LOCK_TIMEOUT_MS: Long = 120 * 60 * 1000 // 120 minutes

    /**
     * Starts as false and, within this class, only ever receives true; hide() below gives callers
     * a read-only view.
     */
    private val sensorApproachSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private val BLUETOOTH = "bluetooth"
    private val HEADSET = "headset"
    private val EARPIECE = "earpiece"

    /**
     * Readings from -4 to 4 inclusive count as near: 3.0 routes to the earpiece, 5.0 counts as
     * far.
     */
    private val SENSOR_SENSITIVITY = 4

    val sensorApproachObservable: Observable<Boolean> = sensorApproachSubject.hide()

    /**
     * Below API M these lists stay empty, and every place that reads them is itself behind an API
     * M check.
     */
    private val headsetDevices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        listOf(AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_WIRED_HEADSET)
    } else {
        listOf()
    }
    private val bluetoothDevices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        listOf(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
    } else {
        listOf()
    }

    private val audioDeviceCallback: AudioDeviceCallback? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        object : AudioDeviceCallback() {
            /**
             * Bluetooth outputs are matched first so that, when one batch holds both kinds, the
             * bluetoothOn flag set here keeps the wired pass from rerouting.
             */
            override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
                super.onAudioDevicesAdded(addedDevices)
                addedDevices?.let { addedDevices ->
                    // first search bluetooth because it takes precedence over wired headsets
                    addedDevices.forEach {
                        if (bluetoothDevices.contains(it.type)) {
                            routeAudio(true, BLUETOOTH)
                        }
                    }
                    // secondly, search wired headsets if bluetooth devices haven't been identified
                    addedDevices.forEach {
                        if (headsetDevices.contains(it.type) && !bluetoothOn) {
                            routeAudio(true, HEADSET)
                        }
                    }
                }
            }

            /**
             * A Bluetooth removal clears bluetoothOn first, so a wired headset removed in the same
             * batch is still handled; while Bluetooth stays on, wired removals are ignored.
             */
            override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
                super.onAudioDevicesRemoved(removedDevices)
                removedDevices?.let { removedDevices ->
                    // first search bluetooth because it takes precedence over wired headsets
                    removedDevices.forEach {
                        if (bluetoothDevices.contains(it.type)) {
                            routeAudio(false, BLUETOOTH)
                        }
                    }
                    // secondly, search wired headsets if bluetooth is inactive
                    removedDevices.forEach {
                        if (headsetDevices.contains(it.type) && !bluetoothOn) {
                            routeAudio(false, HEADSET)
                        }
                    }
                }
            }
        }
    } else {
        null
    }

    /**
     * sensorActive true routes away from the loudspeaker, false routes back to it; id selects
     * which flag and which extra steps apply.
     */
    private fun routeAudio(sensorActive: Boolean, id: String) {
        // The mode is chosen from the flags as they stand before this call updates them, so
        // connecting the first device still sets MODE_IN_COMMUNICATION.
        if (!bluetoothOn && !headsetOn) {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } else {
            audioManager.mode = AudioManager.MODE_NORMAL
        }
        // reset stream volume for newly connected device
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_PLAY_SOUND)
        audioManager.isSpeakerphoneOn = !sensorActive
        if (sensorActive) {
            if (id != EARPIECE) stopMonitoring() // if using bluetooth or headset speaker we don't need sensor anymore
            // Needed because stopMonitoring above, when no device flag is set yet, calls
            // routeAudio(false, EARPIECE), which turns the speakerphone back on.
            audioManager.isSpeakerphoneOn = false
            if (id == BLUETOOTH) {
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
                bluetoothOn = true
            } else if (id == HEADSET) {
                headsetOn = true
            }
        } else {
            if (id == BLUETOOTH) {
                audioManager.stopBluetoothSco()
                audioManager.isBluetoothScoOn = false
                bluetoothOn = false
            } else if (id == HEADSET) {
                headsetOn = false
            }
            // Earpiece changes come from the sensor path, which emits on its own, so only device
            // disconnects emit here.
            if (id != EARPIECE) {
                // stop using connected audio device
                sensorApproachSubject.onNext(true)
            }
        }
    }

    /**
     * Must run before startMonitoring checks the flags, since it sets them from the outputs
     * already present.
     */
    private fun routeInitialDevices() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            devices.forEach {
                if (bluetoothDevices.contains(it.type)) {
                    routeAudio(true, BLUETOOTH)
                }
            }
            devices.forEach {
                if (headsetDevices.contains(it.type) && !bluetoothOn) {
                    routeAudio(true, HEADSET)
                }
            }
            audioManager.registerAudioDeviceCallback(audioDeviceCallback, null)
        } else {
            // Below API M only the wired-headset state is known; when it is off this takes the
            // disconnect branch of routeAudio, clearing headsetOn and emitting true.
            routeAudio(audioManager.isWiredHeadsetOn, HEADSET)
        }
    }

    private fun acquireWakeLock() {
        // When this level is unsupported, monitoring goes on without the screen-off lock and the
        // case is only logged.
        if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
            // release a held lock before acquiring it again
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
            wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS)
        } else {
            Log.e("WakeLockProximity", "not supported")
        }
    }

    fun setActive(use: Boolean) {
        // Without a proximity sensor both starting and stopping are skipped, including the device
        // callback.
        if (proximitySensor == null) {
            return
        }
        if (use) {
            startMonitoring()
        } else {
            stopMonitoring()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.unregisterAudioDeviceCallback(audioDeviceCallback)
            }
        }
        stopAudioMessage = false
    }

    fun stopMonitoring() {
        // With a device connected, the sensor listener was already removed when it connected or
        // never registered, so only the device callback is dropped.
        if (headsetOn || bluetoothOn) {
            // if a bluetooth/wired sco is up, just stop listening for when they disconnect
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.unregisterAudioDeviceCallback(this.audioDeviceCallback)
            }
        } else {
            // Unregistering first means no further reading can reroute after the loudspeaker is
            // restored below.
            sensorManager.unregisterListener(this);
            routeAudio(false, EARPIECE)
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        }
    }

    fun startMonitoring() {
        routeInitialDevices()
        if (!headsetOn && !bluetoothOn) {
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
            acquireWakeLock()
        }
    }

    /**
     * Forces the loudspeaker without touching the flags, the sensor listener or the wake lock.
     */
    fun routeToSpeakerphone() {
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = true
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor.type == Sensor.TYPE_PROXIMITY) {
            // Only the first value is read, as a distance compared against SENSOR_SENSITIVITY on
            // both sides.
            val distance = event.values[0]
            // near: route to the earpiece
            if (distance >= -SENSOR_SENSITIVITY && distance <= SENSOR_SENSITIVITY) {
                routeAudio(true, EARPIECE)
            } else {
                // Speakerphone off means the earpiece was in use, so moving away ends monitoring
                // and notifies callers; if it was already on, only the routing below repeats.
                if (!audioManager.isSpeakerphoneOn) {
                    // stop monitoring and bring up the speaker
                    stopMonitoring()
                    sensorApproachSubject.onNext(true)
                }
                // After stopMonitoring this runs a second time, leaving the speakerphone on and
                // MODE_IN_COMMUNICATION set while no device is connected.
                routeAudio(false, EARPIECE)
            }
        }
    }

}

/*
 * Derives a device identifier by hashing the Android ID, the device name and the serial number
 * into a UUID. Equal inputs always give the same id string, which is also logged at debug level.
 */
package util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtils {

    public static String getDeviceId(Context context) {
        String serialNumber = "";
        String deviceID = "";
        String androidId = "";
        try {
            serialNumber += Build.SERIAL;
            deviceID += Build.DEVICE;

            androidId += Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            String message = "Error generating device id";
            if (!TextUtils.isEmpty(e.getMessage())) {
                message = e.getMessage();
            }
            Logger.logDebug(message);
        }
        // Build a UUID from the Android ID, the device name and the serial number
        UUID deviceUuid = new UUID(
                ((long) androidId.hashCode()), ((long) deviceID.hashCode() << 32) | serialNumber.hashCode());

        Logger.logDebug("DEVICE_ID = " + deviceUuid);
        // The most significant 64 bits hold the Android ID hash; the least significant bits
        // combine the device name hash, shifted left by 32, with the serial number hash.
        return deviceUuid.toString();
    }

}

/*
 * Every read and write goes straight to SharedPreferences; nothing is cached here.
 */
package app.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An enum preference kept under the property's name as the constant's name. */
class EnumPreferenceDelegate<T : Enum<T>>(
    private val preferences: SharedPreferences,
    private val enumClass: Class<*>,
    private val defValue: T
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A missing key yields defValue. A stored name with no matching constant makes valueOf
        // throw IllegalArgumentException. enumClass must be T's own class.
        val name = preferences.getString(property.name, null) ?: return defValue
        @Suppress("UNCHECKED_CAST")
        return java.lang.Enum.valueOf(enumClass as Class<T>, name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply() saves in the background without reporting failure.
        preferences.edit().putString(property.name, value.name).apply()
    }
}

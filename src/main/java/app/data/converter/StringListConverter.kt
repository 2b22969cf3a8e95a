/*
 * Room column converter that turns a list of strings into Gson JSON text and back.
 */
package app.data.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a list of strings as a JSON array. */
class StringListConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<String>>() {}.type

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let(gson::toJson)

    /**
     * Example: text ["a","b"] reads back as a two-item list, while null or empty text reads back
     * as an empty list.
     */
    @TypeConverter
    fun toList(json: String?): List<String> = if (json.isNullOrEmpty()) emptyList() else gson.fromJson(json, type)
}

/*
 * Room column converter that turns a call's opponents into Gson JSON text and back.
 */
package app.data.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelretra.data.model.call.CallOpponent

/** Stores a call's participants as a JSON array. */
class CallOpponentConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<CallOpponent>>() {}.type

    @TypeConverter
    fun fromCallOpponents(opponents: List<CallOpponent>?): String? = opponents?.let(gson::toJson)

    /**
     * Null or empty text reads back as an empty list, so reading never yields null, though writing
     * a null list stores null.
     */
    @TypeConverter
    fun toCallOpponents(json: String?): List<CallOpponent> = if (json.isNullOrEmpty()) emptyList() else gson.fromJson(json, type)
}

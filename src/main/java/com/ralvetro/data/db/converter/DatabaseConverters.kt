package com.ralvetro.data.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the entity's maps as JSON text; null stays null.
 */
class DatabaseConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromMap(map: Map<String, Any>?): String? = map?.let { gson.toJson(it) }

    @TypeConverter
    fun toMap(json: String?): Map<String, Any>? =
        json?.let { gson.fromJson(it, object : TypeToken<Map<String, Any>>() {}.type) }
}

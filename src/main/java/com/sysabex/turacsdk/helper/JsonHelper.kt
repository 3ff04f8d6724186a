/*
 * Room type converters that store integer and string lists as JSON array text.
 */
package com.sysabex.turacsdk.helper

import androidx.room.TypeConverter
import org.json.JSONArray

object JsonHelper {
    @TypeConverter
    fun fromIntList(list: List<Int>) =
        JSONArray().apply {
            list.forEach { put(it) }
        }.toString()

    @TypeConverter
    fun fromStringList(list: List<String>) =
        JSONArray().apply {
            list.forEach { put(it) }
        }.toString()

    /**
     * A null array is stored as an empty JSON array, "[]".
     */
    @TypeConverter
    fun fromIntArray(list: IntArray?) =
        JSONArray().apply {
            list?.forEach { put(it) }
        }.toString()
}

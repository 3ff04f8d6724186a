/*
 * Room type converter that saves a String-to-Any map in a text column as Jackson JSON and reads it
 * back from that JSON.
 */
package com.sysabex.local.db.converter

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

class MapConverter {

    private val objectMapper: ObjectMapper = jacksonObjectMapper()

    @TypeConverter
    fun fromStringToList(json: String): Map<String, Any> {
        return try {
            objectMapper.readValue(json, object : TypeReference<Map<String, Any>>() {})
        } catch (e: Exception) {
            emptyMap()
        }
    }

    @TypeConverter
    fun fromListToString(map: Map<String, Any>): String {
        return objectMapper.writeValueAsString(map)
    }
}

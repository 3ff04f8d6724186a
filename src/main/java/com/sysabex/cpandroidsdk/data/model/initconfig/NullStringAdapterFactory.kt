package com.sysabex.cpandroidsdk.data.model.initconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Reads String values leniently: JSON null stays null, and a number or boolean sent where the
 * config expects text is read as its text ("14", "true").
 */
class NullStringAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type != String::class.java || annotations.isNotEmpty()) return null
        return object : JsonAdapter<String>() {
            override fun fromJson(reader: JsonReader): String? = when (reader.peek()) {
                JsonReader.Token.NULL -> reader.nextNull()
                JsonReader.Token.BOOLEAN -> reader.nextBoolean().toString()
                else -> reader.nextString()
            }

            override fun toJson(writer: JsonWriter, value: String?) {
                writer.value(value)
            }
        }
    }
}

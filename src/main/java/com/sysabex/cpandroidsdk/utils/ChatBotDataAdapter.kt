/*
 * Decodes one output item of a content response into BaseResponse.OutputData by reading the raw
 * JSON value, taking its "type" string and keeping "data" as text. A string "data" is used as it
 * is, and any other JSON value is turned back into JSON text through the moshi instance below. A
 * decode failure is logged as a warning and returns null instead of propagating.
 */
package com.sysabex.cpandroidsdk.utils

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sysabex.cpandroidsdk.data.model.base.BaseResponse
import com.sysabex.cpandroidsdk.data.model.faq.FaqContentJsonAdapterFactory
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey

@StabilityInferred(parameters = 0)
class ChatBotDataAdapter : JsonAdapter<BaseResponse.OutputData>() {

    /**
     * Used only to turn non-string "data" values back into JSON text.
     */
    val moshi = Moshi.Builder()
        .add(FaqContentJsonAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .build()

    @ToJson
    override fun toJson(writer: JsonWriter, value: BaseResponse.OutputData?) {
        return
    }

    @FromJson
    override fun fromJson(reader: JsonReader): BaseResponse.OutputData? {
        return try {
            // A JSON null returns null here. A value that is not an object, a missing or
            // non-string "type", or a missing "data" also ends in null. Example:
            // {"type":"faq","data":{"a":1}} yields type "faq" with data holding the text {"a":1}.
            val rawValue = reader.readJsonValue() ?: return null
            (rawValue as? Map<*, *>)?.let {
                val type = it["type"] as? String ?: return null
                return it["data"]?.let { data ->
                    if (data is String)
                        BaseResponse.OutputData(data = data, type = type)
                    else
                        (moshi.adapter(Any::class.java)).toJson(data).let {
                            BaseResponse.OutputData(data = it, type = type)
                        }
                }
            }
        } catch (e: Exception) {
            val message = "Gelen bir content response'u istenilen tipe convert edilemedi. Backendden dönen isteğin bir yerinde hata var. \n${e.stackTraceToString()}"
            ChatBotLogger.warning(key = ChatbotLogKey.NETWORK_RESPONSE_SUCCEED_WITH_INVALID_DATA, message)
            return null
        }
    }
}

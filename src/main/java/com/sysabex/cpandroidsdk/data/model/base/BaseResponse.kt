/*
 * Carries one decoded bot reply: a token, live-chat and file-upload flags, a wait that defaults to
 * 2000 when not passed to the constructor, and a list of items whose payload stays a raw JSON
 * string until a caller picks a converter. Each item turns its data into a single text message, a
 * list, or one object, using the shared Moshi instance.
 */
package com.sysabex.cpandroidsdk.data.model.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.data.model.text.bot.MessageModel
import com.sysabex.cpandroidsdk.utils.JsonUtils
import java.lang.reflect.ParameterizedType

data class BaseResponse(
    @Json(
        name = "token",
    ) val token: String?,
    @Json(
        name = "isLiveChat",
    ) val isLiveChat: Boolean? = null,
    @Json(
        name = "response",
    ) val response: List<OutputData>?,
    @Json(
        name = "beforeWait",
    ) val beforeWait: Long? = 2000,
    @Json(
        name = "isFileUpload",
    ) val isFileUpload: Boolean?,
) {
    data class OutputData(
        @Json(
            name = "data",
        ) val data: String,
        @Json(
            name = "type",
        ) var type: String,
    ) {
        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy.
         */
        val moshi: Moshi = JsonUtils.moshi

        fun toBasicTextContent(): ChatBotTextContent {
            val model =
                MessageModel(
                    attribute = null,
                    tag = null,
                    text = data,
                )
            return ChatBotTextContent(listOf(model))
        }

        inline fun <reified T> toArrayContent(): List<T> {
            val type: ParameterizedType =
                Types.newParameterizedType(
                    List::class.java,
                    T::class.java,
                )
            val adapter: JsonAdapter<List<T>> = moshi.adapter(type)
            // Malformed data makes Moshi throw, and a JSON null fails the cast to a non-null list.
            return adapter.fromJson(data) as List<T>
        }

        inline fun <reified T> toContent(): T {
            val adapter: JsonAdapter<T> =
                moshi.adapter(
                    T::class.java,
                )
            return adapter.fromJson(data) as T
        }
    }
}

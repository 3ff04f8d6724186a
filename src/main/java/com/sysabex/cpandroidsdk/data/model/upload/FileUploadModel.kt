/*
 * Maps an upload reply from JSON. Every field is optional and defaults to null.
 */
package com.sysabex.cpandroidsdk.data.model.upload

import com.squareup.moshi.Json

data class FileUploadModel(
    @Json(name = "beforeWait") val beforeWait: Int? = null,
    @Json(name = "conversation_id") val conversationId: String? = null,
    @Json(name = "response") val response: List<Response>? = null,
) {
    /**
     * This is a body property, so equals, hashCode, toString and copy ignore it.
     */
    var fileName: String? = null

    data class Response(
        @Json(name = "data") val data: String? = null,
        @Json(name = "type") val type: String? = null,
    )
}

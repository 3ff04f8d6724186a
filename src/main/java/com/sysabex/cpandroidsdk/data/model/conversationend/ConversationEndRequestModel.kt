/*
 * Moshi-serialized request body holding a single string, written under the JSON key "type".
 */
package com.sysabex.cpandroidsdk.data.model.conversationend

import com.squareup.moshi.Json

data class ConversationEndRequestModel(

	@Json(name = "type")
	val type: String
)

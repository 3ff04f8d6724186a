/*
 * Moshi maps this request body to snake_case JSON keys. Every field is nullable and defaults to
 * null, so callers can set only the fields they need.
 */
package com.sysabex.cpandroidsdk.data.model.promotion

import com.squareup.moshi.Json

data class PromotionSaveDataBaseRequest(
    @Json(name = "selected_key")
    val selectedKey: String? = null,
    @Json(name = "selected_text")
    val selectedText: String? = null,
    @Json(name = "device_type")
    val deviceType: String? = null,
    @Json(name = "selected_item_json")
    val selectedItemJson: SelectedItemJson? = null,
    @Json(name = "subtype")
    val subtype: String? = null,
    @Json(name = "type")
    val type: String? = null
) {
    /**
     * Moshi writes this as a nested JSON object under selected_item_json, even though the name
     * ends in json, and it holds an image URL and a redirect URL.
     */
    data class SelectedItemJson(
        @Json(name = "img_url")
        val imgUrl: String? = null,
        @Json(name = "redirect_url")
        val redirectUrl: String? = null
    )
}

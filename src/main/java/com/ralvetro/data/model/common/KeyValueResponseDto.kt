/*
 * Jackson maps a JSON object's "key" and "value" strings here; absent fields stay null.
 */
package com.ralvetro.data.model.common

import com.fasterxml.jackson.annotation.JsonProperty

data class KeyValueResponseDto (
    @JsonProperty("key")
    val key: String? = null,

    @JsonProperty("value")
    val value: String? = null

)

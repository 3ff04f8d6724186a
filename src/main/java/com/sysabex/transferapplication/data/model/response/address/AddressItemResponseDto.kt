/*
 * Jackson-mapped address entry: an id and a name, each null when omitted.
 */
package com.sysabex.transferapplication.data.model.response.address

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressItemResponseDto constructor(
    @JsonProperty("id")
    val id: Int? = null,
    @JsonProperty("name")
    val name: String? = null
)

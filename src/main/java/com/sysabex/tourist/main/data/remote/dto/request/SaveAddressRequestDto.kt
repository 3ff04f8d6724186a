/*
 * Request body for saving an address, sent under the JSON keys addressInfo and processKey.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * If unset, addressInfo stays null while processKey defaults to an empty string.
 */
data class SaveAddressRequestDto(
    @field:JsonProperty("addressInfo")
    var addressInfo: AddressInfo? = null,
    @field:JsonProperty("processKey")
    var processKey: String? = ""
) : BaseRequestDto()

/*
 * Address request part with optional text fields and numeric codes, each bound by name to a JSON
 * key.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

class CountyListRequestDto(
    @JsonProperty(value = "cityId")
    var cityId: String? = null
) : BaseRequestDto()

/*
 * Wraps the streetList JSON array as StreetDto items on top of BaseResponseDto. A missing array
 * leaves streetList null, not empty.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

@StabilityInferred(parameters = 0)
data class StreetListResponseDto(

    @JsonProperty("streetList")
    var streetList: List<StreetDto>? = null

    ) : BaseResponseDto()

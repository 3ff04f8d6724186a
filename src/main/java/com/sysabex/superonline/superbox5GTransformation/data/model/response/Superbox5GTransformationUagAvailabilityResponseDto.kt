/*
 * Response model that adds only an optional numeric query id, read from the JSON key queryId, to
 * BaseResponseDto.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

class Superbox5GTransformationUagAvailabilityResponseDto(
    @JsonProperty("queryId") val queryId: Long? = null
) : BaseResponseDto()

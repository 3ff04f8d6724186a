/*
 * Describes service availability as one current infrastructure entry plus a list of alternatives,
 * both of type AvailabilityDTO. It also holds a bbkCode and an encrypted string, kept exactly as
 * received.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class ServiceAvailabilityResponseDTO(@JsonProperty("currentInfrastructure") val currentInfrastructure: AvailabilityDTO? = null,
                                          @JsonProperty("alternativeInfrastructures") val alternativeInfrastructures: List<AvailabilityDTO>? = null,
                                          @JsonProperty("bbkCode") val bbkCode: String? = null,
                                          @JsonProperty("encrypted") val encrypted: String? = null) : BaseResponseDto()

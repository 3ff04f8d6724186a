/*
 * Holds the location and product details sent when asking whether service can be provided:
 * building and UAVT codes, flat, coordinates and their source, nationality, bundle contract,
 * product code and DSL type, all as optional strings.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Each JSON key is fixed by its field annotation, and because all ten parameters default to null,
 * a request can be built from only a building code or only coordinates.
 */
@StabilityInferred(parameters = 1)
data class ServiceAvailabilityRequestDTO(
    @field:JsonProperty(value = "nationality") private val nationality: String? = null,
    @field:JsonProperty(value = "buildingUavt") private val buildingUavt: String? = null,
    @field:JsonProperty(value = "lat") private val lat: String? = null,
    @field:JsonProperty(value = "lon") private val lon: String? = null,
    @field:JsonProperty(value = "uavtCode") private val uavtCode: String? = null,
    @field:JsonProperty(value = "flatNo") private val flatNo: String? = null,
    @field:JsonProperty(value = "bundleContractDetail") private val bundleContractDetail: String? = null,
    @field:JsonProperty(value = "productCode") private val productCode: String? = null,
    @field:JsonProperty(value = "dslType") private val dslType: String? = null,
    @field:JsonProperty(value = "coordinateSource") private val coordinateSource: String? = null
) : BaseRequestDto()

/*
 * Carries the inputs of an availability query as a request body built on BaseRequestDto: the
 * current bundle and product, a list of new products, address keys and line attributes such as
 * supported speeds and two flags. Jackson matches each constructor parameter to the JSON key named
 * in its annotation.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every parameter has a default, so callers set only the keys a request needs. Scalars default to
 * null, but newProductList defaults to an empty list, so it is never null when built from Kotlin.
 * As a data class it gets value equality and copy().
 */
data class Superbox5GTransformationUagAvailabilityRequestDto(
    @JsonProperty("bundleContractDetailAutoId"  ) val bundleContractDetailAutoId: String? = null,
    @JsonProperty("bundleContractDetailId"      ) val bundleContractDetailId     : String? = null,
    @JsonProperty("oldProductId"                ) val oldProductId               : String? = null,
    @JsonProperty("oldProductCode"              ) val oldProductCode             : String? = null,
    @JsonProperty("oldSubProduct"               ) val oldSubProduct              : String? = null,
    @JsonProperty("newProductList"              ) val newProductList             : List<NewProductDto> = listOf(),
    @JsonProperty("addressId"                   ) val addressId                  : String? = null,
    @JsonProperty("cityId"                      ) val cityId                     : String? = null,
    @JsonProperty("districtId"                  ) val districtId                 : String? = null,
    @JsonProperty("uavtCode"                    ) val uavtCode                   : String? = null,
    @JsonProperty("bbkCode"                     ) val bbkCode                    : String? = null,
    @JsonProperty("turksatBuildingId"           ) val turksatBuildingId          : String? = null,
    @JsonProperty("turksatApartmentCode"        ) val turksatApartmentCode       : String? = null,
    @JsonProperty("type"                        ) val type                       : String? = null,
    @JsonProperty("adslSupportedSpeed"          ) val adslSupportedSpeed         : String? = null,
    @JsonProperty("vdslSupportedSpeed"          ) val vdslSupportedSpeed         : String? = null,
    @JsonProperty("encrypted"                   ) val encrypted                  : Boolean? = null,
    @JsonProperty("ipTvStatus"                  ) val ipTvStatus                 : Boolean? = null,
    @JsonProperty("selectedProductCode"         ) val selectedProductCode        : String? = null

) : BaseRequestDto()

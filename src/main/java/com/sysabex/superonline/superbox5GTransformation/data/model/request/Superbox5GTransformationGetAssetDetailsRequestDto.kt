/*
 * Pairs a parent contract detail id with a product code for an asset-details request; both are
 * required, non-null strings.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class Superbox5GTransformationGetAssetDetailsRequestDto(
    @field:JsonProperty("parentContractDetailId")
    val parentContractDetailId: String,

    @field:JsonProperty("productCode")
    val productCode: String

) : BaseRequestDto()

/*
 * Carries four required strings for an order request, each tied by @field: to the JSON key on its
 * backing field.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * A plain class with no defaults, so every value must be given and equality is by identity.
 */
class Superbox5GTransformationUagOrderRequestDto(
     @field:JsonProperty("addressId"	) val addressId      : String,
     @field:JsonProperty("productCode"	) val productCode      : String,
     @field:JsonProperty("productType"	) val productType: String,
     @field:JsonProperty("queryId"	) val queryId: String,

) : BaseRequestDto()

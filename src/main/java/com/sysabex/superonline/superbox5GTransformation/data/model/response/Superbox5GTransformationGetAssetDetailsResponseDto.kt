/*
 * Carries an asset's DSL type and DSL lean type and extends BaseResponseDto; as a plain class it
 * has no generated equals or copy.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

class Superbox5GTransformationGetAssetDetailsResponseDto(
    @JsonProperty("dslType") val dslType: String? = null,
    @JsonProperty("dslLeanType") val dslLeanType: String? = null
) : BaseResponseDto()

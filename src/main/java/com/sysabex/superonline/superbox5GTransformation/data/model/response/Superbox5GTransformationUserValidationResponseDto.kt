/*
 * Response model carrying a user's nationality, a validation flag and a description text, each
 * optional.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * The validation flag is a nullable Boolean, so a null value has to be handled apart from false.
 */
data class Superbox5GTransformationUserValidationResponseDto(
    @JsonProperty("nationality") val nationality: String? = null,
    @JsonProperty("validation") val validation: Boolean? = null,
    @JsonProperty("description") val description: String? = null,
) : BaseResponseDto()

/*
 * Holds the auto-payment check reply: a checkbox flag and nullable popup texts. JsonProperty binds
 * each field to a JSON key spelled the same as the property.
 */
package com.ralvetro.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor.
 */
data class AutoPaymentCheckResponseDTO(
    @JsonProperty("showAutoPaymentCheckbox") var showAutoPaymentCheckbox: Boolean = false,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("popupText") var popupText: String? = null,
    @JsonProperty("continueButtonText") var continueButtonText: String? = null,
    @JsonProperty("cancelButtonText") var cancelButtonText: String? = null
) : BaseResponseDto()

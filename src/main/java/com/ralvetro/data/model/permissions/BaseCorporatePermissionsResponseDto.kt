/*
 * Maps the JSON key hasPermissionToBuy onto a nullable flag that defaults to null when absent.
 */
package com.ralvetro.data.model.permissions

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class BaseCorporatePermissionsResponseDto(
    @JsonProperty("hasPermissionToBuy") val hasPermissionToBuyWithCreditCard: Boolean? = null
) : BaseResponseDto()

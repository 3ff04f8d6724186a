/*
 * Maps an order-and-validate response into the showPermission and showAutoPayment flags, plus the
 * permission's phone number, content, content id and content date.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * The two Booleans default to false when the JSON omits them, while every string defaults to null,
 * and the date stays a raw string.
 */
data class SendOrderAndValidateResponse(
    @JsonProperty("permissionPhoneNumber")
    val permissionPhoneNumber: String? = null,
    @JsonProperty("showPermission")
    val showPermission: Boolean = false,
    @JsonProperty("showAutoPayment")
    val showAutoPayment: Boolean = false,
    @JsonProperty("permissionContent")
    val permissionContent: String? = null,
    @JsonProperty("permissionContentId")
    val permissionContentId: String? = null,
    @JsonProperty("permissionContentDate")
    val permissionContentDate: String? = null
) : BaseResponseDto()

package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Response from BE carrying the MasterPass token.
 */
data class MasterpassTokenResponseDto(

    @JsonProperty("token")
    var token: String? = null,

    @JsonProperty("tokenGeneratedTime")
    var tokenGeneratedTime: String? = null,

    @JsonProperty("tokenExpiredTime")
    var tokenExpiredTime: String? = null,

    @JsonProperty("referenceId")
    var referenceId: String? = null,

    @JsonProperty("orderId")
    var orderId: String? = null,

    @JsonProperty("clientId")
    var clientId: String? = null,

    @JsonProperty("acquireBankCode")
    var acquireBankCode: String? = null,

    @JsonProperty("macroMerchantId")
    var macroMerchantId: String? = null,

    @JsonProperty("serviceUrl")
    var serviceUrl: String? = null,

    @JsonProperty("checkDefault")
    var checkDefault: Boolean? = false,

    @JsonProperty("callBackUrl")
    var callBackUrl: String? = null,

    @JsonProperty("masterPassAmount")
    var masterPassAmount: String? = null,

    @JsonProperty("mpSDKAmount")
    var mpSDKAmount: String? = null,

    @JsonProperty("userId")
    var userId: String? = null
) : BaseResponseDto()

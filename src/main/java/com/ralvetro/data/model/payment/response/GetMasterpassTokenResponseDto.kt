/*
 * Response holding the token, ids, bank and merchant codes and URLs as mutable nullable fields,
 * each null until set; it is not Parcelable.
 */
package com.ralvetro.data.model.payment.response

import com.ralvetro.data.model.base.BaseResponseDto

data class GetMasterpassTokenResponseDto(
    var token: String? = null,
    var referenceId: String? = null,
    var orderId: String? = null,
    var clientId: String? = null,
    var acquireBankCode: String? = null,
    var macroMerchantId: String? = null,
    var serviceUrl: String? = null,
    var callBackUrl: String? = null
) : BaseResponseDto()

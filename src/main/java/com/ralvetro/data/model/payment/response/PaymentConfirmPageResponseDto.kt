package com.ralvetro.data.model.payment.response

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Bundles payment confirm page content.
 */
data class PaymentConfirmPageResponseDto(

    var summaryInfo: PaymentConfirmPageSummaryInfoDto? = null,

    var methodsInfo: PaymentConfirmPageMethodInfoDto? = null,

    var priceInfo: PaymentConfirmPagePriceInfoDto? = null,

    var topUpParams: TopUpPaymentConfirmResponseParamsDto? = null,

    var topUpAgreements: List<TopUpPaymentConfirmDto>? = null,

    var analyticEventLabel: String? = null,

    var paymentTypePlaceHolder: String? = null,

    var paymentTypeValueMap: Map<String, String>? = null,

    var mainMsisdnApproveText: String? = null

) : BaseResponseDto()

/*
 * Describes one native payment method with its type, label texts, saved credit cards and an
 * optional mpToken response.
 */
package com.ralvetro.data.model.payment.response

import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.ralvetro.data.model.payment.CreditCardDto

/**
 * creditCardList is non-nullable and starts as an empty list, unlike the other nullable fields.
 */
data class PaymentMethodNativeDto(

    var type: PaymentMethodNativeType? = null,

    var descriptionLabel: String? = null,

    var detailText: String? = null,

    var creditCardList: List<CreditCardDto> = mutableListOf(),

    var mpToken: GetMasterpassTokenResponseDto? = null

)

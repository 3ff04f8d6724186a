/*
 * Holds the data for a top-up page as a Parcelable response object: saved credit cards,
 * transaction fee, current balance, amount limits, display labels and two buttons.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.CreditCardDto

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling for the primary-constructor properties below; each is nullable and
 * defaults to null, so an instance can be built with none given.
 */
@Parcelize
data class PaycellTopupPageResponseDTO(
    var creditCardList: MutableList<CreditCardDto>? = null,

    var transactionFee: Double? = null,

    var transactionFeeText: String? = null,

    var creditCardSelectLabel: String? = null,

    var addCreditCardLabel: String? = null,

    var paycellBalance: Double? = null,

    var topupAmountLabel: String? = null,

    var topupAmountUnitLabel: String? = null,

    var topupMaxLimit: Int? = null,

    var topupMinLimit: Int? = null,

    var topupMinMaxLimitDescription: String? = null,

    var continueButton: ButtonDto? = null,

    var editCreditCardsButton: ButtonDto? = null
) : BaseResponseDto(), Parcelable

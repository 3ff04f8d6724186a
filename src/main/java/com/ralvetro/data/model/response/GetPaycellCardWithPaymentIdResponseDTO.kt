/*
 * Carries a card list response that can also be passed through a Parcel.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.payment.CreditCardDto

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading for the constructor property, so
 * CreditCardDto must be a type it supports.
 */
@Parcelize
data class GetPaycellCardWithPaymentIdResponseDTO(
    var paycellCardList: List<CreditCardDto>? = null
) : BaseResponseDto(), Parcelable

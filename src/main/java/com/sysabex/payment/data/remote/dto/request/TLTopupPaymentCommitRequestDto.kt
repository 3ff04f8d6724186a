/*
 * Bundles card, payment and billing details with an account-link flag and an optional promo code
 * into one commit request, serialized by Jackson and parcelable.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

import kotlinx.parcelize.Parcelize

/**
 * The customerBillingInfo property is written under the JSON key customerBillingData, so renaming
 * the property leaves the wire name unchanged.
 */
@Parcelize
@StabilityInferred(parameters = 1)
data class TLTopupPaymentCommitRequestDto(
    @JsonProperty("cardInfo")
    val cardInfo: CardInfoDto? = null,

    @JsonProperty("paymentInfo")
    val paymentInfo: PaymentInfoDto? = null,

    @JsonProperty("customerBillingData")
    val customerBillingInfo: CustomerBillingInfoDto? = null,

    @JsonProperty("linkAccount")
    val linkAccount: Boolean? = null,

    @JsonProperty("promoCode")
    val promoCode: String? = null,
) : BaseRequestDto(), Parcelable

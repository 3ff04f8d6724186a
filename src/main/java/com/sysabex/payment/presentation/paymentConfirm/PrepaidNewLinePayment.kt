/*
 * Parcelable PaymentType holding amounts and msisdn plus package, order, currency, installment and
 * delivery fields.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlinx.parcelize.Parcelize

import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto

/**
 * Only the first five fields are required; currency defaults to TRY, installments to 0, and the
 * rest to null.
 */
@Parcelize
data class PrepaidNewLinePayment(
    override val amounts: List<String>,
    override val msisdn: String,
    val packageId: String,
    val packageName: String,
    val orderId: String,
    val currencyCode: String = "TRY",
    val installmentCount: Int = 0,
    val selectedSimCardType: Int? = null,
    val deliveryType: DeliveryType? = null,
    val newDeliveryAddress: DigitalSubscriptionAddressSelectionDto? = null
) : PaymentType

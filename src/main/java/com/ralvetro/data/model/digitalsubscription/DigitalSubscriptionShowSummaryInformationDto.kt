/*
 * Carries three Boolean flags and three strings, all nullable and mutable.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * The flags default to true and the strings to null, so a no-argument instance has every flag set
 * and no text.
 */
data class DigitalSubscriptionShowSummaryInformationDto(
        var defaultAddress: String? = null,
        var showActivateYourself: Boolean? = true,
        var showDeliveryWithAddress: Boolean? = true,
        var showDeliveryWithDealer: Boolean? = true,
        var deliveryCompanyInfo: String? = null,
        var activateYourselfDiscountAmount: String? = null
)

/*
 * Carries one optional delivery company text for subscription validation, defaulting to null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionValidationInformationDto(
    var deliveryCompanyInfo: String? = null
)

/*
 * Carries a default address and three delivery-option flags for digital subscription activation.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Flags default to true but are nullable, so null needs handling separately.
 */
data class DigitalSubscriptionActivationMethodDto(
  var defaultAddress: String? = null,
  var showDeliveryWithNFC: Boolean? = true,
  var showDeliveryWithAddress: Boolean? = true,
  var showDeliveryWithDealer: Boolean? = true
)

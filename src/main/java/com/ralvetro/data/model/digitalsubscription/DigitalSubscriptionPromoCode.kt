/*
 * Plain data holder of nine mutable strings and one boolean flag, all with defaults, so it can be
 * built with no arguments.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * As a data class, its equality and copy() cover all ten properties.
 */
data class DigitalSubscriptionPromoCode(
    var discountLabel: String = "",
    var discountCouponCodeLabel: String = "",
    var discountCouponCodeButton: String = "",
    var discountCouponCodeTitle: String = "",
    var discountCouponValidatedSuccessful: String = "",
    var discountDemandContinueButton: String = "",
    var discountEditWarnMessage: String = "",
    var discountCouponCodePackageUnavailable: String = "",
    var discountCouponCodeSuccessful: String = "",
    var componentSwitch: Boolean = false
)

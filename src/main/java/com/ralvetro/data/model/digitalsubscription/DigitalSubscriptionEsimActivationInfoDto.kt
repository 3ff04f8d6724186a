/*
 * Pairs an info page with a PIN popup DTO, both null by default.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionEsimActivationInfoDto @JvmOverloads constructor(
    var esimActivationInfo: DigitalSubscriptionInfoPage? = null,
    var esimPinPopupDto: DigitalSubscriptionPinPopupDto? = null,
)

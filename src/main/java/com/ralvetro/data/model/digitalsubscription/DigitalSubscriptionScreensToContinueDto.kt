/*
 * Groups three optional screen models, each null by default, so any unset screen can be told apart
 * by null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionScreensToContinueDto(
    var digitalSubscriptionNonNfcInformation: DigitalSubscriptionNonNfcInformation? = null,
    var digitalSubscriptionOtherActivationMethods: DigitalSubscriptionOtherActivationMethods? = null,
    var digitalSubscriptionShowActivationInfoNonNfc: DigitalSubscriptionShowActivationInfoNonNfc? = null
)

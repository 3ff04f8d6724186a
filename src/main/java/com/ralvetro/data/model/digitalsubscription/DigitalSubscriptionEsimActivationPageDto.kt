/*
 * Carries eSIM activation page content, with a separate page type for iOS and for Android.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionEsimActivationPageDto @JvmOverloads constructor(
    var esimIosActivation: DigitalSubscriptionIosActivationPage? = null,
    var esimAndroidActivation: DigitalSubscriptionInfoPage? = null,
    var protahubUrl: String? = "",
    var matchingId: String? = "",
)

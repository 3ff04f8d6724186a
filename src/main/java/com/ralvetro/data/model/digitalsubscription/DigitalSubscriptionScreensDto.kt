/*
 * Groups the settings for each step of a digital subscription flow into one mutable data class, so
 * a single object can carry every screen's settings together. Each screen's section is a separate
 * nullable property that defaults to null. A screen whose section is missing stays null. Readers
 * must null-check each section before use. The back button title is the only plain string, and it
 * is never null.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.response.DigitalSubscriptionSimCardReadyActivationMethodDetails

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor and callers may set any subset of fields by name. Because all properties are var and
 * part of the primary constructor, the generated equals, hashCode and copy use their current
 * values, so changing a field after storing the object in a hash-based set or map changes its
 * hash. Both biometric permission fields share one type. simCardReadyActivationMethodDetails uses
 * a type imported from the response package.
 */
data class DigitalSubscriptionScreensDto(
    var digitalSubscriptionIntro: DigitalSubscriptionIntro? = null,
    var digitalSubscriptionTypeSelect: DigitalSubscriptionTypeSelect? = null,
    var digitalSubscriptionCommunicationNumber: DigitalSubscriptionCommunicationNumber? = null,
    var digitalSubscriptionOtpValidation: DigitalSubscriptionOtpValidation? = null,
    var digitalSubscriptionMnt: DigitalSubscriptionMnt? = null,
    var digitalSubscriptionNewLine: DigitalSubscriptionNewLine? = null,
    var digitalSubscriptionShowPackageList: DigitalSubscriptionShowPackageList? = null,
    var digitalSubscriptionPackageAgreement: DigitalSubscriptionPackageAgreement? = null,
    var digitalSubscriptionBiometricPermission: DigitalSubscriptionBiometricPermission? = null,
    var digitalSubscriptionEdevletBiometricPermission: DigitalSubscriptionBiometricPermission? = null,
    var digitalSubscriptionIdentityInformation: DigitalSubscriptionIdentityInformation? = null,
    var digitalSubscriptionLineUserIdentityInformation: DigitalSubscriptionLineUserIdentityInformation? = null,
    var digitalSubscriptionAddressSelect: DigitalSubscriptionAddressSelect? = null,
    var digitalSubscriptionPreferences: DigitalSubscriptionPreferences? = null,
    var digitalSubscriptionSimCardTypeSelect: DigitalSubscriptionSimCardTypeSelectPage? = null,
    var simCardReadyActivationMethodDetails: DigitalSubscriptionSimCardReadyActivationMethodDetails? = null,
    var digitalSubscriptionActivationOptions: DigitalSubscriptionActivationOptions? = null,
    var digitalSubscriptionQueryCommunicationNumber: DigitalSubscriptionQueryCommunicationNumber? = null,
    var digitalSubscriptionActivation: DigitalSubscriptionActivation? = null,
    var digitalSubscriptionStatusQuery: DigitalSubscriptionStatusQuery? = null,
    var digitalSubscriptionSimBarcodeScanScreen: DigitalSubscriptionSimBarcodeScanScreen? = null,
    var digitalSubscriptionSimBarcodeValidationInfo: DigitalSubscriptionSimBarcodeValidationInfo? = null,
    var digitalSubscriptionMNTAgreement: DigitalSubscriptionMNTAgreement? = null,
    var digitalSubscriptionSignature: DigitalSubscriptionSignatureDTO? = null,
    var digitalSubscriptionAgreement: DigitalSubscriptionAgreement? = null,
    var digitalSubscriptionShowActivationInfo: DigitalSubscriptionShowActivationInfo? = null,
    var digitalSubscriptionCloseConfirmation: DigitalSubscriptionCloseConfirmation? = null,
    var digitalSubscriptionVersionControl: DigitalSubscriptionVersionControl? = null,
    var backButtonTitle: String = "",
    var digitalSubscriptionNeuroSdkMessages: DigitalSubscriptionNeuroSdkMessages? = null,
    var digitalSubscriptionNfcMessages: DigitalSubscriptionNfcMessages? = null,
    var digitalSubscriptionNeuroSdkCommandMessages: DigitalSubscriptionNeuroSdkCommandMessages? = null,
    var digitalSubscriptionNeuroSdkWarningMessages: DigitalSubscriptionNeuroSdkWarningMessages? = null,
    var digitalSubscriptionBiometricConfirmationMessages: DigitalSubscriptionBiometricConfirmationMessages? = null,
    var digitalSubscriptionNeuroThreshold: DigitalSubscriptionNeuroThreshold? = null,
    var digitalSubscriptionSimBarcodeAndPukScreen: DigitalSubscriptionSimBarcodeAndPukScreen? = null,
    var digitalSubscriptionPromotionCode : DigitalSubscriptionPromoCode? = null
)

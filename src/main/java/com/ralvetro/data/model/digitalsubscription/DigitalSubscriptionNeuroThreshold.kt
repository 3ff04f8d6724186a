/*
 * Holds one group of threshold, timeout and on/off settings as a plain mutable record in which
 * every field has a default value.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Every threshold and timeout is stored as a String, so callers must parse it before any numeric
 * use and handle text that is not a number. The three Boolean flags all start false. Because every
 * parameter has a default, Kotlin also emits a no-argument constructor. The data class equals,
 * hashCode and copy cover all fields, and since each field is a var, changing one after the
 * instance is used as a hash key breaks lookups.
 */
data class DigitalSubscriptionNeuroThreshold(
    var neuroQualityThreshold: String = "",
    var neuroLivenessThreshold: String = "",
    var neuroProcessTimeout: String = "",
    var neuroLivenessBlinkTimeout: String = "",
    var neuroLivenessSeperateBlinkThreshold: String = "",
    var neuroLivenessSeperateBlinkHysteresis: String = "",
    var neuroLivenessSeperateBlinkOcclusion: String = "",
    var neuroVerificationMatchingThreshold: String = "",
    // iCAO
    var neuroIcaoWarningSaturationThreshold: String = "",
    var neuroIcaoWarningSharpnessThreshold: String = "",
    var neuroIcaoWarningBackgroundUniformityThreshold: String = "",
    var neuroIcaoWarningGrayscaleDensityThreshold: String = "",
    var neuroIcaoWarningLookingAwayThreshold: String = "",
    var neuroIcaoWarningRedEyeThreshold: String = "",
    var neuroIcaoWarningFaceDarknessThreshold: String = "",
    var neuroIcaoWarningUnnaturalSkinToneThreshold: String = "",
    var neuroIcaoWarningWashedOutThreshold: String = "",
    var neuroIcaoWarningPixelationThreshold: String = "",
    var neuroIcaoWarningSkinReflectionThreshold: String = "",
    var neuroIcaoWarningGlassesReflectionThreshold: String = "",
    var neuroIcaoWarningExpressionThreshold: String = "",
    var neuroIcaoWarningDarkGlassesThreshold: String = "",
    var neuroIcaoWarningBlinkThreshold: String = "",
    var neuroIcaoWarningMouthOpenThreshold: String = "",
    var neuroLivenessUseManuelExtraction : Boolean = false,
    var neuroLivenessUseIcaoWarning : Boolean = false,
    var neuroLivenessUseSeperateBlink : Boolean = false,
    var livenessCheckThreshold : String = ""
)

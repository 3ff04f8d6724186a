/*
 * Groups string fields for a digital subscription status view: titles, button labels, one button
 * URL, paired MNT_ and NEW_LINE_ variants, and activation option labels. It contains no logic.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Every property has a default, so the class can be built with no arguments and its fields set one
 * by one. Being a data class, it compares by value and supports copy.
 */
data class DigitalSubscriptionStatusQuery(
    var headerTitle: String = "",
    var subTitle: String = "",
    var orderTitle: String = "",
    var orderDateTitle: String = "",
    var orderNumberTitle: String = "",
    var orderStatusTitle: String = "",
    var orderCargoStatusTitle: String = "",
    var cargoButtonTitle: String = "",
    var cargoButtonUrl: String = "",
    var activationButtonTitle: String = "",
    var MNT_SubscriptionTitle: String = "",
    var NEW_LINE_SubscriptionTitle: String = "",
    var MNT_TargetMsisdnTitle: String = "",
    var NEW_LINE_TargetMsisdnTitle: String = "",
    //***** activation option labels
    var activateEdevletLabel: String = "",
    var activateNFCLabel: String = "",
    var activateOtherOptionsLabel: String = "",
    var activateContinueEdevletLabel: String = ""
)

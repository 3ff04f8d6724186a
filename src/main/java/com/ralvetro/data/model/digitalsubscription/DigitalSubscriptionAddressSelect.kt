/*
 * Holds fourteen mutable text values, each defaulting to an empty string, so an instance can be
 * built with no arguments and filled in later.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Equality, hashCode and copy cover every field, so changing any var also changes the instance's
 * hash.
 */
data class DigitalSubscriptionAddressSelect(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var cityInputLabel: String = "",
    var countyInputLabel: String = "",
    var districtInputLabel: String = "",
    var streetInputLabel: String = "",
    var buildingInputLabel: String = "",
    var flatInputLabel: String = "",
    var emailInputLabel: String = "",
    var emailDescription: String = "",
    var buttonTitle: String = "",
    var invalidEmailMessage: String = "",
    var warningMessage: String = "",
    var deliveryButtonTitle: String = ""
)

/*
 * Groups five text values; each is a var that defaults to an empty string, so a no-argument
 * instance has every field blank.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionMnt(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var title: String = "",
    var inputLabel: String = "",
    var buttonTitle: String = ""
)

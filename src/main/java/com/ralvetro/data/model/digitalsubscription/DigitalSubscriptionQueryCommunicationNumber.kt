/*
 * Holds five mutable strings, each defaulting to empty, so an instance needs no arguments.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionQueryCommunicationNumber(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var title: String = "",
    var inputLabel: String = "",
    var buttonTitle: String = "",
)

/*
 * Groups fourteen string values (header texts, input labels, button titles and messages) into one
 * model, each defaulting to an empty string.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Every property is a var with a default, so an instance can be built with no arguments and filled
 * in field by field; equality and copy cover all fourteen fields.
 */
data class DigitalSubscriptionLineUserIdentityInformation(
    var headerTitle:String = "",
    var headerDescription: String = "",
    var tcknInputLabel: String = "",
    var nameInputLabel: String = "",
    var surnameInputLabel: String = "",
    var fatherNameInputLabel: String = "",
    var birthDateInputLabel: String = "",
    var nextButtonTitle: String = "",
    var rescanButtonTitle: String = "",
    var warningMessage: String = "",
    var emptyFieldMessage: String = "",
    var confirmationText: String ="",
    var continueInstallationButtonTitle: String = "",
    var secondScreenHeaderDescription: String = ""
)

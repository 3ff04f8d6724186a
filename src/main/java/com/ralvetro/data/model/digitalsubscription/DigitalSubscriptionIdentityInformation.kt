/*
 * Holds the text shown on an identity entry flow: header texts, input labels, button titles,
 * warning and empty-field messages, and an error screen's title, button label and image URL.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Every property is a mutable String defaulting to "", so an instance can be built with no
 * arguments and filled in later; the generated equals and copy cover all twenty fields.
 */
data class DigitalSubscriptionIdentityInformation(

    var headerTitle: String = "",

    var headerDescription: String = "",

    var tcknInputLabel: String = "",

    var serialNumberInputLabel: String = "",

    var nameInputLabel: String = "",

    var surnameInputLabel: String = "",

    var fatherNameInputLabel: String = "",

    var birthDateInputLabel: String = "",

    var nextButtonTitle: String = "",

    var rescanButtonTitle: String = "",

    var warningMessage: String = "",

    var emptyFieldMessage: String = "",

    var confirmationText: String = "",

    var drivingLicenseNumberLabel: String = "",

    var drivingLicenseDateOfIssueLabel: String = "",

    var continueInstallationButtonTitle: String = "",

    var secondScreenHeaderDescription: String = "",

    var errorScreenImageUrl: String = "",

    var errorScreenButtonLabel: String = "",

    var errorScreenHeaderTitle: String = "",
)

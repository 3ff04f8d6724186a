/*
 * Groups the display texts for activation options of a digital subscription: activating it
 * yourself (with optional how-to info and discount labels), delivery to an address, or in-store,
 * plus confirmation texts.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Every property has a default and is a var, so callers can construct with no arguments and fill
 * fields afterwards; the how-to info stays null unless set.
 */
data class DigitalSubscriptionActivationOptions(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var activateYourselfLabel: String = "",
    var activateYourselfDesc: String = "",
    var activateYourselfHowTo: DigitalSubscriptionActivateYourselfHowToInfo? = null,
    var activateYourselfDiscountPreLabel: String = "",
    var activateYourselfDiscountPostLabel: String = "",
    var deliverToAddressLabel: String = "",
    var deliverToAddressDesc: String = "",
    var addressChangeButtonTitle: String = "",
    var inStoreLabel: String = "",
    var inStoreDesc: String = "",
    var confirmButtonTitle: String = "",
    var emptyFieldMessage: String = "",
    var gncConfirmationTitle: String = "",
    var gncConfirmationApproveButton: String = "",
    var gncConfirmationCancellButton: String = ""
)

/*
 * Holds popup texts and a PIN number as optional strings.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionPinPopupDto @JvmOverloads constructor(
    var title: String? = "",
    var desc: String? = "",
    var boldDesc: String? = "",
    var pinNumber: String? = "",
    var buttonTitle: String? = "",
)

/*
 * Holds display texts, a redirect link and minimum iOS and Android OS versions as mutable strings,
 * each defaulting to empty.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionVersionControl(
    var title: String = "",
    var description: String = "",
    var buttonTitle: String = "",
    var cancelButtonTitle: String = "",
    var redirectLink: String = "",
    var redirectLinkTitle: String = "",
    var minIOSOSVersion: String = "",
    var minAndroidOSVersion: String = ""
)

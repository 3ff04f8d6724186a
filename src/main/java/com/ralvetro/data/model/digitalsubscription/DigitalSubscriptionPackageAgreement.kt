/*
 * Holds a title, a checkbox label, two button labels and a show flag, all defaulting to empty or
 * false.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionPackageAgreement(
    var title: String = "",
    var checkBoxTitle: String = "",
    var cancelButtonTitle: String = "",
    var confirmButtonTitle: String = "",
    var showAgreement: Boolean = false
)

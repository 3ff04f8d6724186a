/*
 * Holds mutable display text for a package list, the selected package's title and link, and a
 * country-package confirmation prompt; every field defaults to an empty string, so a no-argument
 * instance can be built and filled in later.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionShowPackageList(
    var headerTitle: String = "",
    var subTitle: String = "",
    var buttonTitle: String = "",
    var title: String = "",
    var selectedPackageTitle: String = "",
    var selectedPackageLink: String = "",
    var countryPackageConfirmTitle: String = "",
    var countryPackageConfirmDetail: String = "",
    var countryPackageConfirmCancelButtonTitle: String = "",
    var countryPackageConfirmOkButtonTitle: String = ""
)

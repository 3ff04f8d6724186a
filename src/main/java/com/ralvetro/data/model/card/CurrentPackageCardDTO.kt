/*
 * Card with a title, package details and button link; each field is nullable and defaults to null.
 */
package com.ralvetro.data.model.card

// cardType: "CurrentPackageCardDTO"
data class CurrentPackageCardDTO(
    var title: String? = null,
    var packageDetails: PackageDetails? = null,
    var buttonUrl: String? = null
) : BaseCardDTO(CARD_TYPE) {
    companion object {
        const val CARD_TYPE = "CurrentPackageCardDTO"
    }
}

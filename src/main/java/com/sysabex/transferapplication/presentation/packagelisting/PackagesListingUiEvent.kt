/*
 * Events the package-listing screen sends: back, popup dismissal, or a package choice with its
 * identifiers.
 */
package com.sysabex.transferapplication.presentation.packagelisting

internal sealed class PackagesListingUiEvent {
    data object OnBackClick : PackagesListingUiEvent()
    data object OnPackageDetailPopupDismiss : PackagesListingUiEvent()

    /**
     * packageId is private, so only this class can read it.
     */
    data class OnPackageItemClick(
        val benefits: Pair<String, String>,
        private val packageId: String,
        val tariffOfferId: String,
        val tariffOptionOfferId: String,
        val orderId: String,
    ) : PackagesListingUiEvent()
}

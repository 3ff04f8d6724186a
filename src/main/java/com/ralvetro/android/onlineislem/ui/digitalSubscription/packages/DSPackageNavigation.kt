/*
 * Gives each digital-subscription package screen a fixed route string, so navigation names screens
 * only through this sealed set.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages

sealed class DSPackageNavigation(
    val route: String
) {
    data object DSPackageFilterScreen : DSPackageNavigation(
        route = "dSPackageFilterScreen"
    )
    data object DSPackageFilterDetailScreen : DSPackageNavigation(
        route = "dSPackageFilterDetailScreen"
    )
}

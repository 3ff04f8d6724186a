/*
 * Defines the fixed set of screens in the packages flow, each carrying the route string used to
 * identify it. Because the class is sealed, a when over PackagesScreens can cover every screen
 * without an else branch.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages

/**
 * Routes are matched as exact strings and their casing differs between entries (for example
 * "DetailScreen" and "successscreenroute"), so copy each one verbatim.
 */
sealed class PackagesScreens(val route: String) {
    data object SuccessScreen : PackagesScreens("successscreenroute")
    data object OtpScreen : PackagesScreens("otpscreenroute")
    data object DetailScreen : PackagesScreens("DetailScreen")
    data object ContractScreen : PackagesScreens("contractScreen")
    data object FilterScreen : PackagesScreens("filterscreen")
    data object FilterDetailScreen : PackagesScreens("filterdetailscreen")
    data object SuperBoxDetailScreen : PackagesScreens("SuperBoxDetailScreen")
    data object SuperBoxListingScreen : PackagesScreens("SuperBoxListingScreen")
    data object ListingScreen : PackagesScreens("ListingScreen")
    data object OrderSummaryScreen : PackagesScreens("orderSummaryScreen")
    data object FourGToFiveGSuccessScreen: PackagesScreens("fourGToFiveGSuccessScreenRoute")
    data object MSOtpScreen: PackagesScreens("msOtpScreenRoute")
}

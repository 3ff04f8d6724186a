/*
 * Lists the screens of the additional-packages flow as a closed set of singleton objects. Each
 * object carries the route string that a navigation graph matches on, so no two objects should
 * share a route.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages

/**
 * Because the class is sealed, a when over these objects can cover every case without an else
 * branch.
 */
sealed class AdditionalNavigation(val route : String){
    data object AdditionalPackagesListingScreen : AdditionalNavigation("additionalPackagesListingScreen")
    data object AdditionalContractScreen : AdditionalNavigation("additionalContractScreen")
    data object AdditionalOrderSummaryScreen : AdditionalNavigation("additionalOrderSummaryScreen")
    data object AdditionalSuccessScreen : AdditionalNavigation("additionalSuccessScreen")
    data object OtpScreen : AdditionalNavigation("otpScreen")
    data object MSOtpScreen : AdditionalNavigation("msOtpScreen")
    data object FilterScreen : AdditionalNavigation("FilterScreen")
    data object FilterDetailScreen : AdditionalNavigation("FilterDetailScreen")
}

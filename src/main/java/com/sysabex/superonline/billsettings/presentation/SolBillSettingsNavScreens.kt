/*
 * Lists the screens of the bill settings navigation flow. Each one carries the route string used
 * as its navigation key.
 */
package com.sysabex.superonline.billsettings.presentation

/**
 * Because the class is sealed, a when over it can be exhaustive. The route strings must stay
 * distinct, or two screens would resolve to the same destination.
 */
sealed class SolBillSettingsNavScreens(
    val route: String,
) {
    data object SolBillSettingsScreen : SolBillSettingsNavScreens("solBillSettingsScreen")

    data object SolDetailedBillScreen : SolBillSettingsNavScreens("solDetailedBillScreen")

    data object SolBillSubmissionMethodScreen : SolBillSettingsNavScreens("solBillSubmissionMethodScreen")

    data object SolBillWarningControlLimitScreen : SolBillSettingsNavScreens("solBillWarningControlLimitScreen")

    data object SolUpdateBillAddressScreen : SolBillSettingsNavScreens("solUpdateBillAddressScreen")

    data object SolBillSettingsSuccessScreen : SolBillSettingsNavScreens("solBillSettingsSuccessScreen")
}

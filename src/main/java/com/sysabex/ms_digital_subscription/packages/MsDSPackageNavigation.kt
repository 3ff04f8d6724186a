/*
 * Route strings the package filter graph uses to register and reach its two screens.
 */
package com.sysabex.ms_digital_subscription.packages

sealed class MsDSPackageNavigation(val route: String) {
    data object MsDSPackageFilterScreen : MsDSPackageNavigation("dSPackageFilterScreen")
    data object MsDSPackageFilterDetailScreen : MsDSPackageNavigation("dSPackageFilterDetailScreen")
}

/*
 * Callable that opens the filter screen and passes the additional-package type along as a
 * navigation path segment.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalNavigation
import com.ralvetro.data.model.postpaid.list.PackagesType

internal class OpenFilterScreenAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // The route is FilterScreen.route, then "/", then the type string, so the type travels as
        // a single path segment.
        navController.navigate(
            AdditionalNavigation.FilterScreen.route +
                "/" + PackagesType.ADDITIONAL_PACKAGE.packagesType
        )
    }
}

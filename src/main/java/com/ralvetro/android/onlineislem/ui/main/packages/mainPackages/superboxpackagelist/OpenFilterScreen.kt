/*
 * Opens the filter screen for main packages and passes along the current SuperBox network-type
 * label as a query argument.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import androidx.navigation.NavController
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.SuperBoxListingUiState
import com.ralvetro.data.model.postpaid.list.PackagesType

internal class OpenFilterScreen(
        private val navController: NavController,
        private val superBoxUiState: SuperBoxListingUiState
    ) : () -> Unit {
        override fun invoke() {
            // The route is built as "<FilterScreen route>/<MAIN_PACKAGE
            // type>?campaignTypeInfo=<label>". The label is read when the action runs, not when
            // the class is built.
            navController.navigate(
                route = PackagesScreens.FilterScreen.route
                        + "/"
                        + PackagesType.MAIN_PACKAGE.packagesType
                        + "?campaignTypeInfo=${superBoxUiState.superBoxNetworkTypeInfoLabel}"
            )
        }
    }

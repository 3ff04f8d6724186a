/*
 * Opens the filter screen for main packages by navigating to a route built from the filter screen
 * route, a slash and the main package type value.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.PackagesScreens
import com.ralvetro.data.model.postpaid.list.PackagesType

class OpenFilterScreenAction(
    private val navController: NavController
) : () -> Unit {
    override operator fun invoke() {
        navController.navigate(PackagesScreens.FilterScreen.route + "/" + PackagesType.MAIN_PACKAGE.packagesType)
    }
}

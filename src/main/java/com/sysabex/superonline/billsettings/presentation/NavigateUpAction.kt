/*
 * Function object that moves the given navigation controller one destination up when invoked.
 */
package com.sysabex.superonline.billsettings.presentation

import androidx.navigation.NavHostController

internal class NavigateUpAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

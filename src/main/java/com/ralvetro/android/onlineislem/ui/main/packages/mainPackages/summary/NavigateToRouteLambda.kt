/*
 * Wraps a NavController as a plain route callback: each invoked route string goes straight to
 * navigate.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.navigation.NavController

class NavigateToRouteLambda(private val navController: NavController) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}

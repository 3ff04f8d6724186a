/*
 * Navigates up only when the current entry has a route and a previous entry exists; otherwise runs
 * the fallback.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util.extension

import androidx.navigation.NavController

fun NavController.navigateUpOrPerform(fallbackAction: () -> Unit) {
    if (currentBackStackEntry?.destination?.route != null && previousBackStackEntry != null) {
        navigateUp()
    } else {
        fallbackAction()
    }
}

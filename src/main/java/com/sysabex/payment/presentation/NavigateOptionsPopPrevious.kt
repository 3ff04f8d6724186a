/*
 * Navigation options that pop back to the entry below the current one and keep it, so the next
 * destination replaces the current screen.
 */
package com.sysabex.payment.presentation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class NavigateOptionsPopPrevious(
    val navController: NavHostController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // With no previous entry nothing is popped; with stack A, B, navigating to C yields A, C.
        navController.previousBackStackEntry?.destination?.id?.let {
            builder.popUpTo(it, PopUpToNotInclusive)
        }
    }
}

/*
 * Callable that navigates to the commit-process screen, using NavigateOptionsPopPrevious so the
 * new screen replaces the current top entry instead of stacking on it.
 */
package com.sysabex.payment.presentation

import androidx.navigation.NavHostController

internal class CommitProcessNavigation(
    val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        val builder = NavigateOptionsPopPrevious(navController)
        navController.navigate(PaymentScreens.PaymentCommitProcessScreen.route, builder)
    }
}

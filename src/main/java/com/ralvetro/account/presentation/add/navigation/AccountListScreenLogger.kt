/*
 * Debug-logs the screen name, falling back to the account list route's simple name, then to a
 * fixed label.
 */
package com.ralvetro.account.presentation.add.navigation

import com.sysabex.analytics.TLogger

class AccountListScreenLogger(
    private val screenName: String?
) : () -> Unit {
    override fun invoke() {
        TLogger.d("SCREEN__COMPOSABLE", screenName ?: AddAccountRoutes.AccountListRoute::class.simpleName ?: "Unknown Screen")
    }
}

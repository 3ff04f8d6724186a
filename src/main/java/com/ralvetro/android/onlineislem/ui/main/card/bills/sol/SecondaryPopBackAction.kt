/*
 * Another back callback; like PopBackStackAction, it pops the top back stack entry.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController

internal class SecondaryPopBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

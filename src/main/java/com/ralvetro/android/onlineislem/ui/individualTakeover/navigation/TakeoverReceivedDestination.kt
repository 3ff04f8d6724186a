/*
 * Shows the takeover-received screen as a navigation destination; its top bar action calls the
 * closeActivity callback instead of using a nav controller.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage.TakeoverReceivedScreen

class TakeoverReceivedDestination(
    private val closeActivity: () -> Unit
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){

        TakeoverReceivedScreen(
            onTopBarClick = { closeActivity() }
        )
    }
}

/*
 * Shows the bill settings success screen for its route. Its button runs the injected callback that
 * closes the activity.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.success.BillSettingsSuccessScreen

internal class BillSettingsSuccessRouteContent(
    private val finishActivity: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Neither the animation scope nor the back stack entry is read here.
        BillSettingsSuccessScreen(onClickButton = { finishActivity() })
    }
}

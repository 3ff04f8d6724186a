/*
 * Navigation destination that logs a money box screen view, then hosts the nested money box
 * navigation graph.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.navigation.MoneyBoxNavGraph

@Composable
internal fun MoneyBoxNavContent(
    context: Context,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The Unit key makes the event fire once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        sendMoneyBoxScreenView(context)
    }
    MoneyBoxNavGraph()
}

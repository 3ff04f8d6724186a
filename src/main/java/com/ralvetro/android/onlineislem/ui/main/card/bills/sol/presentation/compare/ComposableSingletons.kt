/*
 * Holds a composable lambda, created once, that draws the standard Material 3 bottom sheet drag
 * handle tinted light gray.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(color = Color.LightGray)
    }
}

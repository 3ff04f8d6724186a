/*
 * Animates the given Material 3 bottom sheet state to its fully expanded position.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun expandPackageDetailBottomSheet(bottomSheetState: SheetState) {
    // Suspends until the animation ends, so it must run in a coroutine.
    bottomSheetState.expand()
}

/*
 * Suspends for 500 ms, then starts the tooltip on the activity's binding.
 */
package com.ralvetro.android.onlineislem.ui.main

import kotlinx.coroutines.delay

internal suspend fun MainActivity.checkTooltipStatusAfterDelay() {
    delay(500L)
    tooltipUtil.startTooltip(binding)
}

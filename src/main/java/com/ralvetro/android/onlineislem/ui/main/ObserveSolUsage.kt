/*
 * Suspends while collecting SOL usage states, handing each to SolUsageCollector.
 */
package com.ralvetro.android.onlineislem.ui.main

internal suspend fun MainActivity.observeSolUsage() {
    solBalanceViewModel.solUsageUiState.collect(
        SolUsageCollector(this)
    )
}

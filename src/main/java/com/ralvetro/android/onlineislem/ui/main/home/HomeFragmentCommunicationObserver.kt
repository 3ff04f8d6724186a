/*
 * run suspends while uiState is collected into a new collector, returning only on flow completion
 * or coroutine cancellation.
 */
package com.ralvetro.android.onlineislem.ui.main.home

internal class HomeFragmentCommunicationObserver(
    private val fragment: HomeFragment,
) {
    suspend fun run() {
        fragment.mainViewModel.uiState.collect(
            collector = HomeFragmentCommunicationCollector(
                fragment = fragment,
            ),
        )
    }
}

/*
 * Takes each MainUiState it receives and copies only its nonSysabexKvkkValue onto the fragment,
 * where the card list's eligibility request later reads it.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import com.ralvetro.android.onlineislem.ui.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentCommunicationCollector(
    private val fragment: HomeFragment,
) : FlowCollector<MainViewModel.MainUiState> {
    override suspend fun emit(value: MainViewModel.MainUiState) {
        fragment.nonSysabexKvkkValue = value.nonSysabexKvkkValue
    }
}

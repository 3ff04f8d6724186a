package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.model.response.BadgeCountResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The basket's item count goes to the state, where the activity puts it on the basket tab's badge;
 * a failed call leaves the badge as it is.
 */
internal class BasketItemsCountCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<ResponseState<BadgeCountResponseDto>> {

    override suspend fun emit(value: ResponseState<BadgeCountResponseDto>) {
        if (value is ResponseState.Success) {
            viewModel._uiState.update { currentState ->
                currentState.copy(badgeCount = value.data.count)
            }
        }
    }
}

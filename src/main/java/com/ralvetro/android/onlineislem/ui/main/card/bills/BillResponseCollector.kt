/*
 * Turns each result of the bill fetch into updates of the view model's state and screen flags.
 * Success stores the response and, when periods exist, selects the first period with its bill. The
 * other results only change what the screen shows.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.getBillFromPeriod
import com.ralvetro.data.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BillResponseCollector(
    private val model: BillCardComposeViewModel,
) : FlowCollector<NetworkResult<BillResponseDto>> {
    override suspend fun emit(result: NetworkResult<BillResponseDto>) {
        val state = model.uiStateMutable
        when (result) {
            is NetworkResult.BooleanResult -> if (result.result) {
                state.update { it.copy(billResponse = null) }
                model.setScreenState(hideEmptyErrorState = true)
            }

            is NetworkResult.Success -> {
                val response = result.data
                if (!response.periodMatching.isNullOrEmpty()) {
                    // Example: with periods [A, B], A becomes selectedPeriod and the bill found
                    // for A, possibly null, becomes selectedBill.
                    val firstPeriod = response.periodMatching?.firstOrNull()
                    val selectedBill = firstPeriod?.let { response.getBillFromPeriod(it) }
                    state.update {
                        it.copy(
                            billResponse = response,
                            selectedBill = selectedBill,
                            selectedPeriod = firstPeriod,
                        )
                    }
                } else {
                    // With no periods only the response is replaced, so any earlier selectedBill
                    // and selectedPeriod stay in the state.
                    state.update { it.copy(billResponse = response) }
                }
                // Runs after either branch, so the pager and content are shown even when no period
                // matched.
                model.setScreenState(
                    showPager = true,
                    showContent = true,
                )
            }

            is NetworkResult.Error -> {
                // On error the refreshing flag is set to false, then the error state is shown.
                model.setRefreshing(false)
                model.setScreenState(showErrorState = true)
            }
        }
    }
}

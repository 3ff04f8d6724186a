/*
 * Holds the demand-list screen state as exactly one case: a loaded list, an error message, or
 * loading.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands

import com.ralvetro.data.model.response.demand.DemandListResponseDTO

sealed class UIState {
    data class Demand(val demandList: DemandListResponseDTO) : UIState()
    data class Error(val message: String) : UIState()
    data object Loading : UIState()
}

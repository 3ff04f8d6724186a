/*
 * Applies each buildings response to the view model's UI state. A non-empty success clears
 * isLoading and saves the raw entries plus spinner items mapped from them. An empty success or an
 * error opens the error popup and leaves the state as it was, while Loading is ignored.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsBuildingsResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BuildingsListCollector(val viewModel: SolUpdateBillAddressViewModel) :
    FlowCollector<ResponseState<BillSettingsBuildingsResponseDto>> {
    override suspend fun emit(value: ResponseState<BillSettingsBuildingsResponseDto>) {
        when (value) {
            is ResponseState.Success -> {
                if (value.data.buildingResponseList.isNotEmpty()) {
                    // update may rerun this lambda if the state changes concurrently, so it only
                    // returns a copy. Both lists keep the same order, so their indexes match.
                    viewModel._uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            responseBuildingList = value.data.buildingResponseList,
                            buildingList = value.data.buildingResponseList.map {
                                // The title uses number, else name, else an empty string, so
                                // number = "7" wins over any name.
                                TSpinnerItem(
                                    title = it.number ?: it.name.orEmpty(),
                                    type = it.adminId
                                )
                            }
                        )
                    }
                } else {
                    viewModel.showErrorPopup()
                }
            }

            is ResponseState.Error -> viewModel.showErrorPopup(errorMessage = value.errorMessage)
            is ResponseState.Loading -> {}
        }
    }
}

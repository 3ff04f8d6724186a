/*
 * Applies each streets response to the view model's UI state. A non-empty success clears isLoading
 * and stores the raw street entries together with spinner items. An empty success or an error
 * triggers the error popup and leaves the state alone, while Loading is skipped.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsStreetsResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StreetsListCollector(val viewModel: SolUpdateBillAddressViewModel) :
    FlowCollector<ResponseState<BillSettingsStreetsResponseDto>> {
    override suspend fun emit(value: ResponseState<BillSettingsStreetsResponseDto>) {
        when (value) {
            is ResponseState.Success -> {
                if (value.data.streetResponseList.isNotEmpty()) {
                    // update retries under contention, so this lambda may run more than once and
                    // must stay a pure copy.
                    viewModel._uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            responseStreetList = value.data.streetResponseList,
                            streetList = value.data.streetResponseList.map {
                                // Unlike the apartment and building titles, only name is used,
                                // with an empty string for null.
                                TSpinnerItem(
                                    title = it.name.orEmpty(),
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

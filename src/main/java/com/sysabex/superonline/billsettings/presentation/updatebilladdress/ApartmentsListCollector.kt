/*
 * Applies each apartments response to the view model's UI state. A non-empty success clears
 * isLoading and stores both the raw entries and spinner items built from them. An empty success or
 * an error shows the error popup without touching the state, and Loading does nothing.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsApartmentsResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ApartmentsListCollector(val viewModel: SolUpdateBillAddressViewModel) :
    FlowCollector<ResponseState<BillSettingsApartmentsResponseDto>> {
    override suspend fun emit(value: ResponseState<BillSettingsApartmentsResponseDto>) {
        when (value) {
            is ResponseState.Success -> {
                if (value.data.buildingResponseList.isNotEmpty()) {
                    // Both lists come from one source list in one order, so a spinner index also
                    // indexes responseApartmentList.
                    viewModel._uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            responseApartmentList = value.data.buildingResponseList,
                            apartmentList = value.data.buildingResponseList.map {
                                // The title falls back from no to name to an empty string; for
                                // example, no = null and name = "B" gives "B".
                                TSpinnerItem(
                                    title = it.no ?: it.name.orEmpty(),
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

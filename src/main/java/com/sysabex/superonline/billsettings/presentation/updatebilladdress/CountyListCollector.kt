/*
 * Applies each districts response to the view model's UI state as the county lists. A non-empty
 * success clears isLoading and saves the raw districts plus spinner items. An empty success or an
 * error opens the error popup with the state unchanged, and Loading is ignored.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsDistrictsResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CountyListCollector(val viewModel: SolUpdateBillAddressViewModel) :
    FlowCollector<ResponseState<BillSettingsDistrictsResponseDto>> {
    override suspend fun emit(value: ResponseState<BillSettingsDistrictsResponseDto>) {
        when (value) {
            is ResponseState.Success -> {
                if (value.data.districtList.isNotEmpty()) {
                    // responseCountyList and countyList are built from one list in one order, so a
                    // selected spinner position maps to the same district.
                    viewModel._uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            responseCountyList = value.data.districtList,
                            countyList = value.data.districtList.map {
                                // A null districtName shows as an empty title, and districtId
                                // travels as the item type.
                                TSpinnerItem(
                                    title = it.districtName.orEmpty(),
                                    type = it.districtId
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

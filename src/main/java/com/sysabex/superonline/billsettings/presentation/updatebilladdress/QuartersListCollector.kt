/*
 * Applies each quarters response to the view model's UI state. A non-empty success clears
 * isLoading and stores the raw quarters with matching spinner items. An empty success or an error
 * shows the error popup without a state change, and Loading emissions do nothing.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsQuartersResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class QuartersListCollector(val viewModel: SolUpdateBillAddressViewModel) :
    FlowCollector<ResponseState<BillSettingsQuartersResponseDto>> {
    override suspend fun emit(value: ResponseState<BillSettingsQuartersResponseDto>) {
        when (value) {
            is ResponseState.Success -> {
                // An empty list is handled like a failure: the popup is shown with no error
                // message passed.
                if (value.data.quarterList.isNotEmpty()) {
                    viewModel._uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            responseQuarterList = value.data.quarterList,
                            quarterList = value.data.quarterList.map {
                                // The title is quarterName, or an empty string when it is null.
                                // quarterId becomes the item type, aligned by index with
                                // responseQuarterList.
                                TSpinnerItem(
                                    title = it.quarterName.orEmpty(),
                                    type = it.quarterId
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

/*
 * Stores the user's own subscribers in the UI state after the view model processes the grouped
 * open-invoice list. On error it shows a warning instead.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.MySubscribersResponse
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PayBillOfAnotherPersonViewModelGetMySubscribersCollector(private val viewModel: PayBillOfAnotherPersonViewModel) :
	FlowCollector<ResponseState<MySubscribersResponse>> {

	override suspend fun emit(value: ResponseState<MySubscribersResponse>) {

		when (value) {
			is ResponseState.Loading -> {
				if (value.loading) {
					viewModel.setLoadingState(true)
				}
			}
			is ResponseState.Success -> {
				// When the list is null nothing is updated, so isLoading stays as the loading
				// branch left it.
				value.data.groupOpenInvoiceResponseList?.also { response ->
					viewModel._uiState.update {
						it.copy(
							isLoading = false,
							mySubscribersResponse = MySubscribersResponse(
								viewModel.processGroupOpenInvoiceResponse(
									response
								)
							)
						)
					}
				}
			}
			is ResponseState.Error -> {
				// Errors only stop loading and set the warning; previously stored subscriber data
				// is kept.
				viewModel._uiState.update { it.copy(isLoading = false, warningMessage = (value.errorMessage)) }
			}
		}
	}
}

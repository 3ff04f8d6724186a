/*
 * Records that the subscriber request has finished and hands the result to the view model's
 * handler, passing null on error.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscribersResponse
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PayBillOfAnotherPersonViewModelGetSubscribersCollector(private val viewModel: PayBillOfAnotherPersonViewModel) :
	FlowCollector<ResponseState<SubscribersResponse>> {
	override suspend fun emit(value: ResponseState<SubscribersResponse>) {
		when (value) {
			is ResponseState.Loading -> {
				if (value.loading)
					viewModel.setLoadingState(true)
			}
			is ResponseState.Success -> {
				// The requested flag is written before the handler runs, so the state already
				// shows the request as done when the handler reads it.
				viewModel._uiState.update { it.copy(isSubscriberRequested = true) }
				viewModel.handleSubscriberResponse(value.data)
			}
			is ResponseState.Error -> {
				// The error is stored in subscriberError before null is handed on, so the failure
				// stays readable from the state.
				viewModel._uiState.update {
					it.copy(
						subscriberError = value,
						isSubscriberRequested = true
					)
				}
				viewModel.handleSubscriberResponse(null)
			}
		}
	}

}

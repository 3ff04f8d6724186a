/*
 * After the auto-payment lookup, this either flags that an auto payment already exists or sends
 * the given activity straight on to payment confirmation.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import android.app.Activity
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class PayBillOfAnotherPersonViewModelCheckSysabexAutoPaymentCollector(
	private val viewModel: PayBillOfAnotherPersonViewModel,
	private val activity: Activity
) :
	FlowCollector<ResponseState<AutoPaymentInfoResponseDto>> {
	override suspend fun emit(value: ResponseState<AutoPaymentInfoResponseDto>) {
		when (value) {
			is ResponseState.Loading -> {
				if (value.loading)
					viewModel.setLoadingState(true)
			}
			is ResponseState.Success -> {
				// A null list and an empty list both count as no auto payment and lead to the
				// redirect; only a non-empty list sets the flag.
				if (value.data.autoPaymentInfoList?.isEmpty() == false) {
					viewModel.sethasAutoPayment(true)
				} else
					viewModel.redirectToPaymentConfirm(activity)
				// Loading is cleared after either branch.
				viewModel.setLoadingState(false)
			}
			is ResponseState.Error -> {
				// The error is reported with the bills listing screen passed alongside it.
				viewModel.setErrorState(
					value.errorMessage,
					BillOfAnotherPersonNavScreens.BillsListingScreen
				)
			}
		}
	}

}

/*
 * Passes the fetched captcha into the view model and turns loading on while the request runs.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

class PayBillOfAnotherPersonViewModelGetCaptchaCollector(private val viewModel: PayBillOfAnotherPersonViewModel) :
	FlowCollector<ResponseState<CaptchaResponseDTO>> {
	override suspend fun emit(value: ResponseState<CaptchaResponseDTO>) {
		when (value) {
			is ResponseState.Loading -> {
				if (value.loading)
					viewModel.setLoadingState(true)
			}
			is ResponseState.Success -> {
				viewModel.setCaptcha(value.data)
			}
			is ResponseState.Error -> {
				// The error is reported with the my-bills screen passed alongside it.
				viewModel.setErrorState(value.errorMessage, BillOfAnotherPersonNavScreens.MyBillsScreen)
			}
		}
	}

}

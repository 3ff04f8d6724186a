/*
 * Reacts to the captcha check result. While loading it turns the view model's loading flag on. On
 * success it moves on to fetch all subscribers. On error it logs an analytics event, shows the
 * message, stops loading and requests a fresh captcha.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CheckResponseDTO
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PayBillOfAnotherPersonViewModelCheckCaptchaCollector(private val viewModel: PayBillOfAnotherPersonViewModel) :
	FlowCollector<ResponseState<CheckResponseDTO>> {
	override suspend fun emit(value: ResponseState<CheckResponseDTO>) {
		when (value) {
			is ResponseState.Loading -> {
				// Only a true loading value is acted on; false leaves the flag as it was.
				if (value.loading)
					viewModel.setLoadingState(true)
			}
			is ResponseState.Success -> {
				viewModel.getAllSubscribers()
			}
			is ResponseState.Error -> {
				AnalyticsUtil.sendGA4Event(R.string.ga_event_name_fatura_sorgulama_captcha_error)
				viewModel._uiState.update { it.copy(isLoading = false, warningMessage = value.errorMessage) }
				viewModel.getCaptcha()
			}
		}
	}

}

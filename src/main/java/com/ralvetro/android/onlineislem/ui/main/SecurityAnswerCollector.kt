package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.model.response.loginsdk.CheckSecurityAnswerResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A right answer makes [msisdn] the active account and switches to it; a wrong one puts the
 * server's message in the state for the error dialog.
 */
internal class SecurityAnswerCollector(
    private val viewModel: MainViewModel,
    private val msisdn: String,
) : FlowCollector<ResponseState<CheckSecurityAnswerResponseDTO>> {

    override suspend fun emit(value: ResponseState<CheckSecurityAnswerResponseDTO>) {
        when (value) {
            is ResponseState.Loading -> {
            }

            is ResponseState.Success -> {
                AccountUtils.updateAccountIndex(msisdn)
                viewModel.switchAndGetAccount(msisdn = msisdn)
            }

            is ResponseState.Error -> viewModel._uiState.update { currentState ->
                currentState.copy(isErrorCheckSecurityAnswer = true, errorMessage = value.errorMessage)
            }
        }
    }
}

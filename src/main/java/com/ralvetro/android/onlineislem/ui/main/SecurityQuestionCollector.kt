/*
 * Handles each response state of a security question request for an account switch, writing into
 * the view model's shared UI state: on error it sets the failure flag and server message, and
 * loading leaves the state untouched.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The question for the account being switched to ([msisdn]) goes to the state, where the activity
 * shows the security question dialog.
 */
internal class SecurityQuestionCollector(
    private val viewModel: MainViewModel,
    private val msisdn: String,
) : FlowCollector<ResponseState<GetSecurityQuestionResponseDTO>> {

    /**
     * update applies the copy atomically, so state changes made elsewhere in the view model are
     * not overwritten.
     */
    override suspend fun emit(value: ResponseState<GetSecurityQuestionResponseDTO>) {
        // Storing switchMsisdn together with the question keeps the pending target with it.
        when (value) {
            is ResponseState.Loading -> {
            }

            is ResponseState.Success -> viewModel._uiState.update { currentState ->
                currentState.copy(getSecurityQuestionResponse = value.data, switchMsisdn = msisdn)
            }

            is ResponseState.Error -> viewModel._uiState.update { currentState ->
                currentState.copy(isErrorGetSecurityQuestion = true, errorMessage = value.errorMessage)
            }
        }
    }
}

package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * The token goes to the state, where the activity adds it to the stored URL; on an error the
 * activity loads the URL without it.
 */
internal class TransferAuthTokenCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<ResponseState<GetAuthTokenResponseDTO>> {

    override suspend fun emit(value: ResponseState<GetAuthTokenResponseDTO>) {
        when (value) {
            is ResponseState.Loading -> {
            }

            is ResponseState.Success -> viewModel._uiState.update { currentState ->
                currentState.copy(solAuthToken = value.data.solAuthToken)
            }

            is ResponseState.Error -> viewModel._uiState.update { currentState ->
                currentState.copy(isErrorGetAuthToken = true, errorMessage = value.errorMessage)
            }
        }
    }
}

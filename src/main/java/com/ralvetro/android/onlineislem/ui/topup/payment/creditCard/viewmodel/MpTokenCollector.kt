/*
 * Delivers a Masterpass token response into one of two view model LiveData, chosen by the token
 * type given at construction. Loading flags and errors go to the shared spinner and error message.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel

import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

/**
 * The tokenType is fixed per instance, so each token request type needs its own collector.
 */
internal class MpTokenCollector(
    private val viewModel: PaymentConfirmViewModel,
    private val tokenType: MPTokenType,
) :
    FlowCollector<ResponseState<GetMasterpassTokenResponseDto>> {

    override suspend fun emit(value: ResponseState<GetMasterpassTokenResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._showLoadingLiveData.value = value.loading
            is ResponseState.Success -> {
                // WALLET_PROCESS fills _mpTokenResponse1 and every other MPTokenType fills
                // _mpTokenResponse2, so observers of each field see only tokens of their kind.
                if (tokenType == MPTokenType.WALLET_PROCESS) {
                    viewModel._mpTokenResponse1.value = value.data
                } else {
                    viewModel._mpTokenResponse2.value = value.data
                }
            }

            is ResponseState.Error -> {
                viewModel._errorInfoLiveData.value = value.errorMessage
            }
        }
    }
}

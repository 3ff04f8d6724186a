/*
 * Turns a promo-code activation response flow into view model state: errors go to the activation
 * error message, loading toggles the loading dialog, and success flips the result flags.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

class PromoCodeActivationCollector(private val viewModel: DigitalSubscriptionIdentityInfoViewModel) : FlowCollector<ResponseState<PennaPromoCodeResponseDto>> {

    override suspend fun emit(value: ResponseState<PennaPromoCodeResponseDto>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.promoCodeActivateErrorMsg.value = value.errorMessage
            }
            is ResponseState.Loading -> {
                if (value.loading) {
                    viewModel.showLoadingDialog()
                } else {
                    viewModel.hideLoadingDialog()
                }
            }
            is ResponseState.Success -> {
                // Clearing the inactivated flag here keeps an earlier inactivation result from
                // reading true next to this activation.
                viewModel.promoCodeActivatedResult.value = true
                viewModel.promoCodeInActivatedResult.value = false
            }
        }
    }
}

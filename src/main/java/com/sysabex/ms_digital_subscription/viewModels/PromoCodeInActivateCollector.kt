/*
 * Collects the promo code deactivation flow. Errors go to promoCodeInActivateErrorMsg, loading
 * goes to the view model's dialog, and success goes to promoCodeInActivatedResult.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class PromoCodeInActivateCollector(private val viewModel: MsDigitalSubscriptionIdentityInfoViewModel) :
    FlowCollector<ResponseState<PennaPromoCodeResponseDto>> {
    override suspend fun emit(value: ResponseState<PennaPromoCodeResponseDto>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.promoCodeInActivateErrorMsg.value =
                    value.errorMessage
            }
            is ResponseState.Loading -> {
                if (value.loading) viewModel.showLoadingDialog() else viewModel.hideLoadingDialog()
            }
            is ResponseState.Success -> {
                // promoCodeActivatedResult is left as it was, so after an activation then a
                // deactivation both flags read true.
                viewModel.promoCodeInActivatedResult.value = true
            }
        }
    }
}

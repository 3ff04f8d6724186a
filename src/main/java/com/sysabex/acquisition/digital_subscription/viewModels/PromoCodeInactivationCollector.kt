/*
 * Turns a promo-code inactivation response flow into view model state, using its own error message
 * field but the same loading dialog as activation.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

class PromoCodeInactivationCollector(private val viewModel: DigitalSubscriptionIdentityInfoViewModel) : FlowCollector<ResponseState<PennaPromoCodeResponseDto>> {

    override suspend fun emit(value: ResponseState<PennaPromoCodeResponseDto>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.promoCodeInActivateErrorMsg.value = value.errorMessage
            }
            is ResponseState.Loading -> {
                if (value.loading) {
                    viewModel.showLoadingDialog()
                } else {
                    viewModel.hideLoadingDialog()
                }
            }
            is ResponseState.Success -> {
                // Only the inactivated flag is set; promoCodeActivatedResult keeps its previous
                // value, unlike activation, which resets the opposite flag.
                viewModel.promoCodeInActivatedResult.value = true
            }
        }
    }
}

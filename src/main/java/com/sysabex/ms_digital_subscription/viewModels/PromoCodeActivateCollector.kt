/*
 * Collects the promo code activation flow. An error message goes to promoCodeActivateErrorMsg,
 * loading toggles the view model's dialog, and success sets the activated flag to true and the
 * inactivated flag to false.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class PromoCodeActivateCollector(private val viewModel: MsDigitalSubscriptionIdentityInfoViewModel) :
    FlowCollector<ResponseState<PennaPromoCodeResponseDto>> {
    override suspend fun emit(value: ResponseState<PennaPromoCodeResponseDto>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.promoCodeActivateErrorMsg.value =
                    value.errorMessage
            }
            is ResponseState.Loading -> {
                // Unlike the save collectors, loading drives the dialog directly instead of a
                // LiveData flag.
                if (value.loading) viewModel.showLoadingDialog() else viewModel.hideLoadingDialog()
            }
            is ResponseState.Success -> {
                viewModel.promoCodeActivatedResult.value = true
                // Clearing this flag keeps both flags from reading true after a deactivation
                // followed by an activation.
                viewModel.promoCodeInActivatedResult.value = false
            }
        }
    }
}

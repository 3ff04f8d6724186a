/*
 * Gates campaign loading on customer validation. Success calls getCampaignContracts with the
 * orderType and fiveG values given to the constructor. Error clears both loading flags and opens
 * the notification and warning modals. Loading is ignored.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUserValidationUIModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CustomerValidationCollector(
    private val viewModel: Superbox5GOfferSelectionViewModel,
    private val orderType: String,
    private val fiveG: Boolean,
) : FlowCollector<ResponseState<Superbox5GTransformationUserValidationUIModel>> {
    override suspend fun emit(value: ResponseState<Superbox5GTransformationUserValidationUIModel>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        isPageLoading = false,
                        errorMessage = value.errorMessage,
                        showNotificationModal = true,
                        showWarningModal = true
                    )
                }
            }

            is ResponseState.Loading -> {}
            is ResponseState.Success -> {
                // The validation payload is not read; only reaching Success matters here.
                viewModel.getCampaignContracts(orderType, fiveG)
            }
        }
    }
}

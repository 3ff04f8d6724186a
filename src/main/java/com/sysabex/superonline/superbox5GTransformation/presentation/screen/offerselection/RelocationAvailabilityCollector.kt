/*
 * Follows the same pattern as AssetDetailsCollector. Loading raises isLoading. Error lowers it,
 * opens both modals, records the failure analytics event name and uses the error message as
 * screenNameError. Success runs the address availability check, and the onSuccess callback is
 * passed through RelocationAvailabilityResultHandler, which drops the Boolean result.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RelocationAvailabilityCollector(
    private val viewModel: Superbox5GOfferSelectionViewModel,
    private val onSuccess: () -> Unit,
) : FlowCollector<ResponseState<Unit>> {
    override suspend fun emit(value: ResponseState<Unit>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        errorMessage = value.errorMessage,
                        eventNameError = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_failure),
                        screenNameError = value.errorMessage,
                        showNotificationModal = true,
                        showWarningModal = true
                    )
                }
            }

            is ResponseState.Loading -> {
                viewModel._uiState.update { currentState ->
                    currentState.copy(isLoading = true)
                }
            }

            is ResponseState.Success -> {
                // Success carries only Unit, so reaching it is the signal to start the next check;
                // isPageLoading is never changed in this collector.
                viewModel.checkAddressAvailability(
                    onSuccess = RelocationAvailabilityResultHandler(
                        onSuccess = onSuccess,
                    )
                )
            }
        }
    }
}

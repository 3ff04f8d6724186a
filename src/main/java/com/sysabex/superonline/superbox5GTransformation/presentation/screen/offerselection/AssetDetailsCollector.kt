/*
 * Turns asset-details responses into screen state and, on success, moves the continue flow on to
 * the relocation check. Loading raises isLoading. Error lowers it, opens both modals and records a
 * failure analytics event name. Success stores dslType in the view model's uagArgsDraft, then
 * calls checkRelocationAvailability with dslLeanType, passing onSuccess on wrapped in
 * AssetDetailsSuccessHandler.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationAssetDetailsUIModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AssetDetailsCollector(
    private val viewModel: Superbox5GOfferSelectionViewModel,
    private val onSuccess: () -> Unit,
) : FlowCollector<ResponseState<Superbox5GTransformationAssetDetailsUIModel>> {
    override suspend fun emit(value: ResponseState<Superbox5GTransformationAssetDetailsUIModel>) {
        when (value) {
            is ResponseState.Error -> {
                // isPageLoading is left unchanged here, and screenNameError is filled with the
                // same error message text.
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
                val response = value.data
                // When uagArgsDraft is null, the elvis return leaves emit before the relocation
                // check, so onSuccess is not reached and isLoading keeps the true value set by
                // Loading.
                viewModel.uagArgsDraft = viewModel.uagArgsDraft?.copy(
                    dslType = response.dslType
                ) ?: return


                viewModel.checkRelocationAvailability(
                    dslLeanType = response.dslLeanType,
                    onSuccess = AssetDetailsSuccessHandler(
                        onSuccess = onSuccess
                    )
                )
            }
        }
    }
}

/*
 * Writes the technical crew response into the view model's crew context. Loading drives the same
 * taskUiContext.isLoading flag as the task detail load, so whichever emits last decides its value.
 * Success turns the crew info into a TechnicalCrewContext. That context holds the address, the
 * delivery city and district, a tracking step index, whether the action button shows, and whether
 * the task category is a setup task. The step index and the setup-task flag depend on CMS
 * properties. A response without crew info goes to showError instead, and an error only records
 * its message.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.TaskStatusDetailViewModel.TechnicalCrewContext
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.CrewInfoResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TechnicalCrewInformationCollector(
    private val viewModel: TaskStatusDetailViewModel
) : FlowCollector<ResponseState<CrewInfoResponseDto>> {

    override suspend fun emit(state: ResponseState<CrewInfoResponseDto>) {
        when (state) {
            is ResponseState.Loading -> {
                viewModel._uiState.update {
                    it.copy(taskUiContext = it.taskUiContext.copy(isLoading = state.loading))
                }
            }

            is ResponseState.Success -> {
                // This return leaves emit itself, since run is inline, so the crew context keeps
                // its previous value.
                val crewInfo = state.data.techCrewInfo ?: run {
                    viewModel.showError()
                    return
                }

                // isSetUpTask is true when any entry of the CMS category list, trimmed of
                // whitespace, equals the view model's taskCategory; for example, an entry " 12"
                // matches a category "12".
                crewInfo.let { info ->
                    viewModel._uiState.update { current ->
                        current.copy(
                            technicalCrewContext = TechnicalCrewContext(
                                address = info.address,
                                city = info.deliveryAddress?.city,
                                district = info.deliveryAddress?.district,
                                // Step index only when the tracking component is switched on in CMS
                                orderStatus = if (viewModel.cmsHelper.getPropertyValueAsBoolean(
                                        pm = PageManager.NativeSolPageManager,
                                        key = "sol.technicalcrew.component.switch"
                                    )
                                ) {
                                    // The raw status goes through toOrderStatusSafe. A null raw
                                    // status, a null result or a switched-off component gives -1.
                                    // Otherwise the step runs from 0 to 4; for example, ONTHEWAY
                                    // gives 1.
                                    when (info.orderStatus?.let { viewModel.toOrderStatusSafe(it) }) {
                                        TechnicalCrewTrackingViewModel.OrderStatus.SCHEDULED -> 0
                                        TechnicalCrewTrackingViewModel.OrderStatus.ONTHEWAY -> 1
                                        TechnicalCrewTrackingViewModel.OrderStatus.ADDRESS -> 2
                                        TechnicalCrewTrackingViewModel.OrderStatus.COMPLETED -> 3
                                        TechnicalCrewTrackingViewModel.OrderStatus.CANCEL_ON_INSTALLATION -> 4
                                        null -> -1
                                    }
                                } else -1,
                                showButton = when (info.orderStatus?.let { viewModel.toOrderStatusSafe(it) }) {
                                    TechnicalCrewTrackingViewModel.OrderStatus.SCHEDULED -> true
                                    TechnicalCrewTrackingViewModel.OrderStatus.ONTHEWAY -> true
                                    TechnicalCrewTrackingViewModel.OrderStatus.ADDRESS -> true
                                    TechnicalCrewTrackingViewModel.OrderStatus.COMPLETED -> {
                                        // && binds tighter than ||. The button shows when
                                        // rate.orFalse() is true together with a non-empty
                                        // technicianUserCode, or when otherTechnicianUserCode is
                                        // non-empty on its own. For example, with no rating,
                                        // another technician code still shows it.
                                        info.rate.orFalse() && !info.technicianUserCode.isNullOrEmpty()
                                                || !info.otherTechnicianUserCode.isNullOrEmpty()
                                    }

                                    // A cancelled installation shows the button only when another
                                    // technician code is present.
                                    TechnicalCrewTrackingViewModel.OrderStatus.CANCEL_ON_INSTALLATION ->
                                        !info.otherTechnicianUserCode.isNullOrEmpty()
                                    null -> false
                                },
                                isSetUpTask = viewModel.cmsHelper.getPropertyValueAsList(
                                    pm = PageManager.NativeSolPageManager,
                                    key = "sol.setuptasks.categoryidlist"
                                ).any { it.trim() == viewModel.taskCategory }
                            )
                        )
                    }
                }
            }

            is ResponseState.Error -> {
                // The crew context is left untouched, so earlier crew data stays in place beside
                // the new message.
                viewModel._uiState.update { current ->
                    current.copy(
                        taskUiContext = current.taskUiContext.copy(errorMessage = state.errorMessage)
                    )
                }
            }
        }
    }
}

/*
 * Turns the response states that the cancellation repository emits into one observable state for a
 * subscription cancellation list screen. Loading starts in init, so collection begins when the
 * view model is created and runs in viewModelScope. Each emission is merged into the current state
 * with update and copy, so the loading, error and list fields change on their own. An error stays
 * set until dismissDialog clears it. Dialog, button and empty-state texts come from cmsHelper
 * keys.
 */
package com.sysabex.superonline.cancellation.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.cancellation.domain.repository.SubscriptionCancellationRepository
import com.sysabex.superonline.core.extension.getSolSubscriptionKey
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SubscriptionCancellationListViewModel @Inject constructor(
    private val repository: SubscriptionCancellationRepository,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads the read-only view below.
     */
    private val _uiState = MutableStateFlow(SubscriptionCancellationListUiState())
    val uiState: StateFlow<SubscriptionCancellationListUiState> = _uiState.asStateFlow()

    init {
        getSolSubscriptionCancellation()
    }

    private fun getSolSubscriptionCancellation() {
        viewModelScope.launch {
            repository.getSolSubscriptionCancellation()
                .collect { state ->
                    when (state) {
                        is ResponseState.Error -> {
                            // The copy keeps isLoading and items as they were, so a list shown
                            // earlier stays under the error dialog.
                            _uiState.update { oldState ->
                                oldState.copy(
                                    error = ErrorState(
                                        errorTitle = cmsHelper.getSolSubscriptionKey("sol.dialog.warning.title"),
                                        errorDescription = state.errorMessage,
                                        buttonTitle = cmsHelper.getSolSubscriptionKey("sol.dialog.warning.okay.button"),
                                    )
                                )
                            }
                            return@collect
                        }

                        is ResponseState.Loading -> {
                            // The flag comes from the emission itself, so Loading states can turn
                            // the spinner both on and off.
                            _uiState.update { oldState -> oldState.copy(isLoading = state.loading) }
                            return@collect
                        }

                        is ResponseState.Success -> {
                            // The mapping below turns a missing id, URL, label key or label value
                            // into "" and a missing cancelled flag into false. A null list becomes
                            // an empty list, so the UI classes hold no nulls.
                            _uiState.update { oldState ->
                                oldState.copy(
                                    emptyMessage = run {
                                        // The empty text is looked up on every success but kept
                                        // only when the list is absent. A null or empty list
                                        // yields the message and no items. A list of two items
                                        // yields null and two mapped items.
                                        val emptyMessage =
                                            cmsHelper.getSolSubscriptionKey("cancellation.emptystate.description")
                                        return@run if (
                                            state.data.cancellationItemList.isNullOrEmpty()
                                        ) {
                                            emptyMessage
                                        } else {
                                            null
                                        }
                                    },
                                    items = state.data.cancellationItemList?.map { item ->
                                        SubscriptionCancellationListItem(
                                            id = item.cancellationId ?: "",
                                            billingUrl = item.billingUrl ?: "",
                                            isCancelled = item.cancelled.orFalse(),
                                            eventLabel = cmsHelper.getSolSubscriptionKey("cancellation.requeststatus.gaevent.label"),
                                            currentBillButtonText = cmsHelper.getSolSubscriptionKey("cancellation.currentinvoice.button"),
                                            detailInfoButtonText = cmsHelper.getSolSubscriptionKey("cancellation.detailinformation.button"),
                                            labels = item.labels?.map { oldLabel ->
                                                SubscriptionCancellationListItemLabel(
                                                    key = oldLabel.key ?: "",
                                                    value = oldLabel.value ?: ""
                                                )
                                            } ?: emptyList()
                                        )
                                    } ?: emptyList()
                                )
                            }
                            return@collect
                        }
                    }
                }
        }
    }

    /**
     * Only the error is cleared; items and loading stay. A later Error emission shows the dialog
     * again.
     */
    fun dismissDialog() {
        _uiState.update { oldState ->
            oldState.copy(error = null)
        }
    }


    data class SubscriptionCancellationListItemLabel(
        val key: String,
        val value: String
    )

    data class ErrorState(
        val errorTitle: String,
        val errorDescription: String,
        val buttonTitle: String,
    )

    /**
     * eventLabel and both button texts come from fixed CMS keys, so every item carries the same
     * values.
     */
    data class SubscriptionCancellationListItem(
        val id: String,
        val billingUrl: String,
        val isCancelled: Boolean,
        val eventLabel: String,
        val currentBillButtonText: String,
        val detailInfoButtonText: String,
        val labels: List<SubscriptionCancellationListItemLabel>
    )

    /**
     * The defaults are the state before the first emission: not loading, no error, no empty
     * message and no items.
     */
    data class SubscriptionCancellationListUiState(
        val isLoading: Boolean = false,
        val error: ErrorState? = null,
        val emptyMessage: String? = null,
        val items: List<SubscriptionCancellationListItem> = emptyList()
    )
}

/*
 * Loads extra detail tabs for a campaign card whose id comes from saved state, and exposes them to
 * the screen as one read-only state flow. At creation it collects the use case's response flow and
 * turns loading, success and error into copies of a single UI state. An empty detail list is
 * handled like an error and shows a default dialog. Tab selection and dialog dismissal only change
 * fields of that same state.
 */
package com.sysabex.superonline.campaignchange.presentation.detail.more

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignMoreDetailsUseCase
import com.sysabex.superonline.core.extension.createDefaultDialog
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CampaignDetailMoreViewModel @Inject constructor(
    private val getCampaignMoreDetails: GetCampaignMoreDetailsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val cmsHelper: CmsHelper,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CampaignDetailMoreUiState())
    internal val uiState = _uiState.asStateFlow()

    /**
     * If no "keyCardId" entry exists, this yields an empty string instead of null, and the use
     * case is still called with it.
     */
    private fun getSelectedCardId() = savedStateHandle.get<String>("keyCardId").orEmpty()

    init {
        viewModelScope.launch {
            // Collecting in init runs the request once per view model instance, and the collection
            // is cancelled with viewModelScope when the view model is cleared.
            getCampaignMoreDetails.invoke(cardId = getSelectedCardId()).collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        _uiState.update {
                            it.copy(
                                isLoading = state.loading
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        _uiState.update {
                            // For an empty details list, only the dialog is set, so
                            // campaignMoreDetailTabs keeps whatever value it already had.
                            if (state.data.details.isEmpty()) {
                                it.copy(
                                    errorDialog = cmsHelper.createDefaultDialog()
                                )
                            } else {
                                it.copy(
                                    campaignMoreDetailTabs = state.data.details.toImmutableList()
                                )
                            }
                        }
                    }

                    is ResponseState.Error -> {
                        _uiState.update {
                            it.copy(
                                errorDialog = cmsHelper.createDefaultDialog(state.errorMessage)
                            )
                        }
                    }
                }
            }
        }
    }

    internal fun onTabSelected(index: Int) {
        _uiState.update { uiState ->
            uiState.copy(selectedTabIndex = index)
        }
    }

    /**
     * Setting errorDialog to null hides the dialog without touching the loading flag, the tabs or
     * the selected index.
     */
    internal fun dismissDialog() {
        _uiState.update {
            it.copy(
                errorDialog = null
            )
        }
    }

    companion object
}

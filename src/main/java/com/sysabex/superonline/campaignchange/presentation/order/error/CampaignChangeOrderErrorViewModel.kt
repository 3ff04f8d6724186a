/*
 * Builds the failed-order screen state from CMS strings for the title and button, the error
 * message in SavedStateHandle, and the campaign the use case emits for the saved card id. The CMS
 * strings and the message are set synchronously in init, while the campaign arrives later from a
 * flow, so the first state has no campaign.
 */
package com.sysabex.superonline.campaignchange.presentation.order.error

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.core.extension.getSolKey

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CampaignChangeOrderErrorViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val getSelectedCampaignUseCase: GetSelectedCampaignUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CampaignChangeErrorUiState())
    val uiState: StateFlow<CampaignChangeErrorUiState> = _uiState.asStateFlow()

    init {
        setCmsValues()
        // A missing saved message becomes an empty string rather than null.
        _uiState.update { it.copy(description = getErrorMessage()) }

        viewModelScope.launch {
            val cardId = getSelectedCardId()
            // Each emitted campaign replaces the one in the state, and collection runs until
            // viewModelScope is cancelled.
            getSelectedCampaignUseCase(cardId).collect { campaignModel ->
                getSelectedCampaign(campaignModel)
            }
        }
    }

    /**
     * A missing card id becomes an empty string, which is still passed to the use case.
     */
    private fun getSelectedCardId(): String {
        return savedStateHandle.get<String>("keyCardId").orEmpty()
    }

    private fun getErrorMessage(): String {
        return savedStateHandle.get<String>("keyErrorMessage").orEmpty()
    }

    private fun getSelectedCampaign(campaign: CampaignModel?) {
        _uiState.update { it.copy(selectedCampaign = campaign) }
    }

    private fun setCmsValues() {
        _uiState.update {
            it.copy(
                title = cmsHelper.getSolKey("campaignChange.orderResult.unsuccessful.title"),
                buttonLabel = cmsHelper.getSolKey("campaignChange.orderResult.error.okay.button"),
            )
        }
    }

    companion object
}

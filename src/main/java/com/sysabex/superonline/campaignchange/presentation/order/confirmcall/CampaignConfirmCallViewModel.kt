package com.sysabex.superonline.campaignchange.presentation.order.confirmcall

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.data.network.response.SendOrderAndValidateResponse
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSendOrderUseCase
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.core.extension.getSolKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing UI state and actions regarding campaign call confirmation.
 * It interacts with CMS to load dynamic UI texts, handles order creation via [GetSendOrderUseCase],
 * and processes the user's choice to either call now or later.
 */
@HiltViewModel
class CampaignConfirmCallViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val sendOrder: GetSendOrderUseCase,
    private val getSelectedCampaign: GetSelectedCampaignUseCase
) : ViewModel() {

    /**
     * All updates go through update {}, which applies each copy atomically against the latest
     * state.
     */
    private val _uiState = MutableStateFlow(CampaignConfirmationCallUiState())
    val uiState: StateFlow<CampaignConfirmationCallUiState> = _uiState.asStateFlow()

    init {
        // CMS texts are set synchronously before any coroutine starts, so the first collected
        // state already holds the labels.
        setCmsValues()
        // Keep the selected campaign of the saved card id in the UI state
        viewModelScope.launch {
            // This collection runs for the ViewModel's lifetime and keeps selectedCampaign current
            // with each emission.
            getSelectedCampaign.invoke(getSelectedCardId()).collect { campaign ->
                updateSelectedCampaign(campaign)
            }
        }
    }

    /**
     * An absent card id falls back to an empty string rather than null, so the use case is always
     * given a String.
     */
    private fun getSelectedCardId(): String = savedStateHandle["keyCardId"] ?: ""

    private fun updateSelectedCampaign(model: CampaignModel?) = _uiState.update {
        it.copy(selectedCampaign = model)
    }

    /**
     * Initiates campaign change request and instructs backend to call user now.
     */
    fun campaignChangeConfirmCallNow() = campaignChangeConfirmCall(callNow = true)

    /**
     * Initiates campaign change request and instructs backend to call user later.
     */
    fun campaignChangeConfirmCallLater() = campaignChangeConfirmCall(callNow = false)

    /**
     * Processes the order request. After resolving the plan model, it sends the order
     * with the `callNow` flag.
     */
    private fun campaignChangeConfirmCall(callNow: Boolean) {
        viewModelScope.launch {
            // Each call takes only the first selected-campaign emission and sends the order once
            // with it. A null model sends showContract as null.
            getSelectedCampaign.invoke(getSelectedCardId()).take(1).flatMapLatest { planModel ->
                sendOrder(callNow = callNow, showContract = planModel?.showContract)
            }.collect { handleSendOrder(it) }
        }
    }

    private fun handleSendOrder(state: ResponseState<SendOrderAndValidateResponse>) {
        when (state) {
            is ResponseState.Loading ->
                _uiState.update { it.copy(isLoading = state.loading) }
            is ResponseState.Error -> // Route with error message
                _uiState.update {
                    // Only the "{keyErrorMessage}" placeholder is replaced, with the message
                    // encoded so the route carries it intact.
                    it.copy(
                        destination = SolCampaignChangeScreens.CampaignOrderErrorScreen.route.replace(
                            oldValue = "{keyErrorMessage}",
                            newValue = Uri.encode(state.errorMessage)
                        )
                    )
                }
            is ResponseState.Success ->
                _uiState.update {
                    // The success route reuses the saved card id; when none was saved,
                    // "{keyCardId}" becomes an empty segment.
                    it.copy(
                        destination = SolCampaignChangeScreens.CampaignOrderSuccessScreen.route.replace(
                            "{keyCardId}", getSelectedCardId()
                        )
                    )
                }
        }
    }

    private fun setCmsValues() = _uiState.update {
        it.copy(
            title = cmsHelper.getSolKey("campaignChange.confirmOrder.title"),
            noticeDescription = cmsHelper.getSolKey("campaignChange.confirmOrder.notice.description"),
            workingHourDescription = cmsHelper.getSolKey("campaignChange.confirmOrder.workingHours.description"),
            callLaterButtonLabel = cmsHelper.getSolKey("campaignChange.confirmOrder.callLater.button"),
            callNowButtonLabel = cmsHelper.getSolKey("campaignChange.confirmOrder.callNow.button"),
        )
    }

    /**
     * Resets the consumed destination. Usually called after navigation to prevent repeated routing.
     */
    fun onNavigated() {
        // Clearing the destination lets a later emission carrying the same route still trigger
        // navigation, and stops the retained state from routing again after recomposition.
        _uiState.update {
            it.copy(destination = null)
        }
    }

    /**
     * The empty companion object gives a place for extensions to attach to the class.
     */
    companion object
}

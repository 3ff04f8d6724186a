/*
 * Loads a gold membership's detail as soon as the view model is created and exposes it, with
 * loading flags and error texts, as one immutable UI state flow. Each action (loading detail,
 * activating membership, activating a loyalty offer) collects a repository flow of ResponseState
 * and maps Loading, Success and Error onto that shared state. A Loading emission only raises
 * isLoading, and a later Success or Error lowers it again. The clear methods let the screen
 * dismiss popups once shown, so the same state is not shown twice.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.gold

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.loyalty.goldmembership.MainCartStatus
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.loyalty.goldmembership.GoldMembershipRepository
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GiftBoxGoldMembershipViewModel @Inject constructor(
    private val goldMembershipRepository: GoldMembershipRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Single source of truth written by every handler; update applies each change atomically
     * against the latest value, so coroutines running at the same time keep each other's fields.
     */
    private val _uiState = MutableStateFlow(GiftBoxGoldMembershipUIState())
    val uiState = _uiState.asStateFlow()

    init {
        // The detail starts loading once, at construction; calling getGoldMembershipDetail again
        // launches a second, independent collection.
        getGoldMembershipDetail()
    }

    fun getGoldMembershipDetail() {
        viewModelScope.launch {
            goldMembershipRepository.getGoldMembershipDetail().collect {

                when (it) {
                    is ResponseState.Success -> {
                        // The activate button is enabled only for status WAITING_FOR_ACTIVATION;
                        // any other status, such as an already active membership, disables it.
                        _uiState.update { uiState ->
                            uiState.copy(
                                isLoading = false,
                                goldMembershipDetailResponseDto = it.data,
                                getGoldMembershipDetailErrorMessage = null,
                                congratulationsPopupDto = it.data.congratulationsPopupDto,
                                isActivateButtonEnabled = it.data.status == MainCartStatus.WAITING_FOR_ACTIVATION,
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        // A popup description from the server wins over the generic errorMessage;
                        // isActivateButtonEnabled keeps its previous value here.
                        _uiState.update { uiState ->
                            uiState.copy(
                                isLoading = false,
                                goldMembershipDetailResponseDto = null,
                                getGoldMembershipDetailErrorMessage = it.popupContent?.popupDescription ?: it.errorMessage,
                                congratulationsPopupDto = null
                            )
                        }
                    }
                    is ResponseState.Loading -> {
                       // Only a true flag is acted on; a Loading(false) emission changes nothing,
                       // so isLoading falls back to false only in the Success or Error branch.
                       if(it.loading) setLoadingState(true)
                    }
                }
            }

        }
    }

    /**
     * Success keeps the congratulations popup and detail data untouched and stores only the
     * activation response.
     */
    fun activateGoldMembership() {
        viewModelScope.launch {
            goldMembershipRepository.activateGoldMembership().collect {
                when (it) {
                    is ResponseState.Success -> {
                        _uiState.update { uiState ->
                            uiState.copy(
                                isLoading = false,
                                goldMembershipActivateResponseDto = it.data,
                                goldMembershipActivationErrorMessage = null,
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // A failed activation also drops any pending congratulations popup, so
                        // only the activation error is shown.
                        _uiState.update { uiState ->
                            uiState.copy(
                                isLoading = false,
                                congratulationsPopupDto = null,
                                goldMembershipActivateResponseDto = null,
                                goldMembershipActivationErrorMessage = it.popupContent?.popupDescription
                                    ?: it.errorMessage
                            )
                        }
                    }

                    is ResponseState.Loading -> {
                       if(it.loading) setLoadingState(true)
                    }
                }
            }
        }
    }

    fun reportLoyaltyAction(offerId: String?) {
        viewModelScope.launch {
            // A null offerId sends nothing at all.
            offerId?.let {
                goldMembershipRepository.reportLoyaltyAction(offerId)
            }
        }
    }

    fun activateLoyaltyAction(offerId: String){
        viewModelScope.launch {
            // Unlike the other actions, both outcomes below rebuild the state from defaults
            // instead of copying it.
            goldMembershipRepository.activateLoyaltyOffer(offerId).collect{
                when (it) {
                    is ResponseState.Success -> {
                        // Replaces the state but carries over the loaded detail data and the
                        // activate button, so only the open popups fall back to their defaults after
                        // an offer activation succeeds.
                        _uiState.value= GiftBoxGoldMembershipUIState(
                            isLoading = false,
                            goldMembershipDetailResponseDto = _uiState.value.goldMembershipDetailResponseDto,
                            isActivateButtonEnabled = _uiState.value.isActivateButtonEnabled,
                            loyaltyActivateOfferResponseDto = it.data,
                            activateLoyaltyOfferErrorMessage = null,
                        )
                    }

                    is ResponseState.Error -> {
                        // The same reset: on failure the detail data and the activate button stay,
                        // every other popup is dropped and the error text is added.
                        _uiState.value= GiftBoxGoldMembershipUIState(
                            isLoading = false,
                            goldMembershipDetailResponseDto = _uiState.value.goldMembershipDetailResponseDto,
                            isActivateButtonEnabled = _uiState.value.isActivateButtonEnabled,
                            activateLoyaltyOfferErrorMessage = it.popupContent?.popupDescription
                                ?: it.errorMessage
                        )
                    }

                    is ResponseState.Loading -> {
                        // Same rule as in the detail load: isLoading is cleared only by the
                        // Success or Error branch.
                        if(it.loading) setLoadingState(true)
                    }
                }
            }
        }
    }

    /**
     * Touches only isLoading; every other field of the current state is carried over by copy.
     */
    private fun setLoadingState(loading: Boolean){
        _uiState.update { uiState ->
            uiState.copy(
                isLoading = loading
            )
        }
    }

    /**
     * Called after the popup is shown, so a later state emission does not display it again.
     */
    fun clearCongratulationsPopup() {
        _uiState.update { uiState ->
            uiState.copy(
                congratulationsPopupDto = null
            )
        }
    }

    /**
     * Clears the response and the error together, so one call dismisses the offer popup whether
     * the activation succeeded or failed.
     */
    fun clearLoyaltyActivateOfferPopup(){
        _uiState.update { uiState ->
            uiState.copy(
                loyaltyActivateOfferResponseDto = null,
                activateLoyaltyOfferErrorMessage = null
            )
        }
    }
}

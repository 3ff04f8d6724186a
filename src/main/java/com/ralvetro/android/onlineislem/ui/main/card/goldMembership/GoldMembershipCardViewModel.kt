/*
 * Loads the gold membership card and runs its activation, turning each repository flow's Loading,
 * Success and Error emissions into base card state, loader calls and updates of one
 * MutableStateFlow of GoldMembershipCardUiState. loadContent starts the card load, while
 * activateGoldMembership is a separate request whose result and error go into their own fields.
 * The clear methods null out the popup, the activation result, the error, or every field at once.
 */
package com.ralvetro.android.onlineislem.ui.main.card.goldMembership

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.data.network.repositories.loyalty.goldmembership.GoldMembershipRepository
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class GoldMembershipCardViewModel @Inject constructor(
    private val goldMembershipRepository: GoldMembershipRepository,
    val cmsHelper: CmsHelper
) : BaseCardViewModel() {
    /**
     * Only this class writes the state; consumers get the read-only goldMembershipCardUiState
     * view, and every change goes through update with copy.
     */
    private val _goldMembershipCardUiState = MutableStateFlow(GoldMembershipCardUiState())
    val goldMembershipCardUiState = _goldMembershipCardUiState.asStateFlow()

    override fun loadContent() {
            getGoldMembershipCard()
    }

    private fun getGoldMembershipCard() {
        viewModelScope.launch {
            // Each call launches a new collection in viewModelScope, which is cancelled when the
            // ViewModel is cleared.
            goldMembershipRepository.getGoldMembershipCard().collect {
                when (it) {
                    is ResponseState.Loading -> {
                        // Loading emissions whose loading flag is false are ignored, so only a
                        // true flag changes the base card state.
                        if(it.loading){ setBaseCardState(false, true,false, false, false) }
                    }

                    is ResponseState.Success -> {
                        setBaseCardState(false,false, false, true, true)

                        // A successful load replaces every card field from the response and clears
                        // both errorMessage and any earlier activation result; activateButtonDto
                        // stays null when the response has no goldMembershipActivateDto.
                        _goldMembershipCardUiState.update { state ->
                            state.copy(
                                errorMessage = null,
                                status = it.data.status,
                                goldMembershipMainResponseDto = it.data,
                                goldMembershipActivateDto = it.data.goldMembershipActivateDto,
                                congratulationsPopupDto = it.data.congratulationsPopupDto,
                                title = it.data.title,
                                activateButtonDto = it.data.goldMembershipActivateDto?.activateButtonDto,
                                goldMembershipActivateResponseDto = null
                            )
                        }

                    }

                    is ResponseState.Error -> {
                        // A failed load sets only the base card state and allows the request to be
                        // sent again; errorMessage in the UI state is left as it was.
                        setBaseCardState(false,false, true, false, false)
                        setAllowSendingRequestAgain(true)
                    }
                }
            }
        }
    }

    fun activateGoldMembership(){
        viewModelScope.launch {
            goldMembershipRepository.activateGoldMembership().collect{ responseState->
                when(responseState){
                    is ResponseState.Loading->{
                       // Only a true loading flag shows the loader; the Success and Error branches
                       // both hide it.
                       if(responseState.loading){ showLoading() }
                    }
                    is ResponseState.Success -> {
                        hideLoading()
                        // The activation result is stored on its own; status and the other card
                        // fields stay as they were until the next card load.
                        _goldMembershipCardUiState.update {
                            it.copy(
                                goldMembershipActivateResponseDto = responseState.data
                            )
                        }
                    }
                    is ResponseState.Error -> {
                        hideLoading()
                        _goldMembershipCardUiState.update {
                            // The popup description is used when present; with no popupContent or
                            // a null description, the plain errorMessage is used instead, and that
                            // may itself be null.
                            it.copy(errorMessage = responseState.popupContent?.popupDescription ?: responseState.errorMessage)
                        }
                    }
                }
            }
        }
    }

    fun clearCongratulationsPopup(){
        _goldMembershipCardUiState.update { it.copy(congratulationsPopupDto = null) }
    }

    fun clearGoldMembershipActivateResponse() {
        _goldMembershipCardUiState.update { it.copy(goldMembershipActivateResponseDto = null) }
    }

    fun clearErrorMessage(){
        _goldMembershipCardUiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Sets every field back to null, which gives the same values as a fresh
     * GoldMembershipCardUiState().
     */
    fun clearUiState(){
        _goldMembershipCardUiState.update {
            it.copy(
                errorMessage = null,
                status = null,
                goldMembershipMainResponseDto = null,
                goldMembershipActivateDto = null,
                congratulationsPopupDto = null,
                title = null,
                activateButtonDto = null,
                goldMembershipActivateResponseDto = null
            )
        }
    }
}

/*
 * Backs an eSIM information screen with one observable UI state. On creation it fills that state
 * with dialog and page texts looked up by key in page-manager content. On request it runs one of
 * two remote calls, fetching a PIN number or checking an order status, and folds their loading,
 * error and success results into the same state. Flags set by these results stay set until
 * updateAllStatesWithDefaultValues clears them, so the screen resets them after reacting.
 */
package com.sysabex.acquisition.sim_card_change.presentation.esimInfo

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ESimInfoViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val repository: SimCardChangeRepository,
) : BaseViewModel() {

    /**
     * Single immutable snapshot that the screen renders. Every change goes through copy, so the
     * page texts survive later flag updates. The empty-string defaults are what the screen shows
     * until page content has loaded.
     */
    data class ESimInfoScreenUIState(
        val isLoading: Boolean = false,
        val isHaveError: Boolean = false,
        val errorMessage: String = "",
        val isPinNumberRequestSuccess:Boolean = false,
        val isOrderStatusSuccess:Boolean = false,
        val pinNumber:String="",

        //Dialogs
        val dialogGeneralErrorTitle: String = "", //simcard.change.generic.error.popup.title
        val dialogGeneralErrorButtonTitle: String = "", //simcard.change.generic.error.popup.button.title

        val dialogPinNumberTitle: String = "", //simcard.change.esim.pin.popup.title
        val dialogPinNumberDescription: String = "", //simcard.change.esim.pin.popup.description
        val dialogPinNumberPinTitle:String = "", //simcard.change.esim.pin.popup.pin.no.title
        val dialogPinNumberButtonTitle:String = "", //simcard.change.esim.pin.popup.button.title

        //Page Content
        val imageUrl: String = "", //simcard.change.esim.profile.installed.page.header.image
        val title:String = "", //simcard.change.esim.profile.installed.page.title
        val description1: String = "", //simcard.change.esim.profile.installed.page.desc.1
        val description2: String = "", //simcard.change.esim.profile.installed.page.desc.2
        val buttonTitle: String = "", //simcard.change.esim.profile.installed.page.button.title
        )

    /**
     * Only this class writes the state, and uiState exposes it read-only. update applies each copy
     * atomically, so setPageData and a running request can both change fields without dropping
     * each other's changes.
     */
    private val _uiState = MutableStateFlow(ESimInfoScreenUIState())
    val uiState: StateFlow<ESimInfoScreenUIState> = _uiState.asStateFlow()

    init {
        /**
         * Started from init so text loading begins as soon as the ViewModel is created. Loading is
         * asynchronous, so the first emitted state still holds empty texts.
         */
        setPageData()
    }

    /**
     * Each call launches a new collection in viewModelScope, which ends when the ViewModel is
     * cleared. Two calls run two requests side by side, both writing into the same state.
     */
    fun getPinNumber() {
        viewModelScope.launch {
            repository.getPinNumber()
                .collect { state ->
                    when (state) {
                        is ResponseState.Loading -> _uiState.update { it.copy(isLoading = state.loading) }

                        is ResponseState.Error -> _uiState.update {
                            // isLoading is not touched here, so it keeps whatever value the last
                            // Loading emission set. A later error overwrites errorMessage.
                            it.copy(
                                isHaveError = true, errorMessage = state.errorMessage
                            )
                        }

                        is ResponseState.Success -> {
                            // A null PIN becomes an empty string, but the success flag is still
                            // set, so the screen can show the PIN dialog with an empty number.
                            val pinNumber = state.data.pinNumber ?: ""
                            _uiState.update {
                                it.copy(
                                    isPinNumberRequestSuccess = true,
                                    pinNumber = pinNumber
                                )
                            }
                        }

                    }
                }
        }
    }

    /**
     * Follows the same state handling as getPinNumber, but a success only sets
     * isOrderStatusSuccess and ignores the response body.
     */
    fun checkOrderStatus(request:OrderStatusRequestDto) {
        viewModelScope.launch {
            repository.checkOrderStatus(request)
                .collect { state ->
                    when (state) {
                        is ResponseState.Loading -> _uiState.update { it.copy(isLoading = state.loading) }

                        is ResponseState.Error -> _uiState.update {
                            it.copy(
                                isHaveError = true, errorMessage = state.errorMessage
                            )
                        }

                        is ResponseState.Success -> {
                            _uiState.update {
                                it.copy(
                                    isOrderStatusSuccess = true
                                )
                            }
                        }

                    }
                }
        }
    }

    /**
     * Clears only the four status flags. errorMessage, pinNumber and all texts keep their values,
     * so a stale message or PIN stays in the state until the next result replaces it.
     */
    fun updateAllStatesWithDefaultValues() {
        _uiState.update {
            it.copy(
                isLoading = false,
                isHaveError = false,
                isPinNumberRequestSuccess = false,
                isOrderStatusSuccess = false
            )
        }
    }

    private fun setPageData() {

        viewModelScope.launch {
            val data =
                pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.getPageManager())
            // When the lookup returns null, nothing is updated and every text stays an empty
            // string.
            if (data != null) {
                _uiState.update {
                    it.copy(
                        //Dialogs
                        dialogGeneralErrorTitle = data.getLabel("simcard.change.generic.error.popup.title"),
                        dialogGeneralErrorButtonTitle = data.getLabel("simcard.change.generic.error.popup.button.title"),
                        dialogPinNumberTitle = data.getLabel("simcard.change.esim.pin.popup.title"),
                        dialogPinNumberDescription = data.getLabel("simcard.change.esim.pin.popup.description"),
                        dialogPinNumberPinTitle = data.getLabel("simcard.change.esim.pin.popup.pin.no.title"),
                        dialogPinNumberButtonTitle = data.getLabel("simcard.change.esim.pin.popup.button.title"),

                        //Page Content
                        imageUrl = data.getProperty("simcard.change.esim.profile.installed.page.header.image"),
                        title = data.getLabel("simcard.change.esim.profile.installed.page.title"),
                        description1 = data.getLabel("simcard.change.esim.profile.installed.page.desc.1"),
                        description2 = data.getLabel("simcard.change.esim.profile.installed.page.desc.2"),
                        buttonTitle = data.getLabel("simcard.change.esim.profile.installed.page.button.title")

                    )
                }
            }

        }
    }


}

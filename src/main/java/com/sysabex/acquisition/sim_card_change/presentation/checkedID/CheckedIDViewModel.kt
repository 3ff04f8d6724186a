/*
 * Holds the state of a screen that checks for an active eSIM order and shows page-manager text,
 * exposing it as one read-only StateFlow. On construction, setPageData loads labels and URLs from
 * the page manager into the state. The UI calls checkActiveOrder, which maps each Loading, Error
 * or Success emission from the repository onto the same state object. dismissDialog clears the
 * error flag once the error popup is closed. All three paths write through `update`, so each
 * change copies the current state and keeps the fields it does not touch.
 */
package com.sysabex.acquisition.sim_card_change.presentation.checkedID

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderDetail
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CheckedIDViewModel @Inject constructor(
    private val simCardChangeRepository: SimCardChangeRepository,
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Only this class writes the state, always through `update`, which replaces it atomically from
     * the current value; the screen gets the read-only view below.
     */
    private val _uiState = MutableStateFlow(CheckedIdScreenUIState())
    val uiState: StateFlow<CheckedIdScreenUIState> = _uiState.asStateFlow()

    init {
        setPageData()
    }

    /**
     * Starts a new collection in viewModelScope on every call, so it is cancelled when the
     * ViewModel is cleared. Two calls in a row would run two collectors writing the same state.
     */
    fun checkActiveOrder() {
        viewModelScope.launch {
            simCardChangeRepository.checkIsHaveESimActiveOrder().collect { response ->
                when (response) {
                    is ResponseState.Loading -> {
                        // Copies the emitted flag rather than forcing true, so a Loading(false)
                        // emission also turns the indicator off.
                        _uiState.update {
                            it.copy(
                                isLoading = response.loading
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // Clears flowType so a destination from an earlier success is not kept
                        // alongside the error popup.
                        _uiState.update {
                            it.copy(
                                isActiveOrderError = true,
                                flowType = null,
                                errorMessage = response.errorMessage
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        // flowStatus is converted by findTheRealScreen into the screen name stored
                        // as flowType; the order details are kept for that next screen.
                        _uiState.update {
                            it.copy(
                                isActiveOrderSuccess = true,
                                flowType = SimCardChangeScreens.findTheRealScreen(response.data.flowStatus),
                                orderDetails = response.data.orderDetails
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * If getPageManager returns null, nothing is written and the screen keeps the empty-string
     * defaults of CheckedIdScreenUIState.
     */
    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)
                ?.let { pageData ->
                    val bannerImageUrl =
                        pageData.getLabel("simcard.change.esim.continue.edevlet.banner.image.url")
                    val mainDesc = pageData.getLabel("simcard.change.esim.continue.edevlet.main.title")
                    val desc = pageData.getLabel("simcard.change.esim.continue.edevlet.main.desc")
                    val eDevletDesc = pageData.getLabel("simcard.change.esim.continue.edevlet.logintype.info.desc")
                    val imgUrl = pageData.getLabel("simcard.change.esim.continue.edevlet.image.android.url")
                    val buttonText = pageData.getLabel("simcard.change.esim.continue.edevlet.button.title")
                    val homePageButtonText = pageData.getLabel("simcard.change.esim.homepage.button.title")
                    // The deeplink is read with getProperty rather than getLabel and becomes
                    // secondButtonDeeplink.
                    val homePageButtonUrl = pageData.getProperty("simcard.change.esim.homepage.button.url")
                    val dialogTitle = pageData.getLabel("simcard.change.generic.error.popup.title")
                    val dialogButtonTitle = pageData.getLabel("simcard.change.generic.error.popup.button.title")
                    // All page texts are written in one copy so the screen sees them together;
                    // loading and order fields already set by checkActiveOrder are left as they
                    // are.
                    _uiState.update {
                        it.copy(
                            bannerImageUrl = bannerImageUrl,
                            title = mainDesc,
                            description = desc,
                            infoDescription = eDevletDesc,
                            eDevletImageUrl = imgUrl,
                            firstButtonTitle = buttonText,
                            secondButtonTitle = homePageButtonText,
                            secondButtonDeeplink = homePageButtonUrl,
                            dialogGeneralTitle = dialogTitle,
                            dialogGeneralButtonTitle = dialogButtonTitle
                        )
                    }
                }
        }
    }

    /**
     * Only the flag is reset; errorMessage stays until the next Error emission overwrites it.
     */
    fun dismissDialog() {
        _uiState.update { it.copy(isActiveOrderError = false) }
    }

    /**
     * Every text field defaults to an empty string, so the screen can render before page data
     * arrives, and flowType stays null until a successful check.
     */
    data class CheckedIdScreenUIState(
        val isLoading: Boolean = false,
        val isActiveOrderSuccess: Boolean = false,
        val isActiveOrderError: Boolean = false,
        val flowType: String? = null,
        val orderDetails: OrderDetail? = null,
        val bannerImageUrl: String = "",
        val title: String = "",
        val description: String = "",
        val infoDescription: String = "",
        val eDevletImageUrl: String = "",
        val firstButtonTitle: String = "",
        val secondButtonTitle: String = "",
        val secondButtonDeeplink: String = "",
        val dialogGeneralTitle: String = "",
        val dialogGeneralButtonTitle: String = "",
        val errorMessage: String = ""
    )
}

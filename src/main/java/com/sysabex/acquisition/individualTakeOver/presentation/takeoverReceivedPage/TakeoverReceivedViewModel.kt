/*
 * Builds the display state for the takeover-received page from CMS labels and the order id held in
 * the shared takeover view model. Construction runs initCmsKeys, which starts a coroutine in
 * viewModelScope that fetches the takeover page content and then writes one combined state update.
 * Until that update lands, uiState holds the defaults: a null orderId and empty strings, so the UI
 * first renders blank text.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TakeoverReceivedViewModel @Inject constructor(
    private val takeoverSharedViewModel: TakeoverSharedViewModel,
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * All fields have defaults, so the flow has a usable value before any CMS data arrives.
     */
    data class TakeoverReceivedScreenUIState(
        val orderId: Long? = null,
        val topBarTitle: String = "",
        val infoText1: String = "",
        val infoText2: String = "",
        val buttonText1: String = "",
        val buttonText2: String = "",
    )

    private val _uiState = MutableStateFlow(TakeoverReceivedScreenUIState())
    val uiState: StateFlow<TakeoverReceivedScreenUIState> = _uiState.asStateFlow()

    companion object {
        // Keys
        private const val TOPBAR_TITLE_KEY = "takeover.success.page.text1"
        private const val INFO_TEXT1_KEY = "takeover.success.page.text2"
        private const val INFO_TEXT2_KEY = "takeover.success.page.text3"
        private const val BUTTON_TEXT1_KEY = "takeover.success.page.demand.button.text"
        private const val BUTTON_TEXT2_KEY = "takeover.success.page.main.page.button.text"
    }

    init {
        initCmsKeys()
    }

    fun initCmsKeys(){
        viewModelScope.launch {
            // The page identifier comes from the PageManager enum entry, and the fetch suspends
            // inside viewModelScope, so it is cancelled if the view model is cleared.
            val response = pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())
            // A null response has no else branch, so uiState keeps its empty defaults and there is
            // no error state for this screen.
            response?.let{
                // orderId is read once here, when the CMS response arrives, so later changes to
                // the shared orderId are not reflected in this state.
                _uiState.update { state ->
                    state.copy(
                        orderId = takeoverSharedViewModel.orderId.value,
                        topBarTitle = getLabel(cmsResponse = it, key = TOPBAR_TITLE_KEY),
                        infoText1 = getLabel(cmsResponse = it, key = INFO_TEXT1_KEY),
                        infoText2 = getLabel(cmsResponse = it, key = INFO_TEXT2_KEY),
                        buttonText1 = getLabel(cmsResponse = it, key = BUTTON_TEXT1_KEY),
                        buttonText2 = getLabel(cmsResponse = it, key = BUTTON_TEXT2_KEY),
                    )
                }
            }
        }
    }

}

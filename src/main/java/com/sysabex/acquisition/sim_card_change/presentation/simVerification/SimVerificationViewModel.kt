/*
 * Loads screen text for a SIM card change verification screen and exposes it as read-only
 * observable state. Creating the view model starts one coroutine that asks the repository for page
 * data and, if it arrives, swaps in a whole new state built from labels looked up by fixed keys.
 * Until then, or if no data comes back, the screen sees the default state.
 */
package com.sysabex.acquisition.sim_card_change.presentation.simVerification

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SimVerificationViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Backing mutable state that only this class writes, while observers collect the read-only
     * uiState view.
     */
    private val _uiState = MutableStateFlow(SimVerificationUIState())
    val uiState: StateFlow<SimVerificationUIState> = _uiState.asStateFlow()

    init {
        setPageData()
    }

    private fun setPageData() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            // A null result skips the update, so the default empty labels stay in place.
            pageManagerRepository.getPageManager(
                PageManager.DcSimOperationsServicePageManager.getPageManager()
            )?.let { pData ->
                _uiState.update {
                    // Builds a fresh state instead of copying the previous one, so every field
                    // comes from this page data.
                    SimVerificationUIState(
                        topBarTitle = pData.getLabel(
                            "simcard.change.title"
                        ),
                        simCardChangeDescriptionText = pData.getLabel(
                            "simcard.change.esim.verification.method.desc"
                        ),
                        bottomButtonTitle = pData.getLabel(
                            "simcard.change.esim.verification.method.button.title"
                        ),
                        eSimCardBannerText = pData.getLabel(
                            "simcard.change.esim.verification.method.recommended.title"
                        ),
                        eSimCardTitle = pData.getLabel(
                            "simcard.change.esim.verification.method.edevlet.title"
                        ),
                        eSimCardDescription = pData.getLabel(
                            "simcard.change.esim.verification.method.edevlet.desc"
                        )
                    )
                }
            }
        }
    }

    /**
     * Empty-string defaults let the screen render before any labels arrive.
     */
    data class SimVerificationUIState(
        val topBarTitle: String = "",
        val simCardChangeDescriptionText: String = "",
        val bottomButtonTitle: String = "",
        val eSimCardBannerText: String = "",
        val eSimCardTitle: String = "",
        val eSimCardDescription: String = ""
    )
}

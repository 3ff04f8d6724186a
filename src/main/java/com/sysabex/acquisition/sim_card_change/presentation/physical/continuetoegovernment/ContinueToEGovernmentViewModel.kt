/*
 * Loads CMS page content for the e-Government redirect screen and exposes it as one observable
 * state. Creating the ViewModel starts a single coroutine that fetches the page, maps label and
 * property keys onto UI fields, and publishes the result. Until that finishes, or if no page comes
 * back, observers see the empty defaults.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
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

/**
 * The injected repository is the only source of this screen's texts and banner settings.
 */
class ContinueToEGovernmentViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Only this class writes the state; consumers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(ContinueToEGovernmentUiState())
    val uiState: StateFlow<ContinueToEGovernmentUiState> = _uiState.asStateFlow()

    init {
        // Loading starts as soon as the ViewModel is constructed, so the screen never has to
        // trigger it.
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {

            // A null page skips the update, so every field keeps its empty default. Otherwise
            // `copy` replaces the listed fields in a single atomic update.
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)?.let {
                // buttonUrl is left unchanged
                _uiState.update { uiState ->
                    uiState.copy(
                        topBarTitle = it.getLabel("redirect.edevlet.title"),
                        title = it.getLabel("redirect.edevlet.description"),
                        description = it.getLabel("redirect.edevlet.decription.1"),
                        subDescription = it.getLabel("redirect.edevlet.decription.2"),
                        bannerImageUrl = it.getProperty("redirect.edevlet.image"),
                        buttonLabel = it.getLabel("redirect.edevlet.continue.button.title"),
                        bannerTopTitle = it.getLabel("redirect.edevlet.banner.title.1"),
                        bannerBottomTitle = it.getLabel("redirect.edevlet.banner.title.2"),
                        bannerGradientStartColor = it.getProperty("gradient.start.color"),
                        bannerGradientEndColor = it.getProperty("gradient.end.color")
                    )
                }
            }
        }
    }
}

/*
 * Holds the state for a campaign's detail tabs, built from two sources: CMS labels from the page
 * manager repository and a flow of campaign detail responses from the 5G transformation
 * repository. setCardId starts loading once per distinct id. It reads the labels first, then
 * requests the details, so the tab titles copied into the list are already set. Each response
 * becomes a loading flag, a three-tab list or an error dialog. Tab selection and dialog dismissal
 * update the same single state flow.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Superbox5GMoreCampaignDetailViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val sb5GTransformationRepository: Superbox5GTransformationRepository
) : BaseViewModel() {

    /**
     * Single mutable state; the screen only sees the read-only uiState view below, and every
     * change goes through update.
     */
    private val _uiState = MutableStateFlow(Superbox5GMoreDetailUiState())
    val uiState: StateFlow<Superbox5GMoreDetailUiState> = _uiState.asStateFlow()
    /**
     * Null until setCardId runs; kept so that a repeated id can be recognised.
     */
    private var cardId: String? = null

    fun setCardId(cardId: String) {
        // Calling again with the same id does nothing, so neither the labels nor the details are
        // fetched twice; a different id reloads both.
        if (this.cardId == cardId) return

        this.cardId = cardId

        // Tab titles are loaded first so the detail list can use them.
        viewModelScope.launch {
            getCmsData()
            // This call only launches its own coroutine and returns, so the outer coroutine ends
            // while the detail flow is still collected.
            getMoreCampaignDetails()
        }
    }

    private fun getMoreCampaignDetails() {
        viewModelScope.launch {
            // setCardId assigns cardId before this method runs, so the fallback only satisfies the
            // nullable type.
            val response = sb5GTransformationRepository.getCampaignMoreDetails(cardId ?: "")
            // Every emission of the flow is handled in turn, so Loading can switch isLoading on
            // and later off before Success or Error arrives.
            response.collect {
                when (it) {
                    is ResponseState.Loading -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = it.loading,
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        // The tabs are built in a fixed order: index 0 is conditions, 1 is more
                        // information and 2 is FAQ, which selectedTabIndex refers to. Null content
                        // fields become empty, so all three tabs always exist.
                        val data = it.data
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                campaignMoreDetailTabs = persistentListOf(
                                    CampaignMoreDetail(
                                        title = _uiState.value.conditionsOfParticipationTitle,
                                        content = CampaignMoreDetailContent.HTML(data.conditionsOfParticipation.orEmpty()),

                                        ),
                                    CampaignMoreDetail(
                                        title = _uiState.value.moreInformationTitle,
                                        content = CampaignMoreDetailContent.HTML(data.moreInformation.orEmpty()),
                                    ),
                                    CampaignMoreDetail(
                                        title = _uiState.value.faqDescriptionsTitle,
                                        content = CampaignMoreDetailContent.FaqList(data.faqDescriptions.orEmpty()),
                                    )
                                )
                            )
                        }
                    }

                    is ResponseState.Error -> {

                        // When the error has no popup content, title, message and button text all
                        // stay null.
                        val popupContent = OneButtonDialogInfo(
                            title = it.popupContent?.popupTitle,
                            message = it.popupContent?.popupDescription,
                            buttonText = it.popupContent?.popupButtonTitle
                        )
                        val nativeSolTransferPageManager: String =
                            PageManager.NativeSolTransferPageManager.pageManager

                        // The error text comes from the transfer page manager rather than the one
                        // used for tab titles, with the error message used as the label key. A
                        // null page manager leaves errorMessage null.
                        val pageManager =
                            pageManagerRepository.getPageManager(nativeSolTransferPageManager)
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                errorDialog = popupContent,
                                showErrorDialog = true,
                                errorMessage = pageManager?.getLabel(it.errorMessage),
                                isInfoDialog = false

                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun getCmsData() {
        val nativeSolPageManager: String =
            PageManager.NativeSolPageManager.pageManager

        val pageManager =
            pageManagerRepository.getPageManager(nativeSolPageManager)

        // If no page manager is returned, the titles keep their defaults from the state class and
        // the details still load.
        pageManager?.let {
            _uiState.update { currentState ->
                currentState.copy(
                    conditionsOfParticipationTitle = it.getLabel("campaignChange.campaignDetail.conditions.tab.title"),
                    moreInformationTitle = it.getLabel("campaignChange.campaignDetail.allDetails.tab.title"),
                    faqDescriptionsTitle = it.getLabel("campaignChange.campaignDetail.sss.tab.title"),
                )
            }
        }

    }

    /**
     * The index is stored without bounds checking, so callers must keep it within the three tabs.
     */
    internal fun onTabSelected(index: Int) {
        _uiState.update { currentState ->
            currentState.copy(selectedTabIndex = index)
        }
    }

    /**
     * Clears only the dialog content and message; loading and tab state are left as they are.
     */
    internal fun dismissDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                errorDialog = null,
                errorMessage = null
            )
        }
    }
}

/*
 * The view model keeps one state flow for a campaign search screen. Init puts the error-popup
 * texts from the CMS helper into the state straight away, and loads the search labels from a page
 * manager in a coroutine. getCampaignItemList loads campaigns into both the full list and the
 * searched list. searchCampaign waits, then filters the full list by title into the searched list.
 * Searching reads campaignItems, so it only finds matches after items are loaded or set through
 * setCampaignItems.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign

import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OpportunitySearchCampaignViewModel @Inject constructor(
    private val opportunitiesRepository: OpportunitiesRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Holds the pending search so that each new call can cancel it; only the last query typed
     * within 500 ms is applied.
     */
    private var searchJob: Job? = null

    private val _uiState = MutableStateFlow(OpportunitySearchAndCategoryUiState())
    val uiState: StateFlow<OpportunitySearchAndCategoryUiState> = _uiState.asStateFlow()

    init {
        _uiState.update {
            it.copy(
                errorPopupTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.title"
                ),
                errorPopupDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.description"
                ),
                errorPopupButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.button.text"
                )
            )
        }
        // The labels arrive after init returns; if getPageManager gives null, those fields keep
        // their defaults.
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeOpportunitiesDoorPageManager.pageManager)
                ?.let { pageManager ->
                    _uiState.update {
                        it.copy(
                            searchNotFoundTitle = pageManager.getLabel("search.not.found.title"),
                            searchNotFoundDescription = pageManager.getLabel("search.not.found.description"),
                            searchNotFoundButtonText = pageManager.getLabel("search.not.found.button.desc"),
                            searchOpportunity = pageManager.getLabel("search.benefit.area.text"),
                            allOpportunities = pageManager.getLabel("opp.all.desc")
                        )
                    }
                }
        }
    }

    /**
     * errorMessage stays set after an Error result until this is called.
     */
    fun setErrorMessageToNull() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    fun searchCampaign(query: String, onSearchCompleted: (() -> Unit)?) {
        // Example: typing "ca" and then "cam" within 500 ms cancels the "ca" job during its delay,
        // so only "cam" filters the list.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce input before filtering
            delay(500)
            // Matching ignores case and drops items whose title is null; if campaignItems is null,
            // the searched list becomes null.
            if (query.length >= 2) {
                val filteredList = uiState.value.campaignItems?.filter { item ->
                    item.title?.contains(query, ignoreCase = true) == true
                }
                _uiState.update { it.copy(searchedCampaignItems = filteredList) }
                // The callback runs only for queries of two or more characters, after the state
                // holds the filtered list.
                onSearchCompleted?.invoke()
            } else {
                // Shorter queries, the empty one included, bring back the full list without
                // calling the callback.
                _uiState.update { it.copy(searchedCampaignItems = it.campaignItems) }
            }
        }
    }

    /**
     * Both lists get the same value so the screen starts unfiltered and later searches filter this
     * list.
     */
    fun setCampaignItems(campaignItems: List<CampaignListResponseDto>?) {
        _uiState.update {
            it.copy(
                campaignItems = campaignItems,
                searchedCampaignItems = campaignItems,
            )
        }
    }

    /**
     * Returns the launched Job; isStoryVisible only chooses whether the repository gets the extra
     * true argument, and both branches handle the results the same way.
     */
    fun getCampaignItemList(
        categoryQuery: String,
        isStoryVisible: Boolean
    ) = viewModelScope.launch {
        if (isStoryVisible) {
            // The collection runs until the flow completes; Loading results switch isLoading on or
            // off.
            opportunitiesRepository.getOpportunities(categoryQuery, true)
                .collect { result ->
                    when (result) {
                        is ResponseState.Error -> _uiState.update { it.copy(errorMessage = result.errorMessage) }
                        is ResponseState.Loading -> _uiState.update { it.copy(isLoading = result.loading) }
                        is ResponseState.Success -> {
                            // Only the first category is used; a null or empty categoryList leaves
                            // both lists and the subtitle null.
                            _uiState.update {
                                it.copy(
                                    campaignItems = result.data.categoryList?.firstOrNull()?.campaignList,
                                    searchedCampaignItems = result.data.categoryList?.firstOrNull()?.campaignList,
                                    subTitle = result.data.categoryList?.getOrNull(0)?.subTitle
                                )
                            }
                        }
                    }

                }
        } else {
            opportunitiesRepository.getOpportunities(categoryQuery)
                .collect { result ->
                    when (result) {
                        is ResponseState.Error -> _uiState.update { it.copy(errorMessage = result.errorMessage) }
                        is ResponseState.Loading -> _uiState.update { it.copy(isLoading = result.loading) }
                        is ResponseState.Success -> {
                            // Success replaces any search results with the unfiltered list, so an
                            // earlier query no longer applies.
                            _uiState.update {
                                it.copy(
                                    campaignItems = result.data.categoryList?.firstOrNull()?.campaignList,
                                    searchedCampaignItems = result.data.categoryList?.firstOrNull()?.campaignList,
                                    subTitle = result.data.categoryList?.getOrNull(0)?.subTitle
                                )
                            }
                        }
                    }

                }
        }
    }

    companion object
}

/*
 * Keeps the opportunities home screen state in one StateFlow for the UI to collect. On creation it
 * loads a CMS page once and stores one label as the campaign image URL. Story and category data
 * load only when getOpportunities is called. Each emission of that repository flow either sets the
 * loading flag, stores the filtered lists or writes a CMS error text. mergeCampaignLists reads no
 * state and flattens the campaigns of the given categories.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto
import com.ralvetro.data.model.response.opportunities.CategoryResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepository
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OpportunitiesViewModel @Inject constructor(
    private val opportunitiesRepository: OpportunitiesRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(OpportunitiesUIStateData())
    val uiState: StateFlow<OpportunitiesUIStateData> = _uiState.asStateFlow()

    /**
     * Runs once per instance; if the repository returns null, the image URL keeps its default.
     */
    init {
        viewModelScope.launch {
            PageManager.NativeOpportunitiesDoorPageManager.getPageManager()
                .let { pageManager ->
                    pageManagerRepository.getPageManager(pageManager)?.let { response ->
                        _uiState.update { currentState ->
                            currentState.copy(
                                opportunitiesCampaignImageUrl = response.getLabel(
                                    KEY_OPPORTUNITIES_DOOR_TITLE_IMAGE_URL
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Each call starts a new collection of the repository flow, and the returned Job lets the
     * caller cancel it.
     */
    fun getOpportunities(): Job = viewModelScope.launch {
        opportunitiesRepository.getOpportunities().collect { state ->
            when (state) {
                is ResponseState.Error -> {
                    FCrashlytics.logException(
                        "${this::class.java.simpleName} opportunities service-exception",
                        Exception("errorMessage: ${state.errorMessage} Error Code:${state.errorCode}")
                    )
                    // Only the error text is written, so lists from an earlier success stay in
                    // state.
                    setErrorState()
                }


                is ResponseState.Loading -> {
                    // The loading flag mirrors each Loading emission as given, both true and
                    // false.
                    _uiState.update { currentState ->
                        currentState.copy(isLoading = state.loading)
                    }
                }

                is ResponseState.Success -> {
                    // A success counts as failure only when both lists are null or empty, so one
                    // non-empty list is enough to show content.
                    if (state.data.storyList.isNullOrEmpty() && state.data.categoryList.isNullOrEmpty()) {
                        // if data is empty
                        FCrashlytics.logException(
                            "${this::class.java.simpleName} opportunities null point-exception",
                            Exception("empty data for opportunitiesList")
                        )
                        setErrorState()
                        // This leaves only the current emission and collection goes on, so a later
                        // emission can still succeed.
                        return@collect
                    }
                    // Null entries are dropped from both lists, while opportunities keeps the raw
                    // response. The error text is reset to the default of a fresh state, which
                    // clears an earlier error.
                    _uiState.update { currentState ->
                        currentState.copy(
                            opportunities = state.data,
                            storyList = state.data.storyList?.filterNotNull(),
                            categoryList = state.data.categoryList?.filterNotNull(),
                            errorMessage = OpportunitiesUIStateData().errorMessage,
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the generic empty-state description from the general CMS page and changes no other
     * field.
     */
    private fun setErrorState() {
        _uiState.update { currentState ->
            currentState.copy(
                errorMessage = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "native.empty.state.description"
                )
            )
        }
    }

    /**
     * Keeps category order, so categories with campaigns [a, b] and null give [a, b], and null or
     * empty input gives an empty list.
     */
    fun mergeCampaignLists(categories: List<CategoryResponseDto>?): ImmutableList<CampaignListResponseDto> {
        val safeCategories = categories.orEmpty()
        val merged = buildList {
            for (item in safeCategories) {
                addAll(item.campaignList.orEmpty())
            }
        }
        return merged.toImmutableList()
    }

    companion object {
        private const val KEY_OPPORTUNITIES_DOOR_TITLE_IMAGE_URL = "opportunities.door.title.image.url"
    }
}

/*
 * Builds the UI state for a suggested-campaign list within one main group, read from saved state
 * under "selectedMainGroup". On creation it collects the campaigns-by-group stream, passes the
 * group's campaigns and a CMS-configured count to the suggestion use case, and sets a "more"
 * button label only when the group has more campaigns than that count. A button click collects a
 * destination for the same group into the state. The screen should call onNavigated after
 * navigating so the destination is cleared and not handled again.
 */
package com.sysabex.superonline.campaignchange.presentation.suggestion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.SuggestionCampaignListItemUiModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetAllCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSuggestionListDestinationUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSuggestionListUseCase
import com.sysabex.superonline.core.extension.getSolKey
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SuggestionListViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val getSuggestionList: GetSuggestionListUseCase,
    private val getAllCampaigns: GetAllCampaignsUseCase,
    private val getSuggestionListDestination: GetSuggestionListDestinationUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(SuggestionListUiState())
    val uiState: StateFlow<SuggestionListUiState> = _uiState.asStateFlow()

    val allCampaignsFlow: Flow<Map<String, List<CampaignModel>>> = getAllCampaigns()

    init {
        viewModelScope.launch {
            val selectedMainGroup: String = savedStateHandle["selectedMainGroup"] ?: ""

            // A CMS value that is not an integer makes toInt throw inside this coroutine, so the
            // state keeps its defaults.
            val suggestionsCount: Int =
                cmsHelper.getSolKey("campaignChange.suggestions.count").toInt()

            getAllCampaigns().collect {
                // A group missing from the map yields an empty list, so no suggestions and no
                // button.
                val campaigns = it[selectedMainGroup] ?: emptyList<CampaignModel>()
                // Strictly greater: with a count of 5, 7 campaigns show the button and exactly 5
                // hide it.
                val isButtonVisible = campaigns.size > suggestionsCount

                // Only suggestions and buttonText change here, so a pending destination survives
                // each new emission.
                _uiState.update { currentState ->
                    currentState.copy(
                        suggestions = getSuggestionList(
                            items = campaigns,
                            count = suggestionsCount,
                        ),
                        buttonText = cmsHelper.getSolKey("campaignChange.suggestions.more.button")
                            .takeIf { isButtonVisible }
                    )
                }
            }
        }
    }

    fun onButtonClicked() {
        viewModelScope.launch {
            // Each emission replaces destination, and each click starts another collection.
            getSuggestionListDestination(savedStateHandle["selectedMainGroup"] ?: "").collect {
                _uiState.update { currentState ->
                    currentState.copy(
                        destination = it
                    )
                }
            }
        }
    }

    fun onNavigated() {
        // Consumes the one-shot navigation event; without it the destination would trigger
        // navigation again.
        _uiState.update { it.copy(destination = null) }
    }

    companion object {}

    /**
     * Defaults mean an empty list, no button and no navigation until the first emission arrives.
     */
    data class SuggestionListUiState(
        val suggestions: ImmutableList<SuggestionCampaignListItemUiModel> = persistentListOf(),
        val buttonText: String? = null,
        val destination: String? = null
    )
}

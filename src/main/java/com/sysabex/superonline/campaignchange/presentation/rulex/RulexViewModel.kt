/*
 * Fetches rulex details when the view model is created and publishes them as a read-only StateFlow
 * for RulexScreen. Title and description come from the use case response, while the button label
 * and URL are CMS values looked up by the rulex code.
 */
package com.sysabex.superonline.campaignchange.presentation.rulex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetContractAndGetCampaignsUseCase
import com.sysabex.superonline.core.extension.getSolKey
import com.ralvetro.data.network.ResponseState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class RulexViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val setContractAndGetCampaigns: GetSetContractAndGetCampaignsUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(RulexUiState())
    val uiState: StateFlow<RulexUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            setContractAndGetCampaigns.invoke().collect {
                // Other response states are ignored, and a Success without rulexInfo leaves the
                // current state in place, so the screen can keep its empty defaults.
                if (it is ResponseState.Success) {
                    (it.data?.rulexInfo)?.let { rulexInfo ->
                        _uiState.value = RulexUiState(
                            title = rulexInfo.title.orEmpty(),
                            buttonTitle = cmsHelper.getSolKey("campaignChange.rulex.${rulexInfo.code.orEmpty()}.button"),
                            description = rulexInfo.description.orEmpty(),
                            buttonUrl = cmsHelper.getSolKey("campaignChange.rulex.${rulexInfo.code.orEmpty()}.button.url")
                        )
                    }
                }
            }
        }
    }

    data class RulexUiState(
        val title: String = "",
        val buttonTitle: String = "",
        val description: String = "",
        val buttonUrl: String = ""
    )
}

/*
 * Holds the opportunity detail screen's state in one StateFlow that views observe. On creation,
 * error popup texts are filled at once from cmsHelper, and a coroutine loads the slider and copy
 * labels from a page manager. getOpportunityDetail and getPromoCoupon each launch a collection of
 * a repository flow. Each ResponseState they receive is folded into the state with copy, so the
 * loading, error and data fields change independently. setErrorMessageToNull clears the error once
 * it has been handled.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.detail

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OpportunityDetailViewModel @Inject constructor(
    private val opportunitiesRepository: OpportunitiesRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {


    /**
     * Only this class writes the flow. It does so through update, which applies each copy
     * atomically, so coroutines updating different fields at the same time do not overwrite each
     * other's changes.
     */
    private val _uiState = MutableStateFlow(OpportunityDetailsUIState())
    val uiState: StateFlow<OpportunityDetailsUIState> = _uiState.asStateFlow()


    init {

        _uiState.update {
            it.copy(
                errorPopupTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager, "popup.generalerror.title"
                ),
                errorPopupDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager, "popup.generalerror.description"
                ),
                errorPopupButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager, "popup.generalerror.button.text"
                ),
            )
        }

        viewModelScope.launch {
            val nativeOpportunitiesDoorPageManager = PageManager.NativeOpportunitiesDoorPageManager.pageManager

            val pageManager = pageManagerRepository.getPageManager(nativeOpportunitiesDoorPageManager)

            // If getPageManager returns null, the three labels keep the defaults of
            // OpportunityDetailsUIState.
            pageManager?.apply {
                _uiState.update {
                    it.copy(
                        copiedText = getLabel("opp.code.copied.desc"),
                        slideText = getLabel("slider.btn.text"),
                        copyText = getLabel("slider.btn.copy.text")
                    )
                }
            }
        }
    }

    /**
     * The Error branches below set errorMessage, and nothing else in this class clears it.
     */
    fun setErrorMessageToNull() {
        _uiState.update {
            it.copy(
                errorMessage = null,
            )
        }
    }

    /**
     * Returns the launched Job. Each call starts another collection, and earlier collections are
     * not cancelled here.
     */
    fun getOpportunityDetail(name: String) =
        viewModelScope.launch {
            val opportunitiesDetail = opportunitiesRepository.getOpportunitiesDetail(name)
            opportunitiesDetail.collect {
                when (it) {
                    is ResponseState.Error -> {
                        _uiState.update { ui ->
                            ui.copy(
                                errorMessage = it.errorMessage,
                            )
                        }
                    }
                    is ResponseState.Loading -> {
                        // isLoading follows only the Loading flag. The Error and Success branches
                        // leave it as it was.
                        _uiState.update { ui ->
                            ui.copy(
                                isLoading = it.loading,
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        // Success replaces only campaignDetails and actionButton, so an
                        // errorMessage set earlier stays in place.
                        _uiState.update { ui ->
                            ui.copy(
                                campaignDetails = it.data.campaignDetails,
                                actionButton = it.data.actionButton,
                            )
                        }
                    }
                    else -> {}
                }
            }
        }


    /**
     * Only Error and Success are handled here. Loading and any other state fall into the empty
     * else, so this call never changes isLoading.
     */
    fun getPromoCoupon(campaignId: String, urlPostFix: String) =
        viewModelScope.launch {
            val promoCoupon = opportunitiesRepository.getPromoCoupon(campaignId, urlPostFix)
            promoCoupon.collect {
                when (it) {
                    is ResponseState.Error -> {
                        _uiState.update { ui ->
                            ui.copy(
                                errorMessage = it.errorMessage,
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        // campaignPasswordState becomes true on every Success, even when data.data
                        // is null and rewardCoupon is therefore set to null.
                        _uiState.update { ui ->
                            ui.copy(
                                campaignPasswordState = true,
                                rewardCoupon = it.data.data?.rewardCoupon
                            )
                        }
                    }
                    else -> {

                    }
                }
            }
        }

    companion object
}

/*
 * Loads the intro screen's CMS labels once, when the view model is built, and publishes them
 * through a read-only StateFlow. Creation runs setPageData, which launches a coroutine in
 * viewModelScope, so the fetch is cancelled along with the view model. A response fills the button
 * titles, banner URL and numbered bullet list in one state update, while no response sets hasError
 * instead. Analytics events go out separately through sendGAEvent.
 */
package com.sysabex.acquisition.digital_subscription.packages.intro

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getLabelInteger
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DigitalSubscriptionIntroViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Starts from the defaults, so observers see null titles and an empty list until the fetch
     * completes.
     */
    private val _uiState = MutableStateFlow(DsBestPackageForYouUiState())
    val uiState: StateFlow<DsBestPackageForYouUiState> = _uiState.asStateFlow()

    init {
        setPageData()
    }

    fun sendGAEvent(label: String, eventObject: EventObject) {
        AnalyticsUtil.sendGAEvent(eventObject.eventCategory, eventObject.eventAction, label)
    }

    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionEvraksizlastirmaPageManager.getPageManager()
            )?.let { response ->
                val bulletList = mutableListOf<String>()
                // A count of 3 reads keys title1, title2 and title3, while a count of 0 or less
                // leaves the list empty.
                val bulletListCount = response.getLabelInteger("intro.survey.step0.bulletlist.count")
                // Bullet label keys are numbered from 1
                for (i in 0 until bulletListCount) {
                    val label = response.getLabel("intro.survey.step0.title" + (i + 1))
                    bulletList.add(label)
                }
                val bannerUrl = response.getLabel("intro.survey.step0.banner")
                // Copies the current state, so pageTitle and hasError keep their prior values.
                _uiState.update {
                    it.copy(
                        buttonAllPackagesTitle = response.getLabel("intro.survey.step0.button1"),
                        buttonFindBestPackageTitle = response.getLabel("intro.survey.step0.button2"),
                        bannerUrl = bannerUrl,
                        bulletList = bulletList
                    )
                }
            } ?: _uiState.update { it.copy(hasError = true) }
        }
    }
}

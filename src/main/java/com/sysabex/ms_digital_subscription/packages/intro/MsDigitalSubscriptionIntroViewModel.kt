/*
 * Loads the intro page's labels from the page manager repository once, when the view model is
 * built, and exposes them as a read-only DsBestPackageForYouUiState flow. If no page comes back,
 * hasError is set instead. Analytics events are sent separately, with a label the caller passes
 * in.
 */
package com.sysabex.ms_digital_subscription.packages.intro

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

class MsDigitalSubscriptionIntroViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<DsBestPackageForYouUiState> =
        MutableStateFlow(DsBestPackageForYouUiState())
    val uiState: StateFlow<DsBestPackageForYouUiState> = _uiState.asStateFlow()

    init {
        // Runs in init, so loading starts as soon as the view model is created, and collectors
        // first see the default state.
        setPageData()
    }

    fun sendGAEvent(label: String, eventObject: EventObject) {
        AnalyticsUtil.sendGAEvent(
            eventObject.eventCategory,
            eventObject.eventAction,
            label
        )
    }

    private fun setPageData() {
        viewModelScope.launch {
            val pageList =
                pageManagerRepository.getPageManager(PageManager.DcAcquisitionEvraksizlastirmaPageManager.pageManager)
            // A null page list changes no labels and only sets hasError.
            pageList?.let { pageData ->
                // Bullet labels are numbered from 1 up to the configured count
                val bulletList = mutableListOf<String>().apply {
                    // A count of 0 gives an empty range, so bulletList is empty; a count of 3
                    // reads title1, title2 and title3 in that order.
                    for (bullet in 1..pageData.getLabelInteger("intro.survey.step0.bulletlist.count")) {
                        add(pageData.getLabel("intro.survey.step0.title${bullet}"))
                    }
                }
                // update applies the copy atomically and keeps pageTitle and hasError from the
                // current state.
                _uiState.update {
                    it.copy(
                        buttonAllPackagesTitle = pageData.getLabel("intro.survey.step0.button1"),
                        buttonFindBestPackageTitle = pageData.getLabel("intro.survey.step0.button2"),
                        bannerUrl = pageData.getLabel("intro.survey.step0.banner"),
                        bulletList = bulletList
                    )
                }
            } ?: _uiState.update { it.copy(hasError = true) }
        }
    }
}

/*
 * Holds the speed benefits title and HTML content, read from two CMS keys once when the view model
 * is built, and exposes them to the screen as a read-only state flow.
 */
package com.sysabex.superonline.campaignchange.presentation.speedbenefits

import androidx.lifecycle.ViewModel

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SpeedBenefitsViewModel @Inject constructor(
    cmsHelper: CmsHelper,
) : ViewModel() {

    data class SpeedBenefitsUiState(
        val title: String,
        val htmlString: String,
    )

    /**
     * Only this class can write the flow, and it never does after construction, so the screen
     * always shows the values fetched at creation.
     */
    private val _uiState = MutableStateFlow(
        SpeedBenefitsUiState(
            cmsHelper.getSolKey("campaignChange.learnSpeedBenefits.title"),
            cmsHelper.getSolKey("campaignChange.learnSpeedBenefits.content"),
        ),
    )

    val uiState: StateFlow<SpeedBenefitsUiState> = _uiState.asStateFlow()

    companion object
}

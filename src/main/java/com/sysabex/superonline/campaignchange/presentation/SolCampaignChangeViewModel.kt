/*
 * Tracks navigation within the campaign change flow and exposes the toolbar title, status bar look
 * and chosen main group as one immutable state. Each navigation event passes its route and
 * arguments to onDestinationChanged, which derives a title and a status bar state by matching
 * substrings against screen routes. The main group selection is stored separately and survives
 * those updates.
 */
package com.sysabex.superonline.campaignchange.presentation

import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SolCampaignChangeViewModel @Inject constructor(
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Only this class writes to the state; collectors see the read-only uiState view, so every
     * change goes through the methods below.
     */
    private val _uiState = MutableStateFlow(SolCampaignChangeUiState())
    val uiState = _uiState.asStateFlow()

    internal fun onDestinationChanged(route: String, arguments: Bundle?) {
        // update applies the copy atomically, so a concurrent updateMainGroupSelection is not
        // lost, and selectedMainGroup is carried over untouched.
        _uiState.update {
            it.copy(
                title = getTitle(route, arguments),
                statusBarState = getStatusBarState(route)

            )
        }
    }
    internal fun updateMainGroupSelection(selectedMainGroup: String) {
        _uiState.update { it.copy(selectedMainGroup = selectedMainGroup) }
    }

    /**
     * Branches are tried top to bottom and the first route fragment found inside the route wins,
     * so a route containing several fragments takes the earliest one. Only the filter screen asks
     * for dark icons; every other branch keeps the default false.
     */
    private fun getStatusBarState(route: String): StatusBarState {
        return when {
            route.contains(SolCampaignChangeScreens.AllCampaignsFilterScreen.route) -> {
                StatusBarState(color = Color.grey200, darkIcons = true)
            }
            route.contains(SolCampaignChangeScreens.CampaignOrderErrorScreen.route) ||
                    route.contains(SolCampaignChangeScreens.CampaignConfirmCallScreen.route) ||
                    route.contains(SolCampaignChangeScreens.CampaignOrderSuccessScreen.route) ||
                    route.contains(SolCampaignChangeScreens.RulexScreen.route) -> {
                StatusBarState(color = Color.Transparent)
            }
            route.contains(SolCampaignChangeScreens.CampaignGSMOTPScreen.route) -> {
                StatusBarState(color = Color.primary)
            }

            else -> StatusBarState(color = Color.c_FF3FB0E8)
        }
    }

    /**
     * Most matched screens get their text by passing the screen's title key to getSolKey. The
     * detail screen instead shows the campaign name from the keyCampaignName argument, or an empty
     * string if it is absent. Any other route yields null.
     */
    private fun getTitle(route: String, arguments: Bundle?) = when {
        route.contains(SolCampaignChangeScreens.CurrentCampaignsListScreen.route) -> {
            cmsHelper.getSolKey(SolCampaignChangeScreens.CurrentCampaignsListScreen.title)
        }
        route.contains(SolCampaignChangeScreens.CampaignMainGroupSelectionScreen.route) -> {
            cmsHelper.getSolKey(SolCampaignChangeScreens.CampaignMainGroupSelectionScreen.title)
        }
        route.contains(SolCampaignChangeScreens.CampaignTvSelectionScreen.route) -> {
            cmsHelper.getSolKey(SolCampaignChangeScreens.CampaignTvSelectionScreen.title)
        }
        route.contains(SolCampaignChangeScreens.CampaignDeviceSelectionScreen.route) -> {
            cmsHelper.getSolKey(SolCampaignChangeScreens.CampaignDeviceSelectionScreen.title)
        }
        route.contains(SolCampaignChangeScreens.CampaignSuggestionScreen.route) -> {
            cmsHelper.getSolKey(SolCampaignChangeScreens.CampaignSuggestionScreen.title)
        }
        route.contains(SolCampaignChangeScreens.SpeedBenefitsScreen.route) -> {
            cmsHelper.getSolKey(SolCampaignChangeScreens.SpeedBenefitsScreen.title)
        }
        route.contains(SolCampaignChangeScreens.CampaignDetailScreen.route) -> {
            arguments?.getString("keyCampaignName") ?: ""
        }
        route.contains(SolCampaignChangeScreens.CampaignSummaryScreen.route) -> {
            cmsHelper.getSolKey(SolCampaignChangeScreens.CampaignSummaryScreen.title)
        }
        route.contains(SolCampaignChangeScreens.CampaignContractsScreen.route) -> {
            cmsHelper.getSolKey(SolCampaignChangeScreens.CampaignContractsScreen.title)
        }
        else -> null
    }


    /**
     * The defaults give a null title, an empty main group and a transparent status bar with light
     * icons until the first destination change.
     */
    data class SolCampaignChangeUiState(
        val title: String? = null,
        val selectedMainGroup: String = "",
        val statusBarState: StatusBarState = StatusBarState()
    )

    data class StatusBarState(
        val color: Color = Color.Transparent,
        val darkIcons: Boolean = false
    )
}

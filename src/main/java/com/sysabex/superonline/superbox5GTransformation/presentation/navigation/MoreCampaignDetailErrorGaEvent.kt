/*
 * Sends an analytics failure event for the campaign detail info screen when its UI state holds an
 * error message, tagging the event with the campaign from the navigation arguments and the error
 * text.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreDetailUiState
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.logMoreCampaignDetailError(
    sharedCampaignsViewModel: SharedCampaignsViewModel,
    args: Superbox5GTransformationDestinations.MoreCampaignDetail,
    uiState: State<Superbox5GMoreDetailUiState>,
) {
    val errorMessage = uiState.value.errorMessage
    // A null or empty message sends nothing, so the event fires only when there is real error
    // text.
    if (errorMessage.isNullOrEmpty()) return

    sharedCampaignsViewModel.errorGAEventForNewCampaign(
        eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_kampanya_detay_bilgi_failure),
        campaign = args.campaign,
        errorText = uiState.value.errorMessage.orEmpty(),
    )
}

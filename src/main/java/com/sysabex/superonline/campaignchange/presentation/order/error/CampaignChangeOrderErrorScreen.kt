/*
 * Shows the failed campaign-change order screen from a CampaignChangeErrorUiState and sends a GA4
 * failure event once a selected campaign is present. The back gesture and the primary button both
 * call onNavigateToDashboard.
 */
package com.sysabex.superonline.campaignchange.presentation.order.error

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent

@Composable
fun CampaignChangeOrderErrorScreen(
    uiState: CampaignChangeErrorUiState,
    onNavigateToDashboard: () -> Unit,
) {
    val context = LocalContext.current

    var backHandled by remember { mutableStateOf(false) }

    // Keyed on the campaign id, so the event is sent again only for a different campaign; nothing
    // is sent while selectedCampaign is null, and a null description goes as empty error text.
    LaunchedEffect(uiState.selectedCampaign?.campaignId) {
        uiState.selectedCampaign?.let { campaignModel ->
            sendGA4CampaignDetailEvent(
                context = context,
                eventNameOrResId = R.string.ga_event_name_kampanyadgs_basarisiz_islem,
                campaign = campaignModel,
                extraParams = mapOf(
                    context.getString(R.string.ga_event_parameter_name_error_text) to uiState.description.orEmpty(),
                ),
            )
        }
    }

    // Setting backHandled disables this handler after one press, so a repeated back press cannot
    // call onNavigateToDashboard twice.
    BackHandler(enabled = !backHandled) {
        onNavigateToDashboard()
        backHandled = true
    }

    BaseSuccessScreenLayout(
        topImageDrawableRes = R.drawable.ic_banner_error,
        title = uiState.title.orEmpty(),
        description = uiState.description,
        primaryButtonTitle = uiState.buttonLabel.orEmpty(),
        onClickPrimaryButton = onNavigateToDashboard,
    )
}

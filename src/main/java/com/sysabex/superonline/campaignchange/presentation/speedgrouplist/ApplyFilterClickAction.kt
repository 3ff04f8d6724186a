/*
 * Builds the click handler for the filter control. When invoked, it logs a GA4 filter-click event
 * with the current campaign context, then hands the active tab's category to the supplied filter
 * callback.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import android.content.Context
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.SelectedCampaignHolder
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignPackageSelectedEvent

private class ApplyFilterClickAction(
    private val context: Context,
    private val currentTabData: TabData,
    private val uiState: SpeedGroupUiState,
    private val onClickFilter: ((String) -> Unit)
) : () -> Unit {
    /**
     * Each missing value becomes an empty string. A null selected campaign blanks three
     * parameters, and an index outside speedGroups blanks the download speed: index 3 on a tab
     * with two groups gives "".
     */
    override fun invoke() {
        // GA Event
        sendGA4CampaignPackageSelectedEvent(
            context = context,
            eventNameOrResId = R.string.ga_event_name_kampanyadgs_filtre_click,
            extraParams = mapOf(
                context.getString(R.string.ga_event_parameter_name_previous_campaign_type) to
                        (SelectedCampaignHolder.selectedCampaign?.previousCampaignType ?: ""),
                context.getString(R.string.ga_event_parameter_name_package_download_speed) to (
                        (currentTabData.speedGroups.getOrNull(uiState.selectedCampaignIndex)?.speedValue)
                            ?: ""
                        ),
                context.getString(R.string.ga_event_parameter_name_selected_campaign_type) to
                        (SelectedCampaignHolder.selectedCampaign?.selectedCampaignType ?: ""),
                context.getString(R.string.ga_event_parameter_name_gadget_type) to
                        (SelectedCampaignHolder.selectedCampaign?.selectedGadgetType ?: ""),
            )
        )
        // Runs only after the event call returns, so the filter callback always follows the
        // logging.
        onClickFilter(currentTabData.tabCategory)
    }
}

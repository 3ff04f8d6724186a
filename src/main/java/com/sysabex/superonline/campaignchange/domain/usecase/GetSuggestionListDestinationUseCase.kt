/*
 * Works out which campaign-change screen route to open after a main group is picked. It checks the
 * group against CMS group lists and, for TV and device groups, counts how many distinct box or
 * device types that group's campaigns offer. Each emission of the all-campaigns flow yields one
 * route string, so the result is recomputed whenever campaigns are re-emitted.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSuggestionListDestinationUseCase @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val getTvBoxSelectionUseCase: GetTvBoxSelectionUseCase,
    private val getDeviceSelectionUseCase: GetDeviceSelectionUseCase,
    private val getAllCampaigns: GetAllCampaignsUseCase
) {

    operator fun invoke(selectedGroup: String): Flow<String> {
        // campaignsMap is looked up by the selected group, and a group missing from it gives empty
        // detail lists in the branches below.
        return getAllCampaigns().map { campaignsMap ->
            when {
                // Membership is a text containment test on the raw CMS value, not a lookup among
                // split items. Branches are checked top to bottom, so a match in the data list
                // wins over the TV and device lists.
                cmsHelper.getSolKey("campaignChange.group.data").contains(selectedGroup) -> {
                    getDefaultDestination(selectedGroup)
                }

                cmsHelper.getSolKey("campaignChange.group.dataTv")
                    .contains(selectedGroup) -> {
                    val tvDetails =
                        campaignsMap[selectedGroup]?.flatMap { it.tvDetailList } ?: emptyList()
                    val tvOrderList =
                        cmsHelper.getSolKey("campaignChange.tvBoxGroupChoice.order").split(",")
                    val availableTvTypes = getTvBoxSelectionUseCase(tvDetails, tvOrderList)

                    // Only two or more distinct box types need a choice screen; zero or one go
                    // straight to the speed group route for this group.
                    if (availableTvTypes.size > 1) {
                        SolCampaignChangeScreens.CampaignTvSelectionScreen.route
                    } else {
                        SolCampaignChangeScreens.CampaignSpeedGroupScreen.route.replace(
                            "{selectedMainGroup}",
                            selectedGroup
                        )
                    }
                }

                cmsHelper.getSolKey("campaignChange.group.dataDevice")
                    .contains(selectedGroup) -> {
                    val deviceList =
                        campaignsMap[selectedGroup]?.flatMap { it.deviceList } ?: emptyList()
                    val deviceOrderList =
                        cmsHelper.getSolKey("campaignChange.deviceGroupChoice.order").split(",")
                    val availableDeviceTypes = getDeviceSelectionUseCase(deviceList, deviceOrderList)

                    if (availableDeviceTypes.size > 1) {
                        SolCampaignChangeScreens.CampaignDeviceSelectionScreen.route
                    } else {
                        SolCampaignChangeScreens.CampaignSpeedGroupScreen.route.replace(
                            "{selectedMainGroup}",
                            selectedGroup
                        )
                    }
                }

                else -> {
                    getDefaultDestination(selectedGroup)
                }
            }
        }
    }

    /**
     * Fills the route's {selectedMainGroup} placeholder, so group "X" yields the speed group route
     * with "X" in that slot.
     */
    private fun getDefaultDestination(selectedGroup: String): String {
        return SolCampaignChangeScreens.CampaignSpeedGroupScreen.route.replace(
            "{selectedMainGroup}",
            selectedGroup
        )
    }
}

package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.core.util.FormatUtil
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.SpeedGroupColor
import com.sysabex.superonline.campaignchange.domain.model.SpeedGroupTabDataModel
import com.sysabex.superonline.campaignchange.domain.model.SpeedGroupTabItemModel
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject

/**
 * GetSpeedGroupUseCase is responsible for generating a structured list of
 * `SpeedGroupTabDataModel` objects based on available campaigns and their applied filters.
 *
 * This use case performs the following steps:
 * 1. Orders categories according to the CMS-defined order.
 * 2. For each category:
 *    - Groups campaigns by speed unit (e.g., Mbps, Gbps).
 *    - Applies the category's filters to campaigns.
 *    - Sorts campaigns by price and sets minimum price info.
 *    - Assigns color to each speed group: darker for earlier groups.
 *    - Removes empty groups.
 *
 * @property cmsHelper Helper for accessing CMS configuration values.
 * @property sortByOrderListUseCase Use case to sort category lists based on config ordering.
 * @property filterCampaigns Use case to filter campaigns based on active filters.
 */
class GetSpeedGroupUseCase @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val sortByOrderListUseCase: SortByOrderListUseCase,
    private val filterCampaigns: FilterCampaignsUseCase
) {

    operator fun invoke(
        campaigns: Map<String, List<CampaignModel>>,
        filters: Map<String, List<String>>
    ): List<SpeedGroupTabDataModel> {
        val campaignOrder = sortByOrderListUseCase(
            values = campaigns.keys, orderList = cmsHelper.getSolKey("campaignChange.campaignGroupChoice.order").split(",")
        )

        return campaigns.map { (campaignType, categoryCampaigns) ->
            val speedGroups = createSpeedGroupTabItemModels(campaigns = categoryCampaigns, activeFilters = filters, category = campaignType)
            // Colors are built for all groups, before empty ones are filtered out, so each group
            // keeps the shade of its original position.
            val colors = getSpeedGroupColor(speedGroups.size)
            val updatedGroups = speedGroups.mapIndexed { index, item ->
                item.copy(color = colors[index])
            }.filter { it.campaigns.isNotEmpty() }
            SpeedGroupTabDataModel(
                category = campaignType, tabCampaigns = updatedGroups
            )
        }.sortedBy { campaignOrder.indexOf(it.category) }
    }

    @Suppress("SameParameterValue")
    private fun createSpeedGroupTabItemModels(
        campaigns: List<CampaignModel>, activeFilters: Map<String, List<String>>, category: String
    ): List<SpeedGroupTabItemModel> {

        // Sorting before grouping keeps both the groups and the campaigns inside them in
        // descending download order, so faster units come first.
        return campaigns.sortedByDescending {
            it.speedDetails?.download?.toFloat()
        }.groupBy {
            // Campaigns without speed details fall into a null-unit group, shown with an empty
            // speed label.
            it.speedDetails?.downloadUnit
        }.map { (unit, speedCampaigns) ->

            val filteredItems = filterCampaigns(campaigns = speedCampaigns, activeFilters[category].orEmpty())

            SpeedGroupTabItemModel(
                speed = unit.orEmpty(),
                minPrice = getMinPriceValue(filteredItems),
                campaigns = filteredItems.sortedBy {
                    // A missing main price parses an empty string, so the result for such
                    // campaigns depends on how parseAmount treats empty input.
                    FormatUtil.parseAmount(it.priceDetails?.mainPrice.orEmpty())
                }
            )
        }
    }

    /**
     * Returns the raw minPrice string of the cheapest campaign, or an empty string when no
     * campaign passed the filters.
     */
    private fun getMinPriceValue(campaigns: List<CampaignModel>) = campaigns.minByOrNull {
        FormatUtil.parseAmount(it.priceDetails?.minPrice.orEmpty())
    }?.priceDetails?.minPrice.orEmpty()


    /**
     * Generates a list of colors for speed groups, transitioning from the darkest shade toward the lightest.
     *
     * @param colorSize The number of speed groups; one more color than this is generated.
     * @return A list of `SpeedGroupColor` objects, starting with the darkest color and moving toward the lightest.
     *
     * The transition is linear in RGB space between `darkestColor` and `lightestColor`.
     */
    private fun getSpeedGroupColor(colorSize: Int): List<SpeedGroupColor> {
        val darkestColor = SpeedGroupColor(40, 85, 172) // #2855AC
        val lightestColor = SpeedGroupColor(168, 192, 242) // #A8C0F2
        // Dividing by count + 1 means the last color stays short of the lightest shade; integer
        // division truncates each step, e.g. red for 3 groups: (168 - 40) / 4 = 32 gives 40, 72,
        // 104, 136.
        val steps = colorSize + 1
        // With zero groups steps is 1 and only the darkest color is produced, which the empty map
        // never reads.
        val redStep = (lightestColor.red - darkestColor.red) / steps
        val greenStep = (lightestColor.green - darkestColor.green) / steps
        val blueStep = (lightestColor.blue - darkestColor.blue) / steps
        // One color per step, starting from the darkest
        return (0 until steps).map { index ->
            SpeedGroupColor(
                red = darkestColor.red + redStep * index,
                green = darkestColor.green + greenStep * index,
                blue = darkestColor.blue + blueStep * index
            )
        }
    }
}

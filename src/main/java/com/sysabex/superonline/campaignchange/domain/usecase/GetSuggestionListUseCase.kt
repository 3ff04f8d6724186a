/*
 * Turns campaign models into suggestion card UI items. It first narrows and ranks the campaigns,
 * then builds up to three property rows for each one (speed, data quota and commitment), plus
 * benefits and a payment plan taken from the other use cases. All label text comes from CmsHelper
 * keys, with {0} placeholders filled in here.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.SuggestionCampaignListItemUiModel
import com.sysabex.superonline.core.component.campaign.CampaignCardPropertyItemModel
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class GetSuggestionListUseCase @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val getSpeedLabelUseCase: GetSpeedLabelUseCase,
    private val getCampaignPaymentPlan: GetCampaignPaymentPlanUseCase,
) {
    operator fun invoke(
        items: List<CampaignModel>,
        count: Int,
    ): ImmutableList<SuggestionCampaignListItemUiModel> {

        // If any campaign has a rank, unranked ones are dropped; otherwise all are kept, and
        // because every rank is null the stable sort leaves input order. take then keeps the first
        // count items, or all of them if count exceeds the size, and throws on a negative count.
        val filteredCampaignList = items.let { list ->
            if (list.any { it.rank != null }) {
                list.filter { it.rank != null }
            } else {
                list
            }
        }.sortedBy { it.rank }.take(count)


        return filteredCampaignList.map { campaignDetail ->
            val buttonCampaignCode = campaignDetail.cardId
            val bannerText = campaignDetail.bannerText
            val discountedMonthDetails = campaignDetail.specialCampaign
            val campaignName = campaignDetail.campaignName
            val speedModel = getSpeedPropertyItemModel(campaignDetail)
            // A missing product type becomes an empty group code for the superbox check.
            val packageGroupCode = campaignDetail.productType ?: ""
            val dataLimitInGbModel =
                getDataQuotaPropertyItemModel(campaignDetail, packageGroupCode)
            val commitmentPeriodModel = getCommitmentPropertyItemModel(campaignDetail)

            // Speed and data quota rows may be null and are dropped here; the commitment row is
            // always present.
            val properties = listOfNotNull(speedModel, dataLimitInGbModel, commitmentPeriodModel)

            // Benefits are capped at the first four images.
            SuggestionCampaignListItemUiModel(
                cardId = buttonCampaignCode,
                bannerText = bannerText,
                isSpecialCampaign = discountedMonthDetails,
                campaignName = campaignName,
                properties = properties.toImmutableList(),
                benefitList = campaignDetail.imageList.take(4).toImmutableList(),
                priceDetail = getCampaignPaymentPlan.invoke(campaignDetail.priceDetails),
                productTypeDesc = campaignDetail.productTypeDesc
            )
        }.toImmutableList()

    }

    private fun getSpeedPropertyItemModel(
        campaignDetail: CampaignModel,
    ): CampaignCardPropertyItemModel? {
        // No row is produced when speedDetails or its downloadUnit is null. The subtitle is the
        // fiber or non-fiber label, as chosen by GetSpeedLabelUseCase from the product type.
        val speedDetailText = campaignDetail.speedDetails?.downloadUnit

        return speedDetailText?.let {
            CampaignCardPropertyItemModel(
                icon = R.drawable.ic_internet_speed_3,
                title = speedDetailText,
                subtitle = getSpeedLabelUseCase(
                    productType = campaignDetail.productType,
                    fiberLabel = cmsHelper.getSolKey("campaignChange.suggestions.fiber.speed.label"),
                    nonFiberLabel = cmsHelper.getSolKey("campaignChange.suggestions.nonfiber.speed.label")
                )
            )
        }

    }

    private fun getDataQuotaPropertyItemModel(
        campaignDetail: CampaignModel,
        packageGroupCode: String,
    ): CampaignCardPropertyItemModel? {
        // A null quota gives no row. A quota that does not parse as an Int gives the unlimited row
        // with no subtitle.
        return campaignDetail.dataQuota?.let { dataQuota ->
            val dataLimit = dataQuota.toIntOrNull()
            if (dataLimit != null) {
                val superBoxGroupCodes = cmsHelper.getSolKey("sol.cms.card.list.superbox.group.codes")
                    .split(",").map { it.trim() }

                CampaignCardPropertyItemModel(
                    icon = R.drawable.ic_internet_limited,
                    title = if (dataLimit % 1024 == 0 && superBoxGroupCodes.contains(packageGroupCode)) {
                        cmsHelper.getSolKey("campaignChange.dataQuota.unit.TB.label")
                            .replace("{0}", (dataLimit / 1024).toString())
                    } else {
                        cmsHelper.getSolKey("campaignChange.dataQuota.unit.label")
                            .replace("{0}", dataLimit.toString())
                    },
                    subtitle = cmsHelper.getSolKey("campaignChange.dataQuota.label")
                )
            } else {
                CampaignCardPropertyItemModel(
                    icon = R.drawable.icon_internet_limitless,
                    title = cmsHelper.getSolKey("campaignChange.unlimited.label"),
                    subtitle = null
                )
            }
        }
    }

    /**
     * A null period gives the non-committed title and no subtitle. An empty period fills the month
     * label with an empty string and still has no subtitle. Any other value, such as "12", fills
     * the month label and adds the period subtitle.
     */
    private fun getCommitmentPropertyItemModel(
        campaignDetail: CampaignModel,
    ) = CampaignCardPropertyItemModel(
        icon = R.drawable.icons_time_default,
        title = campaignDetail.commitmentPeriod?.let {
            cmsHelper.getSolKey("campaignChange.month.label")
                .replace("{0}", it)
        } ?: cmsHelper.getSolKey("campaignChange.noncommitted.label"),
        subtitle = campaignDetail.commitmentPeriod?.let {
            if (it.isNotEmpty())
                cmsHelper.getSolKey("campaignChange.period.label") else null
        }
    )

    companion object
}

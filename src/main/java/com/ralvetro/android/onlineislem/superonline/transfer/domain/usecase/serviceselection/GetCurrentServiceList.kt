/*
 * Turns the current campaigns into an immutable list of card UI models. Each card field comes
 * either from campaign data or from CMS text fetched through CmsHelper. Speed texts come from
 * GetSpeedLabelUseCase, keyed by product type, and getBenefitsText joins the CMS labels of the
 * benefit codes.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.serviceselection

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.CurrentCampaign
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.serviceselection.CurrentCampaignItemUIModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase
import com.sysabex.superonline.core.extension.getSolKey

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class GetCurrentServiceList @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val getSpeedLabelUseCase: GetSpeedLabelUseCase
) {

    operator fun invoke(
        campaignsList: List<CurrentCampaign>?
    ): ImmutableList<CurrentCampaignItemUIModel> {
        // A null list yields an empty list. isSelected is true only when the list holds exactly
        // one campaign, so a lone card starts preselected.
        return campaignsList?.map { campaign ->
            CurrentCampaignItemUIModel(
                campaign = campaign,
                campaignTitle = campaign.campaignName
                    ?: cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolPageManager,
                        key = "campaignChange.defaultCampaignName.label"
                    ),
                topLeftLabel = campaign.dataSpeed?.let {
                    // dataSpeed only decides whether there is a label. Its value is not passed on,
                    // only the product type and the fiber and non-fiber CMS texts.
                    getSpeedLabelUseCase(
                        campaign.productType,
                        cmsHelper.getSolKey("campaignChange.currentCampaign.fiber.speed.label"),
                        cmsHelper.getSolKey("campaignChange.currentCampaign.nonfiber.speed.label"),
                    )
                },
                topCenterTitle = campaign.dataUpload?.let {
                    // Unlike the speed label, the upload value itself is passed here, with null as
                    // the third argument.
                    getSpeedLabelUseCase(
                        campaign.productType,
                        it,
                        null
                    )
                },
                topCenterLabel = cmsHelper.getSolKey("campaignChange.dataUpload.label"),
                topRightTitle = campaign.dataQuota?.toIntOrNull()?.let {
                    // The quota must parse as an Int. For "50", the unit text gets "{0}" replaced
                    // by "50". For a non-numeric value such as "abc", the title is null and the
                    // label below switches to the unlimited key.
                    cmsHelper.getSolKey("campaignChange.dataQuota.unit.label").replace(
                        "{0}",
                        it.toString()
                    )
                },
                topRightLabel = cmsHelper.getSolKey(if (campaign.dataQuota?.toIntOrNull() != null) {
                        "campaignChange.dataQuota.label"
                    } else {
                        "campaignChange.unlimited.label"
                    }
                ),
                description = getBenefitsText(campaign.benefitList),
                mainPriceLabel = campaign.priceDetails?.mainPrice?.let {
                    // Only the presence of mainPrice matters here; the label is fixed CMS text.
                    // The address label below follows the same rule.
                    cmsHelper.getSolKey("campaignChange.monthlyPrice.label")
                },
                timeSpanText = campaign.campaignTimeSpan
                    ?: cmsHelper.getSolKey("campaignChange.noncommitted.label"),
                dateTitleText = cmsHelper.getSolKey("campaignChange.dateRange.label"),
                addressLabel = campaign.address?.let {
                    cmsHelper.getSolKey("campaignChange.address.label")
                },
                isSelected = campaignsList.singleOrNull() != null
            )
        }.orEmpty().toImmutableList()
    }

    private fun getBenefitsText(benefitList: List<String>?): String? {
        // For ["a","b"], this joins the texts for keys campaignChange.benefit.a.label and
        // campaignChange.benefit.b.label with ", ". A null list gives null, and an empty list
        // gives an empty string.
        return benefitList?.joinToString(", ") { item ->
            cmsHelper.getSolKey("campaignChange.benefit.$item.label")

        }
    }
}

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
        // A null campaign list yields an empty immutable list rather than null.
        return campaignsList?.map { campaign ->
            CurrentCampaignItemUIModel(
                campaign = campaign,
                campaignName = campaign.campaignName
                    ?: cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolPageManager,
                        key = "campaignChange.defaultCampaignName.label"
                    ),
                speedText = campaign.dataSpeed?.let {
                    // The speed value itself is not passed here; only its presence selects this
                    // label, and the product type chooses between the fiber and non-fiber keys.
                    getSpeedLabelUseCase(
                        campaign.productType,
                        getSolKey(cmsHelper, "campaignChange.currentCampaign.fiber.speed.label"),
                        getSolKey(cmsHelper, "campaignChange.currentCampaign.nonfiber.speed.label"),
                    )
                },
                uploadSpeedText = campaign.dataUpload?.let {
                    // Upload speed passes the raw value with no non-fiber label.
                    getSpeedLabelUseCase(
                        campaign.productType,
                        it,
                        null
                    )
                },
                uploadSpeedKey = getSolKey(cmsHelper, "campaignChange.dataUpload.label"),
                quotaText = campaign.dataQuota?.toIntOrNull()?.let {
                    // Quota must parse as an integer to be shown; a non-numeric or null quota is
                    // treated as unlimited by the description below, e.g. "100" fills "{0}" with
                    // 100.
                    getSolKey(cmsHelper, "campaignChange.dataQuota.unit.label").replace(
                        "{0}",
                        it.toString()
                    )
                },
                quotaDesc = getSolKey(
                    cmsHelper, if (campaign.dataQuota?.toIntOrNull() != null) {
                        "campaignChange.dataQuota.label"
                    } else {
                        "campaignChange.unlimited.label"
                    }
                ),
                benefitsText = getBenefitsText(campaign.benefitList),
                priceTitleText = campaign.priceDetails?.mainPrice?.let {
                    getSolKey(cmsHelper, "campaignChange.monthlyPrice.label")
                },
                contractTypeText = campaign.campaignTimeSpan
                    ?: getSolKey(cmsHelper, "campaignChange.noncommitted.label"),
                contractDateKey = getSolKey(cmsHelper, "campaignChange.dateRange.label"),
                addressTitleText = campaign.address?.let {
                    getSolKey(cmsHelper, "campaignChange.address.label")
                },
                shouldExpand = campaignsList.singleOrNull() != null
            )
        }.orEmpty().toImmutableList()
    }

    /**
     * Each benefit code is turned into its own CMS key and the labels are joined with ", "; a null
     * list gives null, an empty list gives an empty string.
     */
    private fun getBenefitsText(benefitList: List<String>?): String? {
        return benefitList?.joinToString(", ") { item ->
            getSolKey(cmsHelper, "campaignChange.benefit.$item.label")

        }
    }
}

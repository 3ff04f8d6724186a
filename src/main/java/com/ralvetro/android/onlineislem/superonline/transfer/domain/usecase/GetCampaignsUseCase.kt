/*
 * Turns a list of raw campaign response items into display-ready campaign models, grouped by
 * campaign category. The invoke operator maps each non-null item field by field and calls private
 * helpers for the derived parts: TV and device detail lists, filter cards, stepper steps and a
 * combined benefit list. Several helpers build labels, titles and icon URLs by passing composed
 * key strings to getSolKey on the injected CmsHelper. The helpers share no state and only read the
 * item, so their order matters only for the order of benefits in the final list.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign.SolCampaignItem
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.Benefit
import com.sysabex.superonline.campaignchange.domain.model.BenefitContent
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.DeviceDetail
import com.sysabex.superonline.campaignchange.domain.model.PriceDetails
import com.sysabex.superonline.campaignchange.domain.model.SpeedDetails
import com.sysabex.superonline.campaignchange.domain.model.StepList
import com.sysabex.superonline.campaignchange.domain.model.TvDetail
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.common.KeyValuePair
import javax.inject.Inject

/**
 * The injected CmsHelper is the only dependency and is used only through getSolKey to resolve text
 * and icon keys.
 */
class GetCampaignsUseCase @Inject constructor(private val cmsHelper: CmsHelper) {
    /**
     * Null items are dropped first, so the result holds one model per non-null input and may be an
     * empty map for an empty or all-null list.
     */
    operator fun invoke(cardList: List<SolCampaignItem?>): Map<String, List<CampaignModel>> {
        // A missing cardId, campaignId, campaignName or campaignCategory becomes an empty string,
        // while most other fields pass through unchanged and may stay null.
        return cardList.filterNotNull()
            .map { campaign ->
                CampaignModel(
                    cardId = campaign.cardId.orEmpty(),
                    campaignId = campaign.campaignId.orEmpty(),
                    offerId = campaign.offerId,
                    productTypeDesc = campaign.productTypeDesc,
                    productId = campaign.productId,
                    earlyTermination = campaign.earlyTermination,
                    showAppointmentInfo = campaign.showAppointmentInfo,
                    orderConfirmation = campaign.orderConfirmation,

                    campaignName = campaign.campaignName.orEmpty(),
                    campaignCategory = campaign.campaignCategory.orEmpty(),
                    specialCampaign = campaign.specialCampaign,
                    bannerText = campaign.bannerText,
                    tvDetailList = campaign.getTvDetails(),
                    deviceList = campaign.getDeviceList(),
                    rank = campaign.rank,
                    dataQuota = campaign.dataQuota,
                    tvOfferId = campaign.tvOfferId,
                    gameOfferId = campaign.gameOfferId,
                    webTvOfferId = campaign.webTvOfferId,
                    hasNetflix = campaign.hasNetflix,
                    hasIpTv = campaign.hasIpTv,
                    hasWebTv = campaign.hasWebTv,
                    okdCampaign = campaign.okdCampaign,
                    showContract = campaign.showContract,
                    showTvMsisdn = campaign.showTvMsisdn,
                    showGameMsisdn = campaign.showGameMsisdn,
                    serviceNumber = campaign.serviceNumber,
                    specialCardContent = campaign.specialCardContent,
                    commitmentPeriod = campaign.commitmentPeriod,
                    productType = campaign.productType,
                    speedDetails = SpeedDetails(
                        download = campaign.speedDetails?.download,
                        downloadUnit = campaign.speedDetails?.downloadUnit,
                        upload = campaign.speedDetails?.upload,
                        dataSpeed = campaign.speedDetails?.dataSpeed,
                        dataSpeedLabel = campaign.speedDetails?.dataSpeedLabel,
                        dataSpeedType = campaign.speedDetails?.dataSpeedType
                    ),
                    priceDetails = campaign.priceDetails?.let {
                        // PriceDetails is built only when the response has price details;
                        // otherwise the model's priceDetails is null, unlike speedDetails, which
                        // is always built and then holds null fields.
                        PriceDetails(
                            firstOfferDescription = it.firstOfferDescription,
                            secondOfferDescription = it.secondOfferDescription,
                            thirdOfferDescription = it.thirdOfferDescription,
                            mainPrice = it.mainPrice,
                            minPrice = it.minPrice
                        )
                    },
                    filters = createFilters(campaign),
                    stepList = getStepList(campaign),
                    imageList = campaign.images?.filterNotNull().orEmpty(),
                    benefitList = buildList {
                        // Benefits are concatenated in a fixed order: HTML benefits, one
                        // image-list benefit, TV box benefits, then device benefits. For example,
                        // two valid HTML benefits, three images and one TV detail with features
                        // give four entries.
                        addAll(getHtmlBenefits(campaign))
                        addAll(getOtherBenefits(campaign))
                        addAll(getTvBenefits(campaign))
                        addAll(getDeviceBenefits(campaign))
                    },
                    has5G = campaign.has5G,
                    locationFlag = campaign.locationFlag,
                    superboxAdditionalDataQuota = campaign.superboxAdditionalDataQuota,
                    superboxAdditionalDataQuotaType = campaign.superboxAdditionalDataQuotaType,
                    superboxAdditionalDataQuotaName = campaign.superboxAdditionalDataQuotaName,
                    variantSpeedInfo = campaign.variantSpeedInfo,
                    superboxDataQuota = campaign.superboxDataQuota,
                    superboxDataQuotaType = campaign.superboxDataQuotaType
                )
            }
            .groupBy { it.campaignCategory }
    }

    /**
     * Keeps a TV detail only when both category and type are non-blank; createFilters and
     * getTvBenefits read the raw tvDetailList instead, so they can include entries that this list
     * drops.
     */
    private fun SolCampaignItem.getTvDetails(): List<TvDetail> {
        return this.tvDetailList.orEmpty()
            .filterNotNull()
            .mapNotNull { detail ->
                detail.category?.takeIf { it.isNotBlank() }
                    ?.let { category -> detail.type?.takeIf { it.isNotBlank() }
                        ?.let { type -> TvDetail(category = category, type = type)
                        }
                    }
            }
    }

    /**
     * A device needs only a non-blank category to be kept; a missing name becomes an empty string
     * rather than dropping the device.
     */
    private fun SolCampaignItem.getDeviceList(): List<DeviceDetail> {
        return this.deviceList.orEmpty()
            .filterNotNull()
            .mapNotNull { detail ->
                detail.category?.takeIf { it.isNotBlank() }?.let { category ->
                    DeviceDetail(
                        category = category,
                        name = detail.name.orEmpty()
                    )
                }
            }
    }

    /**
     * Builds one filter card per TV category, then a single device card, then a single commitment
     * card, in that order.
     */
    private fun createFilters(campaign: SolCampaignItem): List<FilterCardItem> {
        // Grouping keeps the first-seen order of categories. For category "A" with types "B" and
        // "C", the card key is "A" and the value keys are "A-B" and "A-C", with labels looked up
        // under "campaignChange.filter.tv.A.B.label" and so on.
        val tvFilters = campaign.tvDetailList.orEmpty()
            .filterNotNull()
            .groupBy { it.category }
            .map { (category, details) ->
                FilterCardItem(
                    key = category,
                    name = cmsHelper.getSolKey("campaignChange.filter.tv.${category}.title"),
                    values = details.map { tvDetail ->
                        FilterValueItem(
                            key = "${category}-${tvDetail.type}",
                            label = cmsHelper.getSolKey("campaignChange.filter.tv.${category}.${tvDetail.type}.label")
                        )
                    }
                )
            }

        // The device card is always produced, with an empty values list when there are no devices;
        // each category gives one value keyed "DEVICE-" plus the category, so a repeated category
        // gives repeated values.
        val deviceFilter = campaign.deviceList
            .orEmpty()
            .filterNotNull()
            .map { it.category }
            .let { categories ->
                FilterCardItem(
                    key = "DEVICE",
                    name = cmsHelper.getSolKey("campaignChange.filter.device.title"),
                    values = categories.map { category ->
                        FilterValueItem(
                            key = "DEVICE-${category}",
                            label = cmsHelper.getSolKey("campaignChange.filter.device.$category.label")
                        )
                    }
                )
            }
        // The commitment card always has exactly one value. With commitmentPeriod "24" the key is
        // "commitmentPeriod-24" and the "{0}" placeholder in the label text is replaced by "24"; a
        // null or blank period gives the non-committed label instead.
        val commitmentFilter = FilterCardItem(
            key = "commitmentPeriod",
            name = cmsHelper.getSolKey("campaignChange.filter.commitment.title"),
            values = listOf(
                FilterValueItem(
                    key = "commitmentPeriod-${campaign.commitmentPeriod.orEmpty()}",
                    label = if (campaign.commitmentPeriod.isNullOrBlank().not())
                        cmsHelper.getSolKey("campaignChange.filter.commitment.label")
                            .replace("{0}", campaign.commitmentPeriod)
                    else cmsHelper.getSolKey("campaignChange.filter.noncommitted.label")
                )
            )
        )

        // A campaign with two TV categories yields four cards: two TV cards, the device card and
        // the commitment card.
        return tvFilters + deviceFilter + commitmentFilter
    }

    /**
     * Steps keep their response order, and any step that fails the checks below is removed instead
     * of being shown.
     */
    private fun getStepList(campaign: SolCampaignItem): List<StepList> {
        return campaign.stepList.orEmpty()
            .filterNotNull()
            .mapNotNull { step ->
                when {
                    // A step needs a non-null number plus a non-blank title and status. Only
                    // "COMPLETED" and "WAITING" map to a known stepper state ("WAITING" shows as
                    // NEXT); any other status text becomes UNDEFINED.
                    step.step != null
                    && step.title.isNullOrBlank().not()
                    && step.status.isNullOrBlank().not() ->
                        StepList(step = step.step,
                            status = when (step.status) {
                                "COMPLETED" -> StepListItemStatus.COMPLETED
                                "WAITING" -> StepListItemStatus.NEXT
                                else -> StepListItemStatus.UNDEFINED
                            },
                            title = step.title,
                            description = step.description
                        )
                    else -> null
                }
            }
    }

    /**
     * Response benefits become HTML-content benefits, with a missing description turned into an
     * empty HTML string.
     */
    private fun getHtmlBenefits(campaign: SolCampaignItem): List<Benefit> {
        return campaign.benefitList.orEmpty()
            .filterNotNull()
            .mapNotNull { benefit ->
                when {
                    // Both title and icon must be non-blank; the isNullOrBlank contract lets the
                    // compiler treat them as non-null inside this branch.
                    benefit.title.isNullOrBlank()
                        .not() && benefit.icon.isNullOrBlank().not() -> {
                        Benefit(
                            icon = benefit.icon,
                            title = benefit.title,
                            description = BenefitContent.HTML(benefit.description.orEmpty())
                        )
                    }

                    else -> {
                        null
                    }
                }

            }
    }

    /**
     * Produces at most one benefit: if any non-null image URL exists, all of them go into a single
     * image-list benefit whose icon and title come from fixed CMS keys.
     */
    private fun getOtherBenefits(campaign: SolCampaignItem): List<Benefit> {
        return campaign.images.orEmpty()
            .filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.let {
                listOf(
                    Benefit(
                        icon = cmsHelper.getSolKey("campaignChange.campaignDetail.otherBenefits.icon.url"),
                        title = cmsHelper.getSolKey("campaignChange.campaignDetail.otherBenefits.title"),
                        description = BenefitContent.ImageList(it)
                    )
                )
            }
            ?: emptyList()
    }

    /**
     * Each TV detail with a non-empty features list yields one benefit whose icon and title keys
     * include the detail's type. Features are filtered after the emptiness check, so a detail
     * whose features all have blank keys or values still yields a benefit with an empty key-value
     * list.
     */
    private fun getTvBenefits(campaign: SolCampaignItem): List<Benefit> {
        return campaign.tvDetailList
            ?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { tvDetail ->
                tvDetail.features
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { features ->
                        Benefit(
                            icon = cmsHelper.getSolKey("campaignChange.campaignDetail.boxIcon.${tvDetail.type}.url"),
                            title = cmsHelper.getSolKey("campaignChange.campaignDetail.boxBenefit.${tvDetail.type}.title"),
                            description = features.filter { it?.key.isNullOrBlank().not() && it?.value.isNullOrBlank().not() }
                            .map { KeyValuePair(it?.key, it?.value) }
                            .let { BenefitContent.KeyValueList(it) }
                        )
                    }
            }
            ?: emptyList()
    }

    /**
     * One benefit per device with a non-blank name, keeping the device's own icon and image.
     * Features with a blank key or value are dropped, and null features give an empty key-value
     * list.
     */
    private fun getDeviceBenefits(campaign: SolCampaignItem): List<Benefit> {
        return campaign.deviceList
            ?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { device ->
                device.name.takeIf { it.isNullOrBlank().not() }?.let { deviceName ->
                    Benefit(
                        icon = device.icon,
                        title = deviceName,
                        image = device.image,
                        description = device.features?.filter { it?.key.isNullOrBlank().not() && it?.value.isNullOrBlank().not() }
                        ?.map { KeyValuePair(it?.key, it?.value) }
                        .let { BenefitContent.KeyValueList(it.orEmpty()) }
                    )
                }
            }
            ?: emptyList()
    }
}

/*
 * Turns the campaign list from the campaign-change contract call into display models grouped by
 * campaign category, and keeps the result in the repository's memory cache. invoke either re-emits
 * the cached map or subscribes to GetSetContractAndGetCampaignsUseCase, keeps only successful
 * responses and maps each SolCampaignItem through the private helpers. Those helpers null-filter
 * the nested lists, drop entries missing required fields, and build filter cards and benefit rows
 * whose texts come from CmsHelper lookups. Saving to the repository happens inside the mapping
 * step, so the cache is filled only once a successful response has been turned into models.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.data.network.response.SolCampaignItem
import com.sysabex.superonline.campaignchange.domain.model.Benefit
import com.sysabex.superonline.campaignchange.domain.model.BenefitContent
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.model.DeviceDetail
import com.sysabex.superonline.campaignchange.domain.model.PriceDetails
import com.sysabex.superonline.campaignchange.domain.model.SpeedDetails
import com.sysabex.superonline.campaignchange.domain.model.StepList
import com.sysabex.superonline.campaignchange.domain.model.TvDetail
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.common.KeyValuePair
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Holds no state of its own: caching lives in CampaignChangeRepository, and CmsHelper supplies
 * every display text not taken from the response.
 */
class GetAllCampaignsUseCase @Inject constructor(
    private val getSetContractAndGetCampaignsUseCase: GetSetContractAndGetCampaignsUseCase,
    private val cmsHelper: CmsHelper,
    private val campaignChangeRepository: CampaignChangeRepository
) {
    /**
     * The returned map's keys are campaignCategory values (an empty string when the response had
     * none), and each value keeps the response order of that category's campaigns.
     */
    operator fun invoke(): Flow<Map<String, List<CampaignModel>>> {
        val campaignsStates = campaignChangeRepository.getMemoryLocalCampaigns()

        // Serve the in-memory cache when it is already filled
        return if (!campaignsStates.isNullOrEmpty()) {
            // On a cache hit the flow emits the stored map once and completes, without calling the
            // network use case.
            flowOf(campaignsStates)
        } else {
            // Loading, error and other non-success states are skipped by mapNotNull, and so is a
            // Success whose data or cardList is null, so the flow emits only for usable card
            // lists.
            getSetContractAndGetCampaignsUseCase()
                .mapNotNull { result ->
                    when (result) {
                        is ResponseState.Success -> result.data?.cardList?.filterNotNull()
                        else -> null
                    }
                }
                .map { campaigns ->
                    val grouped = campaigns.map() { campaign ->
                        CampaignModel(
                            cardId = campaign.cardId.orEmpty(),
                            campaignId = campaign.campaignId.orEmpty(),
                            campaignName = campaign.campaignName.orEmpty(),
                            campaignCategory = campaign.campaignCategory.orEmpty(),
                            specialCampaign = campaign.specialCampaign,
                            showContract = campaign.showContract,
                            showTvMsisdn = campaign.showTvMsisdn,
                            showGameMsisdn = campaign.showGameMsisdn,
                            earlyTermination = campaign.earlyTermination,
                            commitmentPeriod = campaign.commitmentPeriod,
                            hasNetflix = campaign.hasNetflix,
                            hasIpTv = campaign.hasIpTv,
                            hasWebTv = campaign.hasWebTv,
                            productId = campaign.productId,
                            productType = campaign.productType,
                            tvOfferId = campaign.tvOfferId,
                            webTvOfferId = campaign.webTvOfferId,
                            gameOfferId = campaign.gameOfferId,
                            okdCampaign = campaign.okdCampaign,
                            bannerText = campaign.bannerText,
                            specialCardContent = campaign.specialCardContent,
                            speedDetails = SpeedDetails(
                                download = campaign.speedDetails?.download,
                                downloadUnit = campaign.speedDetails?.downloadUnit,
                                upload = campaign.speedDetails?.upload,
                                dataSpeed = campaign.speedDetails?.dataSpeed,
                                dataSpeedLabel = campaign.speedDetails?.dataSpeedLabel,
                                dataSpeedType = campaign.speedDetails?.dataSpeedType,
                            ),
                            dataQuota = campaign.dataQuota,
                            rank = campaign.rank,
                            serviceNumber = campaign.serviceNumber,
                            priceDetails = campaign.priceDetails?.let { it1 ->
                                PriceDetails(
                                    firstOfferDescription = it1.firstOfferDescription,
                                    secondOfferDescription = it1.secondOfferDescription,
                                    thirdOfferDescription = it1.thirdOfferDescription,
                                    mainPrice = it1.mainPrice,
                                    minPrice = it1.minPrice,
                                )
                            },
                            tvDetailList = getTvDetails(campaign),
                            deviceList = getDeviceList(campaign),
                            benefitList = buildList {
                                // The benefit list is ordered HTML benefits first, then the single
                                // image benefit, then one per TV detail with features, then one
                                // per named device; the detail screen will show them in this
                                // order.
                                addAll(getHtmlBenefits(campaign))
                                addAll(getOtherBenefits(campaign))
                                addAll(getTvBenefits(campaign))
                                addAll(getDeviceBenefits(campaign))
                            },
                            imageList = campaign.images?.filterNotNull() ?: emptyList(),
                            filters = createFilters(campaign),
                            stepList = getStepList(campaign),
                            showAppointmentInfo = campaign.showAppointmentInfo,
                            orderConfirmation = campaign.orderConfirmation,
                            sardisId = campaign.sardisId,
                            checkHboRequired = campaign.checkHboRequired,
                            superboxAdditionalDataQuota = campaign.superboxAdditionalDataQuota,
                            superboxAdditionalDataQuotaType = campaign.superboxAdditionalDataQuotaType,
                            superboxAdditionalDataQuotaName = campaign.superboxAdditionalDataQuotaName,
                            variantSpeedInfo = campaign.variantSpeedInfo,
                            superboxDataQuota = campaign.superboxDataQuota,
                            superboxDataQuotaType = campaign.superboxDataQuotaType,
                        )
                    }.groupBy { it.campaignCategory }
                    // Stored before being emitted, so the next invoke takes the cached branch; a
                    // failed or empty-data response never reaches this line and leaves the cache
                    // untouched.
                    campaignChangeRepository.saveMemoryCampaigns(grouped)
                    grouped
                }

        }

    }

    /**
     * Yields the TV filter cards, followed by one device card and one commitment card, which are
     * always present even when the campaign has no devices or commitment.
     */
    private fun createFilters(campaign: SolCampaignItem): List<FilterCardItem> {
        // One card per TV category, with one value per detail in that category; for category A and
        // type B the value key is "A-B" and its label is read from
        // campaignChange.filter.tv.A.B.label.
        val tvFilters = campaign.tvDetailList
            .orEmpty()
            .filterNotNull()
            .groupBy { it.category }
            .map { entry ->
                FilterCardItem(
                    key = entry.key,
                    name = cmsHelper.getSolKey("campaignChange.filter.tv.${entry.key}.title"),
                    values = entry.value.map {
                        FilterValueItem(
                            key = "${entry.key}-${it.type}",
                            label = cmsHelper.getSolKey("campaignChange.filter.tv.${entry.key}.${it.type}.label")
                        )
                    }
                )
            }

        // Categories are taken as they stand, so two devices in one category give two values with
        // the same key; unlike getDeviceList, blank categories are not removed here.
        val deviceList = campaign.deviceList.orEmpty()
            .filterNotNull()
            .map { it.category }

        // Value keys carry a DEVICE- prefix, e.g. category X gives "DEVICE-X", keeping them apart
        // from TV and commitment keys.
        val deviceFilter = FilterCardItem(
            key = "DEVICE",
            name = cmsHelper.getSolKey("campaignChange.filter.device.title"),
            values = deviceList.map { device ->
                FilterValueItem(
                    key = "DEVICE-$device",
                    label = cmsHelper
                        .getSolKey("campaignChange.filter.device.$device.label"),
                )
            }
        )

        val commitment = campaign.commitmentPeriod
        // Always exactly one value: commitment "12" gives key "commitmentPeriod-12" and the
        // commitment label with {0} replaced by 12, while null or blank gives the noncommitted
        // label and a key ending in "-" (or in the blank text itself).
        val commitmentFilter = FilterCardItem(
            key = "commitmentPeriod",
            name = cmsHelper.getSolKey("campaignChange.filter.commitment.title"),
            values = listOf(
                FilterValueItem(
                    key = "commitmentPeriod-${commitment.orEmpty()}",
                    label = if (!commitment.isNullOrBlank()) {
                        cmsHelper.getSolKey("campaignChange.filter.commitment.label")
                            .replace("{0}", commitment)
                    } else {
                        cmsHelper.getSolKey("campaignChange.filter.noncommitted.label")
                    }
                )
            )
        )

        // With no TV details the result is exactly two cards, device and commitment.
        return buildList {
            addAll(tvFilters)
            add(deviceFilter)
            add(commitmentFilter)
        }
    }

    /**
     * A TV detail is kept only when both category and type are non-blank; the rest are dropped
     * quietly and the order of the others is kept.
     */
    private fun getTvDetails(campaign: SolCampaignItem): List<TvDetail> {
        return campaign.tvDetailList.orEmpty().filterNotNull().mapNotNull { detail ->
            val category = detail.category
            val type = detail.type
            if (category.isNullOrBlank() || type.isNullOrBlank()) return@mapNotNull null
            TvDetail(category = category, type = type)
        }
    }

    /**
     * Devices without a non-blank category are dropped; a missing name becomes an empty string.
     */
    private fun getDeviceList(campaign: SolCampaignItem): List<DeviceDetail> {
        return campaign.deviceList.orEmpty().filterNotNull().mapNotNull { d ->
            val category = d.category
            if (category.isNullOrBlank()) return@mapNotNull null
            DeviceDetail(category = category, d.name.orEmpty())
        }
    }

    /**
     * A step is dropped unless it has a step number and non-blank title and status; description
     * may stay null.
     */
    private fun getStepList(campaign: SolCampaignItem): List<StepList> {
        return campaign.stepList.orEmpty().filterNotNull().mapNotNull { step ->
            val stepOrdinal = step.step;
            val title = step.title;
            val status = step.status;

            if (stepOrdinal == null || title.isNullOrBlank() || status.isNullOrBlank()) return@mapNotNull null

            // Status matching is exact and case-sensitive: "COMPLETED" maps to COMPLETED,
            // "WAITING" to NEXT, and anything else, e.g. "completed", to UNDEFINED.
            StepList(
                step = stepOrdinal,
                status = when (status) {
                    "COMPLETED" -> StepListItemStatus.COMPLETED
                    "WAITING" -> StepListItemStatus.NEXT
                    else -> StepListItemStatus.UNDEFINED
                },
                title = title,
                description = step.description
            )
        }
    }

    /**
     * Benefits from the response need both a title and an icon; the description is treated as HTML
     * and defaults to an empty string.
     */
    private fun getHtmlBenefits(campaign: SolCampaignItem): List<Benefit> {
        return campaign.benefitList.orEmpty().filterNotNull().mapNotNull { b ->
            val title = b.title
            val icon = b.icon
            if (title.isNullOrBlank() || icon.isNullOrBlank()) return@mapNotNull null

            Benefit(
                icon = icon,
                title = title,
                description = BenefitContent.HTML(b.description.orEmpty())
            )
        }
    }

    /**
     * All campaign images are collected into at most one benefit whose icon URL and title come
     * from CMS, rather than one benefit per image.
     */
    private fun getOtherBenefits(campaign: SolCampaignItem): List<Benefit> {
        val images = campaign.images.orEmpty().filterNotNull()
        return if (images.isNotEmpty()) {
            listOf(
                Benefit(
                    icon = cmsHelper.getSolKey("campaignChange.campaignDetail.otherBenefits.icon.url"),
                    title = cmsHelper.getSolKey("campaignChange.campaignDetail.otherBenefits.title"),
                    description = BenefitContent.ImageList(images)
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * One benefit per TV detail that has a non-empty features list; features missing a key or
     * value are removed, so a detail whose features are all incomplete still yields a benefit with
     * an empty key-value list.
     */
    private fun getTvBenefits(campaign: SolCampaignItem): List<Benefit> {
        val tvDetails = campaign.tvDetailList.orEmpty().filterNotNull()
        return if (tvDetails.isNotEmpty()) {
            tvDetails.mapNotNull { detail ->
                val features = detail.features
                if (features.isNullOrEmpty()) return@mapNotNull null

                Benefit(
                    icon = cmsHelper.getSolKey("campaignChange.campaignDetail.boxIcon.${detail.type}.url"),
                    title = cmsHelper.getSolKey("campaignChange.campaignDetail.boxBenefit.${detail.type}.title"),
                    description = BenefitContent.KeyValueList(
                        features
                            .filter { !it?.key.isNullOrBlank() && !it?.value.isNullOrBlank() }
                            .map {
                                KeyValuePair(
                                    key = it?.key,
                                    value = it?.value
                                )
                            }
                    )
                )
            }
        } else emptyList()
    }

    /**
     * One benefit per device with a non-blank name; icon and image pass through from the response,
     * and null features become an empty key-value list.
     */
    private fun getDeviceBenefits(campaign: SolCampaignItem): List<Benefit> {
        val deviceList = campaign.deviceList.orEmpty().filterNotNull()
        return if (deviceList.isNotEmpty()) {
            deviceList.mapNotNull { device ->
                val name = device.name
                if (name.isNullOrBlank()) return@mapNotNull null

                Benefit(
                    icon = device.icon,
                    title = device.name,
                    image = device.image,
                    description = BenefitContent.KeyValueList(
                        device.features?.filter { !it?.key.isNullOrBlank() && !it?.value.isNullOrBlank() }
                            ?.map { KeyValuePair(it?.key, it?.value) }
                            ?: emptyList()
                    )
                )
            }
        } else emptyList()
    }
}

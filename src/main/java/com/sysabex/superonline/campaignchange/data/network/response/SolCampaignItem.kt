/*
 * Holds one campaign entry from a network response as an immutable value that Jackson fills from
 * JSON by key. Each property is bound through @JsonProperty to a JSON key, and nested objects and
 * lists are typed by other response classes. Because it is a data class, equality, hashing and
 * copy cover all constructor properties together.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every constructor parameter has a default, so an entry can be built with no arguments. When a
 * key is absent from the payload, a boolean flag stays false and every other field stays null.
 * rank is a nullable Int, so a missing rank stays null rather than becoming 0, while quotas,
 * periods, speeds and identifiers are kept as String values. imageList is the only JSON key read
 * into a property of a different name, images.
 */
@StabilityInferred(parameters = 0)
data class SolCampaignItem(
    @JsonProperty("campaignId") val campaignId: String? = null,
    @JsonProperty("campaignName") val campaignName: String? = null,
    @JsonProperty("campaignCategory") val campaignCategory: String? = null,
    @JsonProperty("specialCampaign") val specialCampaign: Boolean = false,
    @JsonProperty("showContract") val showContract: Boolean = false,
    @JsonProperty("showTvMsisdn") val showTvMsisdn: Boolean = false,
    @JsonProperty("showGameMsisdn") val showGameMsisdn: Boolean = false,
    @JsonProperty("earlyTermination") val earlyTermination: Boolean = false,
    @JsonProperty("commitmentPeriod") val commitmentPeriod: String? = null,
    @JsonProperty("hasNetflix") val hasNetflix: Boolean = false,
    @JsonProperty("hasIpTv") val hasIpTv: Boolean = false,
    @JsonProperty("hasWebTv") val hasWebTv: Boolean = false,
    @JsonProperty("okdCampaign") val okdCampaign: Boolean = false,
    @JsonProperty("productId") val productId: String? = null,
    @JsonProperty("productType") val productType: String? = null,
    @JsonProperty("cardId") val cardId: String? = null,
    @JsonProperty("tvOfferId") val tvOfferId: String? = null,
    @JsonProperty("webTvOfferId") val webTvOfferId: String? = null,
    @JsonProperty("gameOfferId") val gameOfferId: String? = null,
    @JsonProperty("bannerText") val bannerText: String? = null,
    @JsonProperty("specialCardContent") val specialCardContent: String? = null,
    @JsonProperty("speedDetails") val speedDetails: SpeedDetails? = null,
    @JsonProperty("dataQuota") val dataQuota: String? = null,
    @JsonProperty("rank") val rank: Int? = null,
    @JsonProperty("imageList") val images: List<String>? = null,
    @JsonProperty("serviceNumber") val serviceNumber: String? = null,
    @JsonProperty("priceDetails") val priceDetails: PriceDetails? = null,
    @JsonProperty("tvDetailList") val tvDetailList: List<TvDetail>? = null,
    @JsonProperty("deviceList") val deviceList: List<DeviceDetail>? = null,
    @JsonProperty("stepList") val stepList: List<StepList>? = null,
    @JsonProperty("benefitList") val benefitList: List<Benefit>? = null,
    @JsonProperty("showAppointmentInfo") val showAppointmentInfo: Boolean = false,
    @JsonProperty("orderConfirmation") val orderConfirmation: Boolean = false,
    @JsonProperty("checkHboRequired") val checkHboRequired: Boolean = false,
    @JsonProperty("sardisId") val sardisId: String? = null,
    @JsonProperty("superboxAdditionalDataQuota") val superboxAdditionalDataQuota: String? = null,
    @JsonProperty("superboxAdditionalDataQuotaType") val superboxAdditionalDataQuotaType: String? = null,
    @JsonProperty("superboxAdditionalDataQuotaName") val superboxAdditionalDataQuotaName: String? = null,
    @JsonProperty("variantSpeedInfo") val variantSpeedInfo: String? = null,
    @JsonProperty("superboxDataQuota") val superboxDataQuota: String? = null,
    @JsonProperty("superboxDataQuotaType") val superboxDataQuotaType: String? = null
)

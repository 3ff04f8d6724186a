package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.PriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import kotlinx.serialization.Serializable

object Superbox5GTransformationDestinations {

    // Campaign detail screen — carries the selected campaign card
    @Serializable
    data class CampaignDetail(
        val campaign: CampaignCardUIModel
    )

    // Campaign listing — no route args needed
    @Serializable
    data object CampaignListing

    // Filter sheet — no route args needed
    @Serializable
    data object Filter

    // Info screen — carries flat contract fields, all optional
    @Serializable
    data class Info(
        val campaignTitle: String = "",
        val parentContractDetailId: String? = null,
        val parentContractDetailAutoId: String? = null,
        val oldProductId: String? = null,
        val oldProductCode: String? = null,
        val oldSubProduct: String? = null,
        val bundleProduct: String? = null,
        val productCode: String? = null,
        val productId: String? = null,
        val type: String? = null,
        val bbkCode: String? = null,
        val cityId: String? = null,
        val districtId: String? = null,
        val uavtCode: String? = null,
        val deliveryAddressId: String? = null,
        val infoScreenErrorDescription: String? = null,
        val transferInfrastructureLabel: String = ""
    )

    // Detail screen for a campaign card identified by cardId
    @Serializable
    data class MoreCampaignDetail(
        val cardId: String,
        val campaign: CampaignCardUIModel
    )

    // Offer selection screen — no route args needed
    @Serializable
    data object OfferSelection

    // Completion screen
    @Serializable
    data class Success(
        val isSuccess: Boolean,
        val errorMessage: String,
        val campaign: CampaignCardUIModel
    )

    // Summary screen shown before completing the order
    @Serializable
    data class Summary(
        val processSummary: Superbox5GTransformationCampaignOrderUIModel?,
        val newCampaignName: String,
        val commitmentPeriod: String,
        val campaign: CampaignCardUIModel,
        val campaignPriceDetails: PriceDetailsUIModel
    )

    // Transformation selection screen — no route args needed
    @Serializable
    data object TransformationSelection
}

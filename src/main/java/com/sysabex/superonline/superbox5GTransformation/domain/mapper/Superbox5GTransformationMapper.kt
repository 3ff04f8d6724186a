/*
 * Converts the network response DTOs of the Superbox 5G transformation flow into domain UI models
 * through toUIModel extension functions, replacing missing values with neutral defaults. Top-level
 * responses delegate to the element mappers in this file. Campaign lists call
 * CurrentCampaignDto.toUIModel, campaign cards call the step, speed, price and benefit mappers,
 * and order responses call the two OKD mappers. Nullable text and lists mostly fall back to empty
 * and nullable flags to false, while a few fields are passed through unchanged and keep whatever
 * nullability the DTO declares. The functions hold no state and can be called in any order.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.mapper

import com.ralvetro.core.extension.orZero
import com.sysabex.superonline.superbox5GTransformation.data.model.response.BenefitDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.CampaignCardDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.CurrentCampaignDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.CurrentCampaignPriceDetailsDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.FaqResponseModel
import com.sysabex.superonline.superbox5GTransformation.data.model.response.OkdDeviceCampaignDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.OkdTvCampaignDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.PriceDetailsDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.SpeedDetailsDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.StepDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationCampaignOrderResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationCampaignResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationGetAssetDetailsResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationGetMoreCampaignDetailResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUagAvailabilityResponseDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.Superbox5GTransformationUserValidationResponseDto
import com.sysabex.superonline.superbox5GTransformation.domain.model.BenefitUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.CurrentCampaignPriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.CurrentCampaignUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.FaqUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.OkdDeviceCampaignUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.OkdTvCampaignUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.PriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.SpeedDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.StepUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationAssetDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationGetMoreCampaignDetailUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUagAvailabilityUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationUserValidationUIModel

fun Superbox5GTransformationUserValidationResponseDto.toUIModel(): Superbox5GTransformationUserValidationUIModel {
    // Only nationality is defaulted to an empty string. Validation and description are handed over
    // as received, so a value missing from the response reaches the UI model unchanged.
    return Superbox5GTransformationUserValidationUIModel(nationality.orEmpty(), validation, description)
}

fun Superbox5GTransformationCampaignResponseDto.toUIModel(): Superbox5GTransformationCampaignUIModel {
    // A null campaign list becomes an empty list rather than null, and each element goes through
    // CurrentCampaignDto.toUIModel below.
    return Superbox5GTransformationCampaignUIModel(
        currentCampaigns = currentCampaigns?.map { it.toUIModel() } ?: emptyList()
    )
}

fun CurrentCampaignDto.toUIModel(): CurrentCampaignUIModel {
    // Text fields turn from null into empty strings and both flags into false. benefitList is only
    // null-guarded: its elements are not run through BenefitDto.toUIModel as they are for campaign
    // cards. When priceDetails is absent, a price object with four empty strings stands in, so the
    // result always carries a price block.
    return CurrentCampaignUIModel(
        parentContractDetailId = parentContractDetailId.orEmpty(),
        parentContractDetailAutoId = parentContractDetailAutoId.orEmpty(),
        oldProductId = oldProductId.orEmpty(),
        oldProductCode = oldProductCode.orEmpty(),
        productType = productType.orEmpty(),
        campaignName = campaignName.orEmpty(),
        specialCampaign = specialCampaign ?: false,
        dataSpeed = dataSpeed.orEmpty(),
        dataUpload = dataUpload.orEmpty(),
        dataQuota = dataQuota.orEmpty(),
        benefitList = benefitList.orEmpty(),
        priceDetails = priceDetails?.toUIModel() ?: CurrentCampaignPriceDetailsUIModel(
            firstOfferDescription = "",
            secondOfferDescription = "",
            mainPrice = "",
            thirdOfferDescription = ""
        ),
        campaignTimeSpan = campaignTimeSpan.orEmpty(),
        address = address.orEmpty(),
        bundleOfferId = bundleOfferId.orEmpty(),
        billStartDate = billStartDate.orEmpty(),
        productTypeDesc = productTypeDesc.orEmpty(),
        deliveryAddressId = deliveryAddressId.orEmpty(),
        is5G = is5G ?: false,
        bandwidthValue = bandwidthValue.orEmpty(),
        bandwidthType = bandwidthType.orEmpty(),
        categoryDesc = categoryDesc.orEmpty()
    )
}

fun CurrentCampaignPriceDetailsDto.toUIModel(): CurrentCampaignPriceDetailsUIModel {
    // Null-safe copy of the four price texts, used by CurrentCampaignDto.toUIModel. Campaign cards
    // use PriceDetailsDto.toUIModel instead, which defaults fewer fields.
    return CurrentCampaignPriceDetailsUIModel(
        firstOfferDescription = firstOfferDescription.orEmpty(),
        secondOfferDescription = secondOfferDescription.orEmpty(),
        mainPrice = mainPrice.orEmpty(),
        thirdOfferDescription = thirdOfferDescription.orEmpty()
    )
}

fun Superbox5GTransformationGetAssetDetailsResponseDto.toUIModel(): Superbox5GTransformationAssetDetailsUIModel {
    // Both DSL type fields default to empty strings when the response omits them.
    return Superbox5GTransformationAssetDetailsUIModel(
        dslType = dslType.orEmpty(),
        dslLeanType = dslLeanType.orEmpty()
    )
}

fun Superbox5GTransformationUagAvailabilityResponseDto.toUIModel(): Superbox5GTransformationUagAvailabilityUIModel {
    // Unlike the text mappers here, the single numeric field goes through the core module's orZero
    // extension rather than orEmpty.
    return Superbox5GTransformationUagAvailabilityUIModel(
        queryId = queryId.orZero()
    )
}

/**
 * Builds one campaign card, delegating nested objects to the step, speed, price and benefit
 * mappers of this file and filling defaults for everything else.
 */
fun CampaignCardDto.toUIModel(): CampaignCardUIModel {
    // Nullable flags collapse to false, so "not sent" and "false" look the same downstream, and
    // priority falls back to 0. For a null speedDetails, the fallback keeps upload and
    // dataSpeedType null, matching what SpeedDetailsDto.toUIModel passes through. For a null
    // priceDetails, the fallback reads priceDetails?.x, which is always null in that branch, so
    // every price field ends up empty. locationFlag is lowercased and then strictly parsed: "TRUE"
    // gives true, "False" gives false, and "yes" or null gives null, so this flag stays
    // three-state.
    return CampaignCardUIModel(
        campaignId = campaignId.orEmpty(),
        campaignName = campaignName.orEmpty(),
        campaignCategory = campaignCategory.orEmpty(),
        specialCampaign = specialCampaign ?: false,
        showContract = showContract ?: false,
        showTvMsisdn = showTvMsisdn ?: false,
        showGameMsisdn = showGameMsisdn ?: false,
        earlyTermination = earlyTermination ?: false,
        hasIpTv = hasIpTv ?: false,
        hasWebTv = hasWebTv ?: false,
        hasNetflix = hasNetflix ?: false,
        checkHboRequired = checkHboRequired ?: false,
        sardisId = sardisId.orEmpty(),
        productId = productId.orEmpty(),
        productType = productType.orEmpty(),
        okdCampaign = okdCampaign ?: false,
        orderConfirmation = orderConfirmation ?: false,
        showAppointmentInfo = showAppointmentInfo ?: false,
        stepList = stepList?.map { it.toUIModel() } ?: emptyList(),
        cardId = cardId.orEmpty(),
        gameOfferId = gameOfferId.orEmpty(),
        speedDetails = speedDetails?.toUIModel() ?: SpeedDetailsUIModel(
            download = "",
            downloadUnit = "",
            upload = null,
            dataSpeed = "",
            dataSpeedLabel = "",
            dataSpeedType = null
        ),
        dataQuota = dataQuota.orEmpty(),
        commitmentPeriod = commitmentPeriod.orEmpty(),
        rank = rank.orEmpty(),
        serviceNumber = serviceNumber.orEmpty(),
        priceDetails = priceDetails?.toUIModel() ?: PriceDetailsUIModel(
            firstOfferDescription = priceDetails?.firstOfferDescription.orEmpty(),
            secondOfferDescription = priceDetails?.secondOfferDescription.orEmpty(),
            thirdOfferDescription = priceDetails?.thirdOfferDescription.orEmpty(),
            mainPrice = priceDetails?.mainPrice.orEmpty(),
            minPrice = priceDetails?.minPrice.orEmpty()
        ),
        tvDetailList = tvDetailList.orEmpty(),
        deviceList = deviceList.orEmpty(),
        bannerText = bannerText.orEmpty(),
        specialCardContent = specialCardContent.orEmpty(),
        benefitList = benefitList?.map { it.toUIModel() } ?: emptyList(),
        imageList = imageList.orEmpty(),
        offerId = offerId.orEmpty(),
        priority = priority ?: 0,
        productTypeDesc = productTypeDesc.orEmpty(),
        superboxDataQuota = superboxDataQuota.orEmpty(),
        superboxDataQuotaType = superboxDataQuotaType.orEmpty(),
        superboxCardRibbon = superboxCardRibbon.orEmpty(),
        has5g = has5g ?: false,
        hasLocked = hasLocked ?: false,
        superboxAdditionalDataQuotaName = superboxAdditionalDataQuotaName.orEmpty(),
        superboxAdditionalDataQuotaType = superboxAdditionalDataQuotaType.orEmpty(),
        superboxAdditionalDataQuota = superboxAdditionalDataQuota.orEmpty(),
        variantSpeedInfo = variantSpeedInfo.orEmpty(),
        locationFlag = locationFlag?.lowercase()?.toBooleanStrictOrNull(),
        locationFlagInfo = locationFlagInfo.orEmpty()
    )
}

fun StepDto.toUIModel(): StepUIModel {
    // A missing step number becomes 0, and title and status become empty, while description is
    // kept as received.
    return StepUIModel(
        step = step ?: 0,
        title = title.orEmpty(),
        description = description,
        status = status.orEmpty()
    )
}

fun SpeedDetailsDto.toUIModel(): SpeedDetailsUIModel {
    // The download, unit and speed texts default to empty. upload and dataSpeedType are copied as
    // they are, which is why the card fallback sets them to null.
    return SpeedDetailsUIModel(
        download = download.orEmpty(),
        downloadUnit = downloadUnit.orEmpty(),
        upload = upload,
        dataSpeed = dataSpeed.orEmpty(),
        dataSpeedLabel = dataSpeedLabel.orEmpty(),
        dataSpeedType = dataSpeedType
    )
}

fun PriceDetailsDto.toUIModel(): PriceDetailsUIModel {
    // Only mainPrice and minPrice are defaulted. The three offer descriptions are copied
    // unchanged, unlike CurrentCampaignPriceDetailsDto.toUIModel, which empties all four.
    return PriceDetailsUIModel(
        firstOfferDescription = firstOfferDescription,
        secondOfferDescription = secondOfferDescription,
        thirdOfferDescription = thirdOfferDescription,
        mainPrice = mainPrice.orEmpty(),
        minPrice = minPrice.orEmpty()
    )
}

fun BenefitDto.toUIModel(): BenefitUIModel {
    // Title and icon default to empty, while description keeps the DTO's value, null included.
    return BenefitUIModel(
        title = title.orEmpty(),
        description = description,
        icon = icon.orEmpty()
    )
}

fun Superbox5GTransformationCampaignOrderResponseDto.toUIModel(): Superbox5GTransformationCampaignOrderUIModel {
    // cancelledItems and currentCampaign become empty when missing. The OKD device and TV
    // campaigns stay null when absent instead of receiving a default object, so consumers must
    // check them before use.
    return Superbox5GTransformationCampaignOrderUIModel(
        cancelledItems = cancelledItems.orEmpty(),
        currentCampaign = currentCampaign.orEmpty(),
        okdDeviceCampaign = okdDeviceCampaign?.toUIModel(),
        okdTvCampaign = okdTvCampaign?.toUIModel()
    )
}

fun OkdDeviceCampaignDto.toUIModel(): OkdDeviceCampaignUIModel {
    // A null okdCampaign becomes empty; OkdTvCampaignDto.toUIModel below maps its value the same
    // way.
    return OkdDeviceCampaignUIModel(
        okdCampaign = okdCampaign.orEmpty()
    )
}

fun OkdTvCampaignDto.toUIModel(): OkdTvCampaignUIModel {
    return OkdTvCampaignUIModel(
        okdCampaign = okdCampaign.orEmpty()
    )
}

fun Superbox5GTransformationGetMoreCampaignDetailResponseDto.toUIModel(): Superbox5GTransformationGetMoreCampaignDetailUIModel {
    // A null faqDescriptions list yields an empty list. Individual entries may also be null, and a
    // null entry is not dropped but becomes a FaqUIModel with empty title and HTML. The result
    // therefore keeps the response's size: for example, [faqA, null] maps to two entries.
    return Superbox5GTransformationGetMoreCampaignDetailUIModel(
        conditionsOfParticipation = conditionsOfParticipation.orEmpty(),
        moreInformation = moreInformation.orEmpty(),
        faqDescriptions = faqDescriptions?.map { faq: FaqResponseModel? ->
            FaqUIModel(
                title = faq?.title.orEmpty(),
                descriptionHtml = faq?.descriptionHtml.orEmpty()
            )
        } ?: emptyList()
    )
}

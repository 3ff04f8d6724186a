/*
 * Turns a postpaid-switch package list response into UI state for small square package cards.
 * Private helpers reduce each package's benefits, price and colors to display strings and Compose
 * colors, and missing text becomes an empty string. A null package list yields an empty card list.
 * Colors go through toColorInt, which throws on text it cannot parse, so one bad color fails the
 * whole mapping.
 */
package com.sysabex.transferapplication.domain.mapper

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

import com.ralvetro.data.model.prepaid.BenefitType
import com.ralvetro.data.model.prepaid.PackageDetailDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.sysabex.transferapplication.domain.model.packagelisting.PackagesListingUiState
import com.sysabex.transferapplication.domain.model.packagelisting.SquareSmallPackageCardUiState

import kotlinx.collections.immutable.toImmutableList

fun SwitchToPostPaidPackagesResponseDto.toPackagesListingUiState(): PackagesListingUiState {
    // The price fills three slots: the discount description, then the discounted price or plain
    // amount, then the unit over the time unit, e.g. TL and month give TL/month. With no price
    // object, the first and third slots are null.
    return PackagesListingUiState(
        packages = packages?.map { packageListingCard ->
            SquareSmallPackageCardUiState(
                cardViewIdPrefix = "package-card-",
                packageTitle = packageListingCard.title.orEmpty(),

                // 5 GB
                dataBenefit = packageListingCard.getDataBenefit(),

                // 2500 MB
                extraDataBenefit = packageListingCard.getExtraDataBenefit(),

                // Ek Tarife
                extraDataBenefitName = packageListingCard.getExtraDataBenefitName(),

                //300 dk
                voiceBenefit = packageListingCard.getVoiceBenefit(),

                topLineGradientColors = packageListingCard.colors?.map { Color(it.toColorInt()) }.orEmpty(),
                benefits = packageListingCard.generateBenefitsString(
                    title = packageListingCard.title ?: ""
                ),
                tariffOfferId = packageListingCard.cpcmTariffOfferId.orEmpty(),
                cpcmTariffOptionOfferId = packageListingCard.cpcmTariffOptionOfferId.orEmpty(),
                offerId = packageListingCard.cpcmOfferId.orEmpty(),
                packageId = packageListingCard.id.orEmpty(),
                //campaignInfo
                firstPriceText = packageListingCard.price?.discountDescription,
                // Secondary price
                secondPriceText = packageListingCard.getSecondPriceText(),
                // Primary price (priceUnit/priceTimeUnit)
                thirdPriceText = packageListingCard.price?.let {
                    "${it.priceUnit.orEmpty()}/${it.priceTimeUnit.orEmpty()}"
                },
                secondPriceSubText = packageListingCard.price?.remainingDescription,
                gradientColors = packageListingCard.getGradientColors()
            )
        }.orEmpty().toImmutableList()
    )
}

/**
 * Uses the first benefit of any type, e.g. benefits [5 GB internet, 300 dk voice] give 5 GB.
 */
private fun PackageDetailDto.getDataBenefit(): String {
    return benefits?.firstOrNull()?.let {
        "${it.value} ${it.unitValue.orEmpty()}"
    } ?: ""
}

//300 dk
private fun PackageDetailDto.getVoiceBenefit(): String {
    // Uses the first VOICE benefit, e.g. value 300 and unit dk give 300 dk; if there is none, the
    // result is an empty string.
    return benefits?.firstOrNull { it.type == BenefitType.VOICE }
        ?.let { "${it.value} ${it.unitValue}" }
        ?: ""
}

//2500 MB
private fun PackageDetailDto.getExtraDataBenefit(): String {
    // Only internet benefits whose extraOption is exactly true count; a null flag counts as not
    // extra.
    return benefits?.firstOrNull { it.extraOption == true && it.type == BenefitType.INTERNET }
        ?.let { "${it.value} ${it.unitValue} " }
        ?: ""
}

//Ek Tarife
private fun PackageDetailDto.getExtraDataBenefitName(): String {
    // Uses the same filter as the extra data helper, so the name and the amount describe one
    // benefit; change both together.
    return benefits?.firstOrNull { it.extraOption == true && it.type == BenefitType.INTERNET }
        ?.name
        ?: ""
}

/**
 * Shows the discounted price when a discount description exists, otherwise the amount; a null
 * result at any step gives an empty string.
 */
private fun PackageDetailDto.getSecondPriceText(): String {
    return price?.let {
        if (it.discountDescription == null)
            it.amount
        else
            it.discountPrice
    } ?: ""
}

/**
 * Returns colors only when the price has both a discount description and an amount; every other
 * case, including no price, returns null rather than an empty list.
 */
private fun PackageDetailDto.getGradientColors(): List<Color>? {
    val itemPrice = price
    return if (itemPrice?.discountDescription != null && itemPrice.amount != null) {
        colors?.map { Color(it.toColorInt()) }
    } else {
        null
    }
}

// (başlık, madde işaretli fayda listesi) şeklinde tutar
private fun PackageDetailDto.generateBenefitsString(title: String): Pair<String, String> {
    val benefitList = benefits
    if (benefitList.isNullOrEmpty()) {
        return Pair(title, "")
    }

    // Builds one bullet line per benefit from its value, unit and name, skipping null or blank
    // parts, e.g. 5, GB and Internet give • 5 GB Internet.
    val benefitStrings = benefitList.joinToString("\n") { benefit ->
        listOfNotNull(benefit.value, benefit.unitValue, benefit.name)
            .filter { it.isNotBlank() }
            .joinToString(" ", prefix = "• ")
    }
    return Pair(title, benefitStrings)
}

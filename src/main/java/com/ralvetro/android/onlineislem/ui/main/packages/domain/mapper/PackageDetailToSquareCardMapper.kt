/*
 * Builds SquarePackageCardDTO cards for the postpaid payment-type-change flow from two inputs:
 * lists of PackageDetailDto and single prepared PackageDetailModel objects. For DTOs, each item
 * goes through mapToSquareCard, which picks the first non-extra internet and voice benefits for
 * the content line and derives the price texts. It then delegates to helpers for the price detail
 * and the filtered benefit list. Both paths read the same CMS string as the internet label and set
 * changeType to POSTPAID.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.toArgb

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.ChangeType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.model.card.MainBenefit
import com.ralvetro.data.model.card.PriceDetail
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.prepaid.BenefitDto
import com.ralvetro.data.model.prepaid.BenefitType
import com.ralvetro.data.model.prepaid.PackageDetailDto
import com.ralvetro.data.model.prepaid.PriceDto
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

import javax.inject.Inject

/**
 * The only field is the injected CmsHelper and nothing is cached between calls, so one instance
 * can map any number of packages.
 */
@StabilityInferred(parameters = 0)
class PackageDetailToSquareCardMapper @Inject constructor(
    private val cmsHelper: CmsHelper
) {

    /**
     * Output keeps the input order and size, and the same selectedBenefitKeys list is applied to
     * every card.
     */
    fun mapToSquareCardList(
        packageDetails: List<PackageDetailDto>,
        selectedBenefitKeys: List<String>?
    ): List<SquarePackageCardDTO> {
        return packageDetails.map { mapToSquareCard(it, selectedBenefitKeys) }
    }

    private fun mapToSquareCard(
        packageDetail: PackageDetailDto,
        selectedBenefitKeys: List<String>?
    ): SquarePackageCardDTO {

        // The defaults select the first INTERNET benefit whose extraOption is false; for example,
        // value "10" with unit "GB" becomes "10 GB".
        val internetBenefit = getFilteredBenefit(packageDetail.benefits)?.let {
            "${it.value.orEmpty()} ${it.unitValue}"
        }

        val voiceBenefit = getFilteredBenefit(packageDetail.benefits, type = BenefitType.VOICE)?.let {
            "${it.value.orEmpty()} ${it.unitValue}"
        }

        // The lookup runs once per card, so mapping N packages performs N CMS lookups.
        val internetText = cmsHelper.getCmsValueAsString(
            pm = PageManager.MyAccountPaymentTypeChangePageManager,
            key = "paymentTypeChange.package.description.internet.text",
        )

        // With internet "10 GB", label L and voice "500 min", this gives "10 GB L • 500 min".
        // Without internet it is just the voice text, or "" if that is missing too. Without voice
        // the bullet is dropped.
        val description = if (internetBenefit.isNullOrEmpty()) voiceBenefit.orEmpty()
                        else "$internetBenefit $internetText" + voiceBenefit?.let { " • $it" }.orEmpty()

        // Colours are kept only when the price has a non-empty discountPrice, so undiscounted
        // cards get null colours even if the DTO has some. secondPriceSubText joins the unit and
        // time unit as "U/T".
        return SquarePackageCardDTO(
            id                      = packageDetail.id,
            title                   = packageDetail.title,
            packageContentText      = description,
            // Discounted packages show the discount price, others the regular amount
            secondPriceText         = if (packageDetail.price?.discountDescription == null) packageDetail.price?.amount.orEmpty()
                                      else packageDetail.price?.discountPrice.orEmpty(),
            secondPriceSubText      = packageDetail.price?.let { "${it.priceUnit.orEmpty()}/${it.priceTimeUnit.orEmpty()}" },
            cpcmOfferId             = packageDetail.cpcmOfferId,
            cpcmTariffOfferId       = packageDetail.cpcmTariffOfferId,
            tariffCode              = packageDetail.tariffCode,
            changeType              = ChangeType.POSTPAID.value,
            firstPriceText          = packageDetail.price?.discountDescription,
            thirdPriceText          = packageDetail.price?.remainingDescription,
            priceUnit               = packageDetail.price?.priceUnit,
            priceTimeUnit           = packageDetail.price?.priceTimeUnit,
            priceDetails            = mapToPriceDetail(packageDetail),
            mainBenefitList         = mapToMainBenefitList(packageDetail.benefits, selectedBenefitKeys)?.toMutableList(),
            cardColorList           = packageDetail.colors?.takeIf { packageDetail.price?.discountPrice?.isNotEmpty() ?: false }?.toMutableList(),
            gradualPriceApplied     = packageDetail.price?.gradualPriceApplied
        )
    }

    private fun mapToPriceDetail(packageDetail: PackageDetailDto): PriceDetail? {
        // A package without a price gets no price detail at all.
        val price = packageDetail.price ?: return null
        return PriceDetail(
            price = price.amount,
            period = if (price.priceTime?.toIntOrNull().orZero() > 1) "${price.priceUnit.orEmpty()}/${price.priceTime.orEmpty()} ${price.priceTimeUnit.orEmpty()}" else price.priceUnit.orEmpty()+price.priceTimeUnit?.let { "/$it" }.orEmpty(),
            discountText = price.discountDescription,
            discountedPrice = price.discountPrice,
            borderColorList = packageDetail.colors
        )
    }

    private fun mapToMainBenefitList(
        benefits: List<BenefitDto>?,
        selectedBenefitKeys: List<String>?
    ): List<MainBenefit>? {
        // Returns null rather than an empty list when there are no benefits.
        if (benefits.isNullOrEmpty()) return null
        // The selected keys are removed rather than kept, and a null or empty key list keeps every
        // benefit.
        val filteredBenefits = if (selectedBenefitKeys.isNullOrEmpty()) benefits
        else benefits.filterNot { it.key in selectedBenefitKeys }

        // type is stored as the enum constant's name, or null when the benefit has no type.
        return filteredBenefits.map { dto ->
            MainBenefit(
                name = dto.name,
                value = dto.value,
                unitValue = dto.unitValue,
                type = dto.type?.name,
                key = dto.key
            )
        }
    }

    private fun getFilteredBenefit(
        benefits: List<BenefitDto>?,
        extraOption: Boolean = false,
        type: BenefitType = BenefitType.INTERNET,
        name: String? = null
    ): BenefitDto? {
        if (benefits.isNullOrEmpty()) return null
        // The first match in list order wins. When a name is given it is compared ignoring case,
        // and a null name matches any benefit.
        return benefits.firstOrNull { dto ->
            dto.extraOption == extraOption
                    && dto.type == type
                    && (name == null || dto.name.equals(name, ignoreCase = true))
        }
    }

    /**
     * Unlike the DTO path, the price texts arrive precomputed on the model and are copied as they
     * are; only the description, price detail and colours are built here.
     */
    fun mapPackageDetailModelToSquareCard(model: PackageDetailModel): SquarePackageCardDTO {

        val internetText = cmsHelper.getCmsValueAsString(
            pm = PageManager.MyAccountPaymentTypeChangePageManager,
            key = "paymentTypeChange.package.description.internet.text",
        )

        // The result is "data L • voice", either part alone, or null when both benefits are null,
        // because an empty builder becomes null. The DTO path produces an empty string in that
        // case.
        val description = buildString {
            model.dataBenefit?.let { internet ->
                append("$internet $internetText")
            }

            if (model.dataBenefit != null && model.voiceBenefit != null) {
                append(" • ")
            }

            model.voiceBenefit?.let { voice ->
                append(voice)
            }
        }.takeIf { it.isNotEmpty() }


        // priceDetails reuses secondPriceSubText as the period and passes no price. Each gradient
        // colour is formatted from its ARGB int as "#" plus eight uppercase hex digits, so opaque
        // red becomes "#FFFF0000".
        return SquarePackageCardDTO(
            id                      = model.id,
            title                   = model.title,
            packageContentText      = description,
            secondPriceText         = model.secondPriceText,
            secondPriceSubText      = model.secondPriceSubText,
            cpcmOfferId             = model.cpcmOfferId,
            cpcmTariffOfferId       = model.cpcmTariffOfferId,
            tariffCode              = model.tariffCode,
            changeType              = ChangeType.POSTPAID.value,
            firstPriceText          = model.firstPriceText,
            thirdPriceText          = model.thirdPriceText,
            priceUnit               = model.priceUnit,
            priceTimeUnit           = model.priceTimeUnit,
            priceDetails            = PriceDetail(
                                            period = model.secondPriceSubText,
                                            discountText = model.firstPriceText,
                                            discountedPrice = model.secondPriceText
                                        ),
            cardColorList           =  model.gradientColors?.mapTo(mutableListOf()) { color ->
                                            "#%08X".format(color.toArgb())
                                        },
            gradualPriceApplied     = model.gradualPriceApplied
        )
    }

}

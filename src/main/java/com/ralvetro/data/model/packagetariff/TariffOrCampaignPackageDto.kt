/*
 * Holds one tariff or campaign package as plain mutable data: its title, links, benefits split
 * into data, voice and other lists, price text, payment and package classifications, promo and
 * popup detail. Every property has a default, so an instance can be built with no arguments and
 * filled in afterwards.
 */
package com.ralvetro.data.model.packagetariff

import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.data.model.digitalsubscription.PaymentType

/**
 * Defaults differ by kind: most nullable flags start null, but exclusiveCountryPackage and dss
 * start false; lists start empty; the enums start as PaymentType.NONE, PackageType.TARIFF and
 * PackageGroupType.FOURG.
 */
data class TariffOrCampaignPackageDto(
    var title: String? = null,
    var uniqueId: String? = null,
    var detailUrl: String? = null,
    var imageUrl: String? = null,
    var hasAnyValidCampaign: Boolean? = null,
    var hideFourGHubPage : Boolean? = null,
    var dataBenefitList: List<PackageBenefitDto>  = arrayListOf(),
    var voiceBenefitList: List<PackageBenefitDto>  = arrayListOf(),
    var otherBenefitList: List<PackageBenefitDto>  = arrayListOf(),
    var price: String? = null,
    var priceless:Boolean? = null,
    var priceUnit:String? = null,
    var priceTimeUnit:String?  = null,
    var discountPriceText : String?  = null,
    var priceFreeFormatDescription :String?  = null,
    var paymentType: PaymentType = PaymentType.NONE,
    var campaignUrlPostfix: String?  = null,
    var packageType: PackageType = PackageType.TARIFF,
    var packageGroupType: PackageGroupType = PackageGroupType.FOURG,
    var packageTariffBenefitList: List<PackageTariffBenefitDto> = arrayListOf(),
    var packagePromo: PackagePromoDto?  = null,
    var exclusiveCountryPackage:Boolean? = false,
    var validCountriesForExclusivePackage:String? = null,
    var dss : Boolean? = false,
    var packageDetail : BasePopupDTO? = null,
    var puzzlePackageInfo: String? = null
)

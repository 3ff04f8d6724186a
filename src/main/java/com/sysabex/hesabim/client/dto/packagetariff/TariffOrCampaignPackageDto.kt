/*
 * Holds one tariff or campaign package as a mutable data object, with its title, links, benefit
 * lists, price fields, payment and package type, and promo, built on BaseDto.
 */
package com.sysabex.hesabim.client.dto.packagetariff

import com.sysabex.hesabim.client.dto.base.BaseDto
import com.ralvetro.data.model.packagetariff.PackageGroupType
import com.ralvetro.data.model.packagetariff.PackageType
import com.ralvetro.data.model.digitalsubscription.PaymentType
import com.ralvetro.data.model.packagetariff.PackageBenefitDto
import com.ralvetro.data.model.packagetariff.PackagePromoDto
import com.ralvetro.data.model.packagetariff.PackageTariffBenefitDto

/**
 * Every property has a default, so an instance can be created empty and filled in later. The
 * benefit lists start as new empty mutable lists that callers can append to. The enums start as
 * NONE, TARIFF and FOURG. The flags stay null except dss, which is false. Equality and copy cover
 * all these properties, but copy is shallow, so a copy shares the same list objects as the
 * original.
 */
data class TariffOrCampaignPackageDto(
    var title: String? = null,
    var uniqueId: String? = null,
    var detailUrl: String? = null,
    var imageUrl: String? = null,
    var hasAnyValidCampaign: Boolean? = null,
    var hideFourGHubPage: Boolean? = null,
    var dataBenefitList: MutableList<PackageBenefitDto> = mutableListOf(),
    var voiceBenefitList: MutableList<PackageBenefitDto> = mutableListOf(),
    var otherBenefitList: MutableList<PackageBenefitDto> = mutableListOf(),
    var price: String? = null,
    var priceless: Boolean? = null,
    var priceUnit: String? = null,
    var priceTimeUnit: String? = null,
    var priceFreeFormatDescription: String? = null,
    var paymentType: PaymentType = PaymentType.NONE,
    var campaignUrlPostfix: String? = null,
    var packageType: PackageType = PackageType.TARIFF,
    var packageGroupType: PackageGroupType = PackageGroupType.FOURG,
    var packageTariffBenefitList: MutableList<PackageTariffBenefitDto> = mutableListOf(),
    var packagePromo: PackagePromoDto? = null,
    var dss: Boolean? = false
) : BaseDto()

/*
 * Describes a package offer card with its title, pricing, links, benefit lists, upsell text, offer
 * id, badge and special details, all optional and mutable.
 */
package com.ralvetro.data.model.card

import com.ralvetro.data.model.packagetariff.PackageBadgeDto

data class PackageCardDTO(
    var title: String? = null,
    var priceDetails: PriceDetail? = null,
    var prepaidDetail: PrepaidDetail? = null,
    var buttonUrl: String? = null,
    var imageUrl: String? = null,
    var mainBenefitList: MutableList<MainBenefit>? = ArrayList(),
    var packageTariffBenefitList: List<PackageTariffBenefit>? = ArrayList(),
    var upsellTitle: String? = null,
    var cpcmOfferId: String? = null,
    var badgeDto: PackageBadgeDto? = null,
    var specialCardDetails: SpecialPackageCardDetails? = null
) : BaseCardDTO(CARD_TYPE) {
    companion object {
        /**
         * Passed to the BaseCardDTO constructor, so every PackageCardDTO carries this fixed string
         * as its card type.
         */
        const val CARD_TYPE = "PackageCardDTO"
    }
}

/*
 * Describes one package item; mainBenefitList starts as an empty ArrayList rather than null, while
 * every other property is nullable and null by default.
 */
package com.ralvetro.data.model.search

import com.ralvetro.data.model.base.BaseDto
import com.ralvetro.data.model.packagetariff.PackageBenefitDto

data class PackageItemDto(
    var title: String? = null,
    var url: String? = null,
    var mainBenefitList: List<PackageBenefitDto> = ArrayList(),
    var priceDetails: PriceDetail? = null,
    var startColor: String? = null,
    var endColor: String? = null,
) : BaseDto()

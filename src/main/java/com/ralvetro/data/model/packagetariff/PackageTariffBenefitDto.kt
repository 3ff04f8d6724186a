/*
 * Holds a tariff benefit's title, description and image URL, all nullable.
 */
package com.ralvetro.data.model.packagetariff

data class PackageTariffBenefitDto(
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null
)

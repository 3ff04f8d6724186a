/*
 * Mutable holder for package-list display state: three group-open flags, a lifecell flag, an
 * optional selected package, grouped tariffs and two EULA strings.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.packagetariff.PackageTariffGroupWrapperDto
import com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto

/**
 * Every property has a default, so an empty instance can be filled later; the Boolean flags start
 * false but may still be set to null.
 */
data class DigitalSubscriptionShowPackageListInformationDto(
    var openGncGroup: Boolean? = false,
    var openMntGroup: Boolean? = false,
    var open4GGroup: Boolean? = false,
    var isLifecell: Boolean? = false,
    var selectedPackage: TariffOrCampaignPackageDto? = null,
    var packageTariffList: MutableList<PackageTariffGroupWrapperDto> = mutableListOf(),
    var tohasEulaAgreement: String? = "",
    var tohasEulaId: String? = ""
)

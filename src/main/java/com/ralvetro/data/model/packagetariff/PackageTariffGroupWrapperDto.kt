/*
 * Pairs one optional tariff group with its package list, which defaults to a new empty mutable
 * ArrayList and may hold nulls.
 */
package com.ralvetro.data.model.packagetariff

data class PackageTariffGroupWrapperDto(
    var packageTariffGroup: PackageTariffGroupDto? = null,
    var tariffOrCampaignPackageList: MutableList<TariffOrCampaignPackageDto?> =
        ArrayList<TariffOrCampaignPackageDto?>()
) {
    override fun toString(): String {
        return "PackageTariffGroupWrapperDto [packageTariffGroup=$packageTariffGroup, tariffOrCampaignPackageList=$tariffOrCampaignPackageList]"
    }
}

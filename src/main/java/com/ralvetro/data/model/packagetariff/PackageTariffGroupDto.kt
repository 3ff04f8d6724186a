/*
 * Holds a tariff group's title and description, both nullable and defaulting to null.
 */
package com.ralvetro.data.model.packagetariff

data class PackageTariffGroupDto(var title: String? = null, var description: String? = null)

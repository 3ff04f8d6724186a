/*
 * Serializable titled list of tariff packages, both optional.
 */
package com.ralvetro.data.model.product

import java.io.Serializable

data class TariffPackagesDto(
    var tariffPackageTitle: String? = null,
    var tariffPackages: List<TariffPackageDto>? = null
) : Serializable

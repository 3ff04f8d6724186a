/*
 * Holds one benefit as name, value and unit strings, all nullable.
 */
package com.ralvetro.data.model.packagetariff

data class PackageBenefitDto(
    var name: String? = null,
    var value: String? = null,
    var unitValue: String? = null
)

/*
 * Plain holder for two nullable strings, groupType and zoneType, both defaulting to null.
 */
package com.ralvetro.data.model.bill

data class PackageType(
    val groupType: String? = null,
    val zoneType: String? = null,
)

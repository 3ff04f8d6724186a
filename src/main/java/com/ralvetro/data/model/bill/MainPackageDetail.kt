/*
 * One package detail entry with nullable value, unit type, Group and zone fields.
 */
package com.ralvetro.data.model.bill

data class MainPackageDetail(
    val value: String? = null,
    val unitType: String? = null,
    val group: Group? = null,
    val zoneType: String? = null,
    val zoneTypeName: String? = null
)

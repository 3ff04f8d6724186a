/*
 * Wraps a required, non-null list of package types.
 */
package com.ralvetro.data.model.bill

data class PackageFilterList(
    val packageTypeList: List<PackageType>
)

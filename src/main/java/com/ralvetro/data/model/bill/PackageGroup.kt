/*
 * Mutable group entry with an optional type and name.
 */
package com.ralvetro.data.model.bill

data class PackageGroup(
    var type: String? = null,
    var name: String? = null
)

/*
 * Names a package and carries an optional list of its detail entries.
 */
package com.ralvetro.data.model.bill

data class MainPackage(
    val name: String? = null,
    val details: List<MainPackageDetail>? = null
)

/*
 * Package detail with nullable value, unit and group, all plain strings.
 */
package com.ralvetro.data.model.bill

data class PackageDetail(
    val value: String? = null,
    val unit: String? = null,
    val group: String? = null
)

/*
 * One sort option: a sortBy string and a title, both nullable.
 */
package com.ralvetro.data.model.postpaid.sort

data class PackageSortOptionsDto(
    val sortBy: String? = null,
    val title: String? = null
)

/*
 * Holds mutable filter and sort settings for an itemised bill: three string lists, a flag,
 * optional search text and three integer sort fields.
 */
package com.ralvetro.data.model.bill

data class ItemisedBillFilter(
    var invoicePeriod: MutableList<String> = arrayListOf(),
    var directionType: MutableList<String> = arrayListOf(),
    var serviceType: MutableList<String> = arrayListOf(),
    var isPriceCheck: Boolean = false,
    var searchText: String? = null,
    var priceSorting: Int = 0,
    var volumeSorting: Int = 0,
    var dateSorting: Int = 0
)

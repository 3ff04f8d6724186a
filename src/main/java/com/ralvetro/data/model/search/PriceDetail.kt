/*
 * Holds an optional price string and the period it covers.
 */
package com.ralvetro.data.model.search

data class PriceDetail(
    var price: String? = null,
    var period: String? = null
)

/*
 * Holds stock status text with its text and background colours.
 */
package com.ralvetro.data.model.search

data class SearchStockInfoDto(
    var text: String? = null,
    var textColor: String? = null,
    var backgroundColor: String? = null
)

/*
 * Describes one sort option: its order type, display title and default flag.
 */
package com.ralvetro.data.model.search

data class SearchSortingDto(
    var orderByType: String? = null,
    var title: String? = null,
    var default: Boolean? = null
)

/*
 * Describes one autocomplete entry; url and imageUrl are var, so they can change after creation
 * while category and title stay fixed.
 */
package com.ralvetro.data.model.turkcellsearch

data class TCellSearchAutoCompleteItem(
    val category: String?=null,
    val title: String?=null,
    var url: String?=null,
    var imageUrl: String?=null
)

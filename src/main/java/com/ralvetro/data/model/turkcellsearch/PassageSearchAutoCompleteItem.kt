/*
 * Describes one autocomplete entry; forCategory defaults to false and every other field to null,
 * so a no-argument instance carries no data.
 */
package com.ralvetro.data.model.turkcellsearch

data class PassageSearchAutoCompleteItem(
    val categoryLevel: String?=null,
    val categoryTitle: String?=null,
    val forCategory: Boolean=false,
    val category: String?=null,
    val imageUrl: String?=null,
    val title: String?=null,
    val url: String?=null
)

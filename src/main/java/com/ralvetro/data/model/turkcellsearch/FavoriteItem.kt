/*
 * Holds a favorite's title and url; only url can be reassigned after creation.
 */
package com.ralvetro.data.model.turkcellsearch

data class FavoriteItem(
    val title: String?=null,
    var url: String?=null
)

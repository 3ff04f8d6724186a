/*
 * Pairs an optional header title with favorite items; favoriteList is var, so it can be replaced
 * after construction.
 */
package com.ralvetro.data.model.turkcellsearch

data class FavoriteGroup(
    val headerTitle: String?=null,
    var favoriteList: List<FavoriteItem>?=null
)

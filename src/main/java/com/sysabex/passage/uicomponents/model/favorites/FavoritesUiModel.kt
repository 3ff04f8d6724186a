/*
 * Holds the favorited device ids; with no argument the list is empty.
 */
package com.sysabex.passage.uicomponents.model.favorites

data class FavoritesUiModel(
    val deviceIdsInFavorites : List<Long> = emptyList()
)

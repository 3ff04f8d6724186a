/*
 * Converts favorites responses into UI models: one for the result of a single favorite operation,
 * and one for the list of device IDs already in favorites.
 */
package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoritesResponseDto
import com.sysabex.passage.uicomponents.model.favorites.FavoriteOperationUiModel
import com.sysabex.passage.uicomponents.model.favorites.FavoritesUiModel

/**
 * Mapper function to convert FavoriteOperationResponseDto to FavoriteOperationUiModel
 */
fun FavoriteOperationResponseDto.toFavoriteOperationUiModel(): FavoriteOperationUiModel {
    // A null isFavorite counts as not favorite, so the UI model always holds a plain boolean.
    return FavoriteOperationUiModel(
        isFavorite = isFavorite == true,
    )
}

/**
 * Mapper function to convert FavoritesResponseDto to FavoritesUiModel
 */
fun FavoritesResponseDto.toFavoritesUiModel(): FavoritesUiModel {
    // A null ID list becomes an empty list, so callers need not null-check it.
    return FavoritesUiModel(
        deviceIdsInFavorites = deviceIdsInFavorites.orEmpty()
    )
}

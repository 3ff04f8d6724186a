/*
 * Maps the favorite-operation and favorites-list response DTOs to UI models, filling in absent
 * fields so that neither UI model holds a null.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoritesResponseDto
import com.sysabex.passage.uicomponents.model.favorites.FavoriteOperationUiModel
import com.sysabex.passage.uicomponents.model.favorites.FavoritesUiModel

fun FavoriteOperationResponseDto.toFavoriteOperationUiModel(): FavoriteOperationUiModel {
    // A null isFavorite is not equal to true, so it maps to false, the same as an explicit false.
    return FavoriteOperationUiModel(isFavorite == true)
}

fun FavoritesResponseDto.toFavoritesUiModel(): FavoritesUiModel {
    // A null id list becomes an empty list.
    return FavoritesUiModel(deviceIdsInFavorites ?: emptyList())
}

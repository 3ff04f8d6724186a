/*
 * Fetches favorites and stores them on the view model; a null result keeps the previous
 * favoritesUiModel.
 */
package com.sysabex.passage.home.presentation.home

class FavoriteJobsLoader(
    private val model: HomeViewModel
) {

    suspend fun run() {
        val favorites = model.getFavoritesUseCase.invoke()
        if (favorites != null) {
            model.favoritesUiModel = favorites
        }
    }
}

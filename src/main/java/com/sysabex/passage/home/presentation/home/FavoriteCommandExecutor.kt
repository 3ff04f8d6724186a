/*
 * Turns a favorite-button click into an ADD or REMOVE call on the view model's favorite operation
 * use case.
 */
package com.sysabex.passage.home.presentation.home

import com.sysabex.passage.events.PassageCommonUiEvent

class FavoriteCommandExecutor(
    private val model: HomeViewModel,
    private val event: PassageCommonUiEvent
) {

    suspend fun run() {
        // The cast throws unless the event is OnFavoriteButtonClick, and it lets the two property
        // reads below compile.
        model.favoriteOperationUseCase.invoke(
            if ((event as PassageCommonUiEvent.OnFavoriteButtonClick).isFavorite) "ADD"
            else "REMOVE",
            event.favoriteDeviceId,
            event.favoriteDevicePath
        )
    }
}

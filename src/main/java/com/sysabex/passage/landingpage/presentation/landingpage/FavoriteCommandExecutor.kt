/*
 * Turns a favorite button click event into an ADD or REMOVE call on the view model's favorite use
 * case.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import com.sysabex.passage.events.PassageCommonUiEvent

private class FavoriteCommandExecutor(
    private val model: LandingPageViewModel,
    private val event: PassageCommonUiEvent
) {
    suspend fun run() {
        // The cast requires an OnFavoriteButtonClick event, and it smart-casts event for the later
        // property reads; isFavorite true sends ADD, false sends REMOVE.
        model.favoriteOperationUseCase(
            favoriteOperation = if ((event as PassageCommonUiEvent.OnFavoriteButtonClick).isFavorite) {
                "ADD"
            } else {
                "REMOVE"
            },
            favoriteDeviceId = event.favoriteDeviceId,
            favoriteDevicePath = event.favoriteDevicePath
        )
    }
}

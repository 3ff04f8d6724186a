/*
 * Loads one with-favorite component through the view model's updateUiWithGetComponentsDataUseCase;
 * HomeComponentsLoader awaits this step.
 */
package com.sysabex.passage.home.presentation.home

import com.sysabex.passage.uicomponents.model.Component

class UpdateWithFavoriteComponent(
    private val model: HomeViewModel,
    private val loading: Component.Loading
) {

    suspend fun run() {
        model.updateUiWithGetComponentsDataUseCase(loading)
    }
}

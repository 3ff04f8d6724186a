/*
 * Same delegation for one without-favorite component; HomeComponentsLoader never awaits it, so it
 * may finish after updateUiAfterWithFavoriteJobsFinished.
 */
package com.sysabex.passage.home.presentation.home

import com.sysabex.passage.uicomponents.model.Component

class UpdateWithoutFavoriteComponent(
    private val model: HomeViewModel,
    private val loading: Component.Loading
) {

    suspend fun run() {
        model.updateUiWithGetComponentsDataUseCase(loading)
    }
}

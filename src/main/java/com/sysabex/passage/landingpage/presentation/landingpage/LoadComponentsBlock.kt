/*
 * Loads landing page component data concurrently in the given scope, together with the favorites.
 * Loads that need favorites and the favorites fetch are awaited before the UI is refreshed. The
 * other loads run alongside and may still be in progress when the trace stops.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

import com.sysabex.core.performance.PerformanceManager
import com.sysabex.passage.uicomponents.model.Component

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private class LoadComponentsBlock(
    private val placeholdersWithFavoritesList: List<Component.Loading>,
    private val placeholdersListWithoutFavorites: List<Component.Loading>,
    private val model: LandingPageViewModel
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // One deferred per favorite-dependent placeholder plus one for the favorites fetch; for
        // example, 3 placeholders give 4 jobs.
        val componentDataJobs: List<Deferred<Unit>> =
            placeholdersWithFavoritesList.map { placeholder: Component.Loading ->
                coroutineScope.async {
                    model.updateUiWithGetComponentsDataUseCase(placeholder)
                }
            } + coroutineScope.async {
                val favoritesUiModel = model.getFavoritesUseCase()
                // A null result keeps the previous favoritesUiModel.
                if (favoritesUiModel != null) {
                    model.favoritesUiModel = favoritesUiModel
                }
            }
        // Components without favorites are loaded in parallel and not awaited
        placeholdersListWithoutFavorites.forEach { placeholder: Component.Loading ->
            coroutineScope.async {
                model.updateUiWithGetComponentsDataUseCase(placeholder)
            }
        }
        // awaitAll throws on the first failed job, which skips the UI update and the trace stop
        // below.
        componentDataJobs.awaitAll()
        model.updateUiAfterWithFavoriteJobsFinished()

        PerformanceManager.stopTrace("pasaj_landing_page_full")
    }
}

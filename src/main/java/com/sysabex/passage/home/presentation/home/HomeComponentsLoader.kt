package com.sysabex.passage.home.presentation.home

import com.sysabex.core.performance.PerformanceManager
import com.sysabex.passage.uicomponents.model.Component

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Coordinates loading Home components with/without favorite jobs.
 * Each component step is in its own class so the algorithm can be understood in isolation:
 * - [UpdateWithFavoriteComponent]: updates a component from the with-favorite list.
 * - [FavoriteJobsLoader]: loads the favorites and stores them in favoritesUiModel.
 * - [UpdateWithoutFavoriteComponent]: updates a component from the without-favorite list.
 */
class HomeComponentsLoader(
    private val withFavorite: List<Component.Loading>,
    private val withoutFavorite: List<Component.Loading>,
    private val model: HomeViewModel
) {

    /**
     * Starts all component loading steps in parallel within [scope], waits only for the
     * with-favorite jobs and the favorites load, then triggers
     * [HomeViewModel.updateUiAfterWithFavoriteJobsFinished].
     */
    suspend fun run(scope: CoroutineScope) {
        // The favorites load is appended to this list, so awaitAll also waits for it.
        val withFavoriteJobs = withFavorite.map { loading ->
            scope.async {
                UpdateWithFavoriteComponent(model, loading).run()
            }
        } + scope.async {
            FavoriteJobsLoader(model).run()
        }

        // Without-favorite components are started but not awaited
        withoutFavorite.map { loading ->
            scope.async {
                UpdateWithoutFavoriteComponent(model, loading).run()
            }
        }

        // With an empty with-favorite list, only the favorites load is awaited.
        withFavoriteJobs.awaitAll()
        model.updateUiAfterWithFavoriteJobsFinished()
        // The trace stops after the with-favorite update, while without-favorite jobs may still be
        // running.
        PerformanceManager.stopTrace("pasaj_home_full")
    }
}

/*
 * Loads the category menu through the repository on the injected IO dispatcher and maps its data
 * to the menu tree UI model.
 */
package com.sysabex.passage.categories.domain.usecase

import com.sysabex.passage.categories.domain.mapper.toPsjCategoryMenuTreeUiModel
import com.sysabex.passage.categories.domain.model.PsjCategoryMenuTreeUiModel
import com.sysabex.passage.categories.domain.repository.PsjCategoryRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PsjCategoryMenuTreeUseCase @Inject constructor(
    private val repository: PsjCategoryRepository,
    @Named("IoDispatcher") private val dispatcher: CoroutineDispatcher
) {
    /**
     * A failed Result or null data yields null instead of throwing, because each step is reached
     * only through a safe call after getOrNull.
     */
    suspend operator fun invoke(): PsjCategoryMenuTreeUiModel? =
        withContext(dispatcher) {
            repository.getCategoryMenu()
                .takeIf { it.isSuccess }
                ?.getOrNull()
                ?.data
                ?.toPsjCategoryMenuTreeUiModel()
        }
}

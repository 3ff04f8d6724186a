/*
 * Loads the user's favourite products on the IO dispatcher and maps them to a UI model. It returns
 * null for a logged-out user, a failed request or missing data.
 */
package com.sysabex.passage.home.domain.usecase

import com.ralvetro.data.util.AccountUtils
import com.sysabex.passage.home.domain.mapper.toFavoritesUiModel
import com.sysabex.passage.home.domain.repository.HomeRepository
import com.sysabex.passage.uicomponents.model.favorites.FavoritesUiModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetFavoritesUseCase @Inject constructor(
    private val repository: HomeRepository,
    @Named("IoDispatcher") private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): FavoritesUiModel? = withContext(dispatcher) {
        // The login check runs first, so no repository request is made for a logged-out user.
        if (!AccountUtils.isLoggedIn()) return@withContext null
        val result = repository.getFavoriteProducts()
        if (result.isSuccess) {
            result.getOrNull()?.data?.toFavoritesUiModel()
        } else {
            null
        }
    }
}

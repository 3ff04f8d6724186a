package com.sysabex.passage.landingpage.domain.usecase

import com.ralvetro.data.util.AccountUtils
import com.sysabex.passage.landingpage.domain.mapper.toFavoritesUiModel
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository
import com.sysabex.passage.uicomponents.model.favorites.FavoritesUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named

class GetFavoritesUseCase @Inject constructor(
    private val repository: LandingPageRepository,
    @Named("IoDispatcher") private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(): FavoritesUiModel? = withContext(dispatcher) {
        // Guests get null without any network call.
        if (!AccountUtils.isLoggedIn()) {
            return@withContext null
        }
        repository.getFavoriteProducts().fold(
            onSuccess = { response ->
                val favData = response.data
                favData?.toFavoritesUiModel()
            },
            onFailure = { null }
        )
    }

    /**
     * Asks the backend for the favourites again (the view model calls it whenever the login state
     * changes); null for a guest, as [invoke].
     */
    suspend fun refreshData(): FavoritesUiModel? = invoke()
}

/*
 * Runs a favorite operation on the injected IO dispatcher, building the request DTO from the three
 * arguments and mapping the response data to a favorite-operation UI model.
 */
package com.sysabex.passage.landingpage.domain.usecase

import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.landingpage.domain.mapper.toFavoriteOperationUiModel
import com.sysabex.passage.landingpage.domain.repository.LandingPageRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FavoriteOperationUseCase @Inject constructor(
    private val repository: LandingPageRepository,
    @Named("IoDispatcher") private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        operationType: String,
        deviceId: Long,
        devicePath: String
    ) = withContext(dispatcher) {
        // A failed Result and a null data payload both give null, so callers cannot tell the two
        // apart.
        return@withContext repository.favoriteOperation(
            FavoriteOperationRequestDto(operationType, deviceId, devicePath)
        ).getOrNull()?.data?.toFavoriteOperationUiModel()
    }
}

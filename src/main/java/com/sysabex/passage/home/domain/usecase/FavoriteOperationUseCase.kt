/*
 * Performs a favourite operation for a device on the injected IO dispatcher. It wraps the three
 * arguments into a request DTO and maps the response data to a UI model.
 */
package com.sysabex.passage.home.domain.usecase

import com.sysabex.passage.home.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.home.domain.mapper.toFavoriteOperationUiModel
import com.sysabex.passage.home.domain.repository.HomeRepository
import com.sysabex.passage.uicomponents.model.favorites.FavoriteOperationUiModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FavoriteOperationUseCase @Inject constructor(
    private val repository: HomeRepository,
    @Named("IoDispatcher") private val dispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(operationType: String, deviceId: Long, devicePath: String): FavoriteOperationUiModel? {
        return withContext(dispatcher) {
            // The arguments are passed by position, so their order must match the parameters of
            // the DTO constructor.
            val result = repository.favoriteOperation(
                FavoriteOperationRequestDto(
                    operationType,
                    deviceId,
                    devicePath
                )
            )
            // A failure, a null MSResult or null data each yield null, so callers cannot tell
            // these cases apart.
            if (result.isSuccess) {
                result.getOrNull()?.data?.toFavoriteOperationUiModel()
            } else {
                null
            }
        }
    }
}

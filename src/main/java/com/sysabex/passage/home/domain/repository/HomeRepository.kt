/*
 * Declares the home screen's data operations: running a favourite operation, loading favourite
 * products, loading the component list and loading one component's data by type string. Every call
 * suspends and returns a Result wrapping an MSResult. The payload of getComponentData is untyped,
 * and GetComponentDataUseCase maps it onto a Component.
 */
package com.sysabex.passage.home.domain.repository

import com.ralvetro.data.network.MSResult
import com.sysabex.passage.landingpage.data.remote.dto.componentsresponse.ComponentsData
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.home.data.remote.dto.favoriteinfo.response.FavoritesResponseDto

interface HomeRepository {
    suspend fun favoriteOperation(favoriteOperationRequestDto: FavoriteOperationRequestDto): Result<MSResult<FavoriteOperationResponseDto>>
    suspend fun getFavoriteProducts(): Result<MSResult<FavoritesResponseDto>>
    suspend fun getComponentsList(): Result<MSResult<ComponentsData>>
    suspend fun getComponentData(type: String): Result<MSResult<Any>>
}

/*
 * Declares the data contract for the landing page: component lists and component payloads fetched
 * by URL, product stock lookups, and favorite operations and listings. Each call suspends and
 * returns a Kotlin Result for failure that wraps an MSResult envelope around the DTO.
 */
package com.sysabex.passage.landingpage.domain.repository

import com.ralvetro.data.network.MSResult
import com.sysabex.passage.landingpage.data.remote.dto.componentsresponse.ComponentsData
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.request.FavoriteOperationRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoriteOperationResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response.FavoritesResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.request.ProductStockRequestDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.response.ProductStockResponseDto

interface LandingPageRepository {
    suspend fun getProductStock(productStockRequestDto: ProductStockRequestDto): Result<MSResult<ProductStockResponseDto>>
    suspend fun getComponentsList(url: String): Result<MSResult<ComponentsData>>
    /**
     * The payload is typed as Any, so callers have to cast it to the DTO that matches the given
     * type.
     */
    suspend fun getComponentData(type: String, url: String): Result<MSResult<Any>>
    suspend fun favoriteOperation(favoriteOperationRequestDto: FavoriteOperationRequestDto): Result<MSResult<FavoriteOperationResponseDto>>
    suspend fun getFavoriteProducts(): Result<MSResult<FavoritesResponseDto>>
}

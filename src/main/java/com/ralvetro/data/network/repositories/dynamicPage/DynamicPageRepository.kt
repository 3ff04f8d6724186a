/*
 * Declares a one-shot suspend lookup of a dynamic page by optional page type, wrapped in a Result.
 */
package com.ralvetro.data.network.repositories.dynamicPage

import com.ralvetro.data.model.response.dynamicPage.DynamicPageResponseDto
import com.ralvetro.data.network.MSResult
import javax.inject.Singleton

@Singleton
interface DynamicPageRepository {
    suspend fun getDynamicPage(pageType: String?): Result<MSResult<DynamicPageResponseDto>>
}

/*
 * Contract for the category data source: a single suspending call whose response is wrapped in a
 * Kotlin Result around an MSResult.
 */
package com.sysabex.passage.categories.domain.repository

import com.ralvetro.data.network.MSResult
import com.sysabex.passage.categories.data.remote.dto.response.CategoryMenuItemResponseDto

interface PsjCategoryRepository {
    suspend fun getCategoryMenu(): Result<MSResult<CategoryMenuItemResponseDto>>
}

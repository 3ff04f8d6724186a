/*
 * Serializable holder for the category menu list, which defaults to null when it is absent.
 */
package com.sysabex.passage.categories.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PsjCategoryMenuTreeUiModel(
    val menuItem: List<CategoryMenuItem>? = null
)

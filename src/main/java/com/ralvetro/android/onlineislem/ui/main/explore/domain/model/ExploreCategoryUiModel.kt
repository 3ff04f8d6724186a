/*
 * Pairs a category title with a deep link; both default to empty strings.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.model

data class ExploreCategoryUiModel(
    val title: String = "",
    val deepLink: String = "",
)

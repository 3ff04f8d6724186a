/*
 * Wraps a two-argument callback as a no-argument click handler that passes the category's query
 * parameter and title, each replaced by an empty string when null.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import com.ralvetro.data.model.response.opportunities.CategoryResponseDto

class CategoryAllClickAction(
    private val onClickToAllOffThemText: (String, String) -> Unit,
    private val categoryListItem: CategoryResponseDto
) : () -> Unit {
    override fun invoke() {
        onClickToAllOffThemText.invoke(
            categoryListItem.queryParam ?: "",
            categoryListItem.title ?: ""
        )
    }
}

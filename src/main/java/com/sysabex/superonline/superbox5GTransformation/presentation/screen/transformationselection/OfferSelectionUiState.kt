/*
 * Immutable state for the selection screen; the all-null default is the view model's starting
 * value before loadContent fills it.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection

data class OfferSelectionUiState(
    val title: String? = null,
    val itemList: List<ItemListDto>? = null,
    val headerText: String? = null,
    val buttonText: String? = null
)

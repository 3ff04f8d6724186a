/*
 * Pairs a header's icon url and text, with isFavorite false unless given.
 */
package com.sysabex.passage.uicomponents.model.productcard

data class HeaderContentUiModel(
    val iconUrl: String,
    val text : String,
    val isFavorite : Boolean = false
)

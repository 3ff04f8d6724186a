/*
 * Plain UI model for a product, holding an optional title and image.
 */
package com.sysabex.android.onlineislem.core.ui.compose.model

data class ProductUiModel(
    val title: String? = null,
    val image: String? = null
)

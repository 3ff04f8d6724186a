/*
 * Groups a list of ProductImageItem entries into a single model.
 */
package com.sysabex.passage.uicomponents.model.productcard

data class ProductImageUiModel(
    val productImageList: List<ProductImageItem>
)

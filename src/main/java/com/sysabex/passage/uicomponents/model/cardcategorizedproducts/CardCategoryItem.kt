/*
 * Plain value for one category entry: its order, image URL and name.
 */
package com.sysabex.passage.uicomponents.model.cardcategorizedproducts

data class CardCategoryItem(
    val itemOrder: String,
    val imageUrl: String,
    val name: String
)

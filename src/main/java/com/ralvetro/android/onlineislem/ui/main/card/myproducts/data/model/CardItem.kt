/*
 * Plain pair of non-null strings, type and min, with no JSON mapping.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.data.model

data class CardItem(
    val type: String,
    val min: String
)

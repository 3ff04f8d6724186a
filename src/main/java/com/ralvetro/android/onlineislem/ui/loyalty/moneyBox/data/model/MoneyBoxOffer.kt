/*
 * One money box offer; every field is nullable and defaults to null when absent.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model

data class MoneyBoxOffer(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val requiredPoint: Int? = null
)

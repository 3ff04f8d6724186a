/*
 * Titled, nullable list of extra benefits; both fields default to null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

data class ExtraBenefitsUiModel(
    val extraBenefitsTitle: String? = null,
    val extraBenefits: List<ExtraBenefitUiModel>? = null
)

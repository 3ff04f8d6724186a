/*
 * One extra benefit: offer id, title and optional cancel button; not Parcelable.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

data class ExtraBenefitUiModel(
    val offerId: String? = null,
    val extraBenefitTitle: String? = null,
    val cancelButton: ButtonUiModel? = null
)

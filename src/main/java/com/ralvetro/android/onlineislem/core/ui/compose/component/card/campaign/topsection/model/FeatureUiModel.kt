/*
 * Three feature variants sharing an id; an exhaustive when must cover Single, Middle and OnlyText.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model

sealed interface FeatureUiModel {
    val id: String

    data class Single(
        override val id: String,
        val iconUrl: String,
        val title: String,
        val subtitle: String
    ) : FeatureUiModel

    /**
     * leftValues and rightValues are independent lists; nothing here requires equal lengths.
     */
    data class Middle(
        override val id: String,
        val iconUrl: String,
        val leftValues: List<String>,
        val rightValues: List<String>,
    ) : FeatureUiModel

    /**
     * iconUrl defaults to null, so OnlyText can omit an icon.
     */
    data class OnlyText(
        override val id: String,
        val iconUrl: String? = null,
        val title: String,
        val middleText: String,
        val bottomText: String
    ) : FeatureUiModel
}

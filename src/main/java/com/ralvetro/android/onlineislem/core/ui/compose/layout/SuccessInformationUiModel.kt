package com.ralvetro.android.onlineislem.core.ui.compose.layout

/**
 * Information section of the success screen.
 */
data class SuccessInformationUiModel(
    val infoIconUrl: String,
    val infoItems: List<InfoItemUiModel>
)

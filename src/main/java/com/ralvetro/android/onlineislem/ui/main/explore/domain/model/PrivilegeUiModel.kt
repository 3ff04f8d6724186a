/*
 * Holds a privilege offer's texts, identifier, background image and button; all seven fields
 * default to empty strings.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.domain.model

data class PrivilegeUiModel(
    val title: String = "",
    val description: String = "",
    val offerId: String = "",
    val backgroundImageUrl: String = "",
    val information: String = "",
    val buttonTitle: String = "",
    val buttonUrl: String = "",
)

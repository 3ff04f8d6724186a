package com.ralvetro.android.onlineislem.core.ui.compose.layout

/**
 * UI model for a step in the success screen.
 *
 * @param title Step title
 * @param description Step description
 * @param isActive Whether this step is active
 */
data class SuccessStepUiModel(
    val title: String,
    val description: String,
    val isActive: Boolean = false
)

/*
 * Immutable screen state that the view model replaces with copies on each change.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online

data class UiState(
    val isLoading: Boolean = false,
    val popup: PopupType = PopupType.NONE,
    val uiTexts: UiTexts = UiTexts(),
    val hasLimit: Boolean = false
)

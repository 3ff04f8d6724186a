/*
 * Immutable state for a redirect screen, holding a loading flag, an optional dialog, display
 * texts, banner styling and one button link. Every field has a default, so
 * EDevletRedirectUiState() is an idle state with empty texts and no dialog. Changes are made by
 * copying with new values.
 */
package com.sysabex.transferapplication.domain.model.edevlet

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState

data class EDevletRedirectUiState(
    val isLoading: Boolean = false,
    val dialogState: DialogState? = null,
    val topBarTitle: String = "",
    val title: String = "",
    val description: String = "",
    val subDescription: String = "",
    val bannerImageUrl: String = "",
    val buttonLabel: String = "",
    val buttonUrl: String = "",
    val bannerTopTitle: String = "",
    val bannerBottomTitle: String = "",
    val bannerGradientStartColor: String = "",
    val bannerGradientEndColor: String = "",
    val continueTimeout: String = "",
)

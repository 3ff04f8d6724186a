/*
 * Holds the image, button label and button link shown by the non-login card.
 */
package com.ralvetro.android.onlineislem.ui.main.card.nonlogin

data class NonLoginUiState(
    val imageUrl: String = "",
    val buttonText: String = "",
    val buttonUrl: String = ""
)

/*
 * Immutable button description with text, enabled flag and type, defaulting to white text and a
 * no-op click.
 */
package com.ralvetro.core.dialog.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class ButtonUIState(
    val buttonText: String? = null,
    val buttonEnabled: Boolean? = true,
    val buttonType: ButtonType = ButtonType.PRIMARY,
    val textStyle: TextStyle = TextStyle(color = Color.White),
    val onClick: () -> Unit = {},
)

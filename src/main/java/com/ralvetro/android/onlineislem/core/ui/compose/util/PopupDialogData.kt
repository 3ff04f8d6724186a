/*
 * Holds the settings for one popup dialog as an immutable value; every field has a default, so a
 * caller sets only what differs.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType

data class PopupDialogData(
    val buttonDirection: ButtonDirection = ButtonDirection.HORIZONTAL,
    val popupType: PopupType = PopupType.WARNING,
    val contentType: ContentType = ContentType.STRING,
    val title: String = "",
    val description: String = "",
    val isCancelIconVisible: Boolean = false,
    val buttonList: List<ButtonUIState> = emptyList(),
    val onDismissRequest: () -> Unit = {}
)

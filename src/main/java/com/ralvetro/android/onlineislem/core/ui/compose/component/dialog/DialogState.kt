/*
 * Holds one dialog's settings as an immutable value; the defaults describe a warning popup with
 * horizontal buttons, string content, no title, no description and no buttons.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.dialog

import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.ContentType
import com.ralvetro.core.dialog.model.PopupType

/**
 * Only title, description and buttonList can be read from outside; the other properties are
 * private, yet equals, hashCode and copy still take them into account, including the dismiss
 * lambda.
 */
data class DialogState(
    private val buttonDirection: ButtonDirection = ButtonDirection.HORIZONTAL,
    private val popupType: PopupType = PopupType.WARNING,
    private val contentType: ContentType = ContentType.STRING,
    val title: String = "",
    val description: String = "",
    private val isCancelIconVisible: Boolean = false,
    val buttonList: List<ButtonUIState> = emptyList(),
    private val onDismissRequest: () -> Unit = {}
)

/*
 * Holds the immutable screen state for a check-status form: a two-option toggle with its texts and
 * selected index, a text input with label, content, length limit, keyboard and display
 * transformation, an action button, a loading flag and an optional dialog. The defaults give an
 * empty phone-style input with a 10-character limit and a disabled button.
 */
package com.sysabex.transferapplication.domain.model.checkstatus

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.watcher.PhoneNumberVisualTransformation

/**
 * Every field has a default, so CheckStatusUiState() builds the initial state. Each such
 * construction creates a new PhoneNumberVisualTransformation, while copy keeps the existing
 * instance unless one is passed.
 */
data class CheckStatusUiState(
    val isLoading: Boolean = false,
    val dialogState: DialogState? = null,
    val pageTitle: String = "",
    val toggleGeneralDescriptionText: String = "",
    val toggleFirstText: String = "",
    val toggleSecondText: String = "",
    val toggleSelectedIndex: Int = 0,
    val inputTextLabel: String = "",
    val toggleSelectedDescriptionText: String = "",
    val inputLabelText: String = "",
    val contentText: String = "",
    val contentTextMaxLength: Int = 10,
    val actionButtonText: String = "",
    val keyboardType: KeyboardType = KeyboardType.Phone,
    val isActionButtonEnabled: Boolean = false,
    val visualTransformation: VisualTransformation = PhoneNumberVisualTransformation(),
    val inputContainerState: TInputContainerState = TInputContainerState.IDLE,
)

/*
 * Renders an email input by wrapping TInputContainer with an email keyboard and a Done action. The
 * caller owns all state. The container state and current text come in as parameters, edits go out
 * through updateEmailInput, and clicks on the container call updateInputState.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.textField

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

@Composable
fun EmailUiOptions(
  modifier: Modifier = Modifier,
  viewIdPrefix: String,
  emailTitle: String,
  emailContainerState: TInputContainerState,
  emailInput: String?,
  updateInputState: () -> Unit,
  updateEmailInput: (String) -> Unit
) {
  // Copying Default keeps every other keyboard setting unchanged and overrides only the layout and
  // the action key.
  val keyboardOptions = KeyboardOptions.Default.copy(
    keyboardType = KeyboardType.Email,
    imeAction = ImeAction.Done
  )
  // The suffix keeps this field's id apart from other fields that share the prefix; for example,
  // the prefix "form" gives "form-email".
  val viewId = "$viewIdPrefix-email"
  val decoration = TInputContainerDecoration()
  // emailInput may be null and is passed through unchanged as the container's text.
  TInputContainer(
    modifier,
    emailTitle,
    contentText = emailInput,
    inputContainerState = emailContainerState,
    decoration = decoration,
    keyboardOptions = keyboardOptions,
    tInputContainerViewIdPrefix = viewId,
    onEditableValueChange = { updateEmailInput(it) },
    onContainerClicked = updateInputState
  )
}

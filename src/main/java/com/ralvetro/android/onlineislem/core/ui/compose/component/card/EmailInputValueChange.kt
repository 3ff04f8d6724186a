/*
 * Handles each change to the email input. It sets the container state to EDITABLE, stores the new
 * text in the shared emailState that the resend action reads, and then passes the text to an
 * optional outside listener. The helpers are plain MutableState setters and are also used by
 * EmailInputEditClick.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

internal class EmailInputValueChange(
    private val onEditableValueChange: ((String) -> Unit)?,
    private val emailInputState: MutableState<TInputContainerState>,
    private val emailState: MutableState<String?>
): (String) -> Unit {

    override fun invoke(input: String) {
        setEmailInputState(
            emailInputState = emailInputState,
            newEmailInputState = TInputContainerState.EDITABLE
        )
        setEmailState(emailState, input)
        // This runs last, so a listener that reads either state sees the values already updated.
        onEditableValueChange?.invoke(input)
    }
}

internal fun setEmailInputState(
    emailInputState: MutableState<TInputContainerState>,
    newEmailInputState: TInputContainerState
) {
    emailInputState.value = newEmailInputState
}

internal fun setEmailState(emailState: MutableState<String?>, email: String) {
    emailState.value = email
}
